/*
 * Reflects the result of CollectClickListener's request on scrollButton. The server message is
 * always toasted; code "200" shows the _sc2 image and any other code shows _sc1.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class CollectCallback extends TaskCallback {
    final CollectClickListener owner;

    CollectCallback(CollectClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        CopyingApp app = CopyingApp.getInstance();
        Root root = (Root) data;
        Toast.makeText(app, root.getMsg(), 0).show();
        if ("200".equals(root.getCode())) {
            owner.activity.scrollButton.setImageResource(R.drawable._sc2);
        } else {
            owner.activity.scrollButton.setImageResource(R.drawable._sc1);
        }
    }

    @Override
    public void onFailure(Object data) {
        // A failed request shows the fixed tag598 string and leaves the button image unchanged.
        Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag598), 0).show();
    }
}
