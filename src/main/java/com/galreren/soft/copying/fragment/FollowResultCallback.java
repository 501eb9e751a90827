/*
 * Updates the profile header after a follow request. Code "200" sets the tag102 text with the _gz2
 * icon, "201" sets tag103 with _gz1, and other codes leave both unchanged. The server message is
 * shown as a toast in every case, using the application context rather than the fragment's
 * activity.
 */
package com.galreren.soft.copying.fragment;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class FollowResultCallback extends TaskCallback {
    final FollowClickListener parent;

    FollowResultCallback(FollowClickListener parent) {
        this.parent=parent;
    }

    @Override
    public void onSuccess(Object codes) {
        Root root=(Root) codes;
        if("200".equals(root.getCode())){
            parent.profile.followText.setText(CopyingApp.getInstance().getString(R.string.tag102));
            parent.profile.focusIcon.setImageResource(R.drawable._gz2);
        }else if("201".equals(root.getCode())){
            parent.profile.followText.setText(CopyingApp.getInstance().getString(R.string.tag103));
            parent.profile.focusIcon.setImageResource(R.drawable._gz1);
        }
        Toast.makeText(CopyingApp.getInstance(),root.getMsg(),Toast.LENGTH_SHORT).show();
    }
}
