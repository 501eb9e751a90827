/*
 * Ends a page request. A result with a user replaces the dialog's page info and appends its rows.
 * A result without a user, or a failure, only clears the loading flag, so the next scroll can
 * retry.
 */
package com.galreren.soft.copying.dialog2;

import com.galreren.soft.copying.bean_2.chat2.seek.Seek;
import com.galreren.soft.copying.bean_2.chat2.seek.User;
import com.galreren.utils.TaskCallback;

class SeekCallback extends TaskCallback {
    final SearchMorePersonDialog owner;

    SeekCallback(SearchMorePersonDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        User user = ((Seek) result).getUser();
        if (user != null) {
            owner.user = user;
            owner.appendUsers(user);
        }
        owner.loading = false;
    }

    @Override
    public void onFailure(Object msg) {
        owner.loading = false;
    }
}
