/*
 * Message holder that, after the base binding, paints the arrow view's background with an
 * ArrowDrawable: white for agent messages and the right-side mask color for the user's own,
 * passing the code 14 for agent messages and 15 otherwise.
 */
package com.kf5.sdk.im.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.graphics.ArrowDrawable;

/**
 * 绘制箭头背景的消息布局
 */

class ArrowMessageHolder extends MessageHolder {

    private View arrowView;

    public ArrowMessageHolder(MessageAdapter adapter, View itemView) {
        super(adapter, itemView);
        arrowView = itemView.findViewById(R.id.kf5_im_arrow);
    }

    @Override
    protected void bind() {
        super.bind();
        int bgColor = fromAgent ? Color.WHITE : context.getResources().getColor(R.color.kf5_im_list_item_right_mask_color);
        Drawable drawable = new ArrowDrawable(fromAgent ? 14 : 15, bgColor);
        arrowView.setBackgroundDrawable(drawable);
    }
}
