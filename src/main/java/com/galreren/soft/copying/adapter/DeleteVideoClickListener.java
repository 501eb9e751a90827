/*
 * Acts as the confirm action of the video delete dialog, sending the long-pressed video's id
 * through ContentApi.loadById for DeleteResultCallback to handle.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;

import com.galreren.soft.copying.api.ContentApi;

class DeleteVideoClickListener implements View.OnClickListener{
    final VideoLongClickListener parent;

    DeleteVideoClickListener(VideoLongClickListener parent){
        this.parent=parent;
    }

    @Override
    public void onClick(View v){
        ContentApi.loadById(parent.id,new DeleteResultCallback(this));
    }
}
