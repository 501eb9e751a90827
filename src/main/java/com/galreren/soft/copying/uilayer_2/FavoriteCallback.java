/*
 * Updates likeText and likeImage from the response to FavoriteClickListener's request. Unlike the
 * other callbacks here, the data arrives as a raw JSON string and is first parsed with fastjson
 * into Root.
 */
package com.galreren.soft.copying.uilayer_2;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Root;
import com.galreren.utils.TaskCallback;

class FavoriteCallback extends TaskCallback {
    final FavoriteClickListener owner;

    FavoriteCallback(FavoriteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        CopyingApp app = CopyingApp.getInstance();
        String rawData = (String) data;
        Root root = JSON.parseObject(rawData, Root.class);
        Toast.makeText(app, root.getMsg(), 0).show();
        if ("200".equals(root.getCode())) {
            owner.activity.likeText.setText(app.getString(R.string.tag616));
            owner.activity.likeImage.setImageResource(R.drawable._dz2);
        } else if ("201".equals(root.getCode())) {
            owner.activity.likeText.setText(app.getString(R.string.tag617));
            owner.activity.likeImage.setImageResource(R.drawable._dz1);
        }
    }

    @Override
    public void onFailure(Object data) {
        // Failure shows tag618 and changes no view.
        CopyingApp app = CopyingApp.getInstance();
        Toast.makeText(app, app.getString(R.string.tag618), 0).show();
    }
}
