/*
 * Handles one page of user search results. On success it appends the returned User if it is not
 * null. Both outcomes clear activity.loading, so UserResScrollListener can ask for another page.
 */
package com.galreren.soft.copying.uilayer_2;

import com.galreren.soft.copying.bean_2.chat2.seek.Seek;
import com.galreren.soft.copying.bean_2.chat2.seek.User;
import com.galreren.utils.TaskCallback;

class UserResSeekCallback extends TaskCallback {
    final UserResActivity activity;

    UserResSeekCallback(UserResActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        Seek seek = (Seek) data;
        seek.getArt();
        User first = seek.getUser();
        if (first != null)
            activity.appendUsers(first);
        activity.loading = false;
    }

    @Override
    public void onFailure(Object o) {
        activity.loading = false;
    }
}
