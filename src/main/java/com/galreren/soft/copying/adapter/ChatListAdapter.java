/*
 * Binds a list of Chat entries to list rows, each showing the chat's name and, when a photo path
 * is present, the remote image loaded through GlideUtil from the API base URL. Rows are inflated
 * from the item_like layout against AppConfig.currentActivity and reused when the list view passes
 * back a convertView.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.soft.copying.bean_2.chat.Chat;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class ChatListAdapter extends BaseAdapter {
    /**
     * Held by reference as given to the constructor, so getCount follows changes made to this list
     * once the list view is asked to redraw.
     */
    List<Chat> chats;

    public ChatListAdapter(List<Chat> chats) {
        this.chats = chats;
    }

    @Override
    public int getCount() {
        return chats.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null)
            convertView = View.inflate(AppConfig.currentActivity, R.layout.item_like, null);
        Chat chat = chats.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.name);
        name.setText(chat.getName());

        ImageView iv = (ImageView) convertView.findViewById(R.id.iv);
        // The placeholder is set and pending image work on the recycled view is cleared before
        // loading, so a reused row does not keep the previous chat's picture; with a null photo
        // the placeholder stays.
        iv.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(iv);
		if (chat.getPhoto() != null) {
			// The URL is the base URL, a slash and the stored path, e.g. a photo of "img/a.jpg" is
			// requested as baseUrl + "/img/a.jpg".
			GlideUtil.with(AppConfig.currentActivity).load(ApiUrls.baseUrl + "/" + chat.getPhoto()).into(iv);
		}
        return convertView;
    }
}
