/*
 * Checks the name typed in ChangeNameDesActivity and sends it to the user-edit endpoint.
 * NameUpdateCallback and NameUpdateErrorCallback handle the reply.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.utils.ApiUrls;

class SubmitNameClickListener implements View.OnClickListener {
    final ChangeNameDesActivity activity;

    SubmitNameClickListener(ChangeNameDesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String name = activity.nameInput.getText().toString();
        // A blank name, such as three spaces, gets the tag143 toast and no request is sent.
        if (name == null || name.trim().length() == 0) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag143), Toast.LENGTH_LONG).show();
            return;
        }

        // The same untrimmed name goes to the request and to the callback, so the stored name
        // matches what was sent.
        NameUpdateRequest request = new NameUpdateRequest(this, 1, ApiUrls.userEditUrl, new NameUpdateCallback(this, name), new NameUpdateErrorCallback(this), name);
        CopyingApp.requestQueue.add(request);
    }
}
