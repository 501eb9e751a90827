/*
 * On a long press, opens a confirmation dialog that cannot be dismissed and whose confirm action
 * deletes this video by id. The dialog is kept in a field so the delete result can close it.
 * Returning true consumes the press, so no tap follows.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.VideoItem;
import com.galreren.soft.copying.dialog2.TipDialog;

class VideoLongClickListener implements View.OnLongClickListener{
    final VideoListAdapter parent;
    final int id;
    final VideoItem item;
    TipDialog dialog;

    VideoLongClickListener(VideoListAdapter parent,int id,VideoItem item){
        this.parent=parent;
        this.id=id;
        this.item=item;
    }

    @Override
    public boolean onLongClick(View v){
        dialog=new TipDialog(parent.context,parent.context.getResources().getString(R.string.del_again),new DeleteVideoClickListener(this));
        dialog.show();
        dialog.setDismissable(false);
        return true;
    }
}
