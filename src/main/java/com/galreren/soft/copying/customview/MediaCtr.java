/*
 * Media controller that, when anchored, adds an inflated extra view whose clicks go to an
 * OrientationToggleListener. The context must be an Activity, or the constructor's cast throws
 * ClassCastException.
 */
package com.galreren.soft.copying.customview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MediaController;

import com.galreren.soft.copying.R;

public class MediaCtr extends MediaController {
    Activity activity;
    public MediaCtr(Context context) {
        super(context);
        activity= (Activity) context;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        View item= LayoutInflater.from(activity).inflate(R.layout.hsp,this,false);
        addView(item);
        item.setOnClickListener(new OrientationToggleListener(this));
    }

}
