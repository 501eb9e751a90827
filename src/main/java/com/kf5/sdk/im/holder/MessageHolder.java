/*
 * Base binding shared by the message holders. setData takes a position and a sender flag and
 * fetches the message from the adapter. bind then loads the avatar and shows or hides the date
 * header. Agent avatars are looked up by user id through a photo map held on the adapter, which
 * acts as one cache for all holders.
 */
package com.kf5.sdk.im.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kf5.sdk.R;
import com.kf5.sdk.im.db.MessageStore;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.widget.CircleImageView;
import com.kf5.sdk.system.utils.Utils;

/**
 * 消息布局的基类
 */

class MessageHolder {
    protected final MessageAdapter adapter;
    private TextView dateView;
    private CircleImageView headImage;
    protected final Context context;
    protected int position;
    protected boolean fromAgent;
    protected IMMessage message;
    protected View itemView;

    MessageHolder(MessageAdapter adapter, View itemView) {
        this.adapter = adapter;
        this.context = itemView.getContext();
        this.itemView = itemView;
        dateView = (TextView) itemView.findViewById(R.id.kf5_tvDate);
        headImage = (CircleImageView) itemView.findViewById(R.id.kf5_message_head_img);
    }

    void setData(int position, boolean fromAgent) {
        this.position = position;
        this.fromAgent = fromAgent;
        message = adapter.getItem(position);
    }


    protected void bind() {
        if (fromAgent) {
            String photo = null;
            int agent = message.getUserId();
            // User ids of zero or below skip the lookup and show the default agent avatar.
            if (agent > 0) {
                if (adapter.userPhotos.containsKey(agent)) {
                    photo = adapter.userPhotos.get(agent);
                } else {
                    photo = MessageStore.getUser(context, agent).getPhoto();
                    // The photo is cached even when empty, so a user without a photo is read from
                    // the store only once.
                    adapter.userPhotos.put(agent, photo);
                }
            }
            Glide.with(context)
                    .load(TextUtils.isEmpty(photo) ? R.drawable.kf5_agent : photo)
                    .into(headImage);
        } else {
            Glide.with(context)
                    .load(R.drawable.kf5_end_user)
                    .into(headImage);
        }
        updateDate();
    }

    /**
     * The date shows on the first item, or when this message was created more than 2 * 60 = 120
     * units of getCreated after the previous one. For example, 1000 after 850 shows it and 1000
     * after 900 hides it. A null previous item hides it.
     */
    private void updateDate() {
        if (position == 0) {
            dateView.setText(Utils.formatTime(message.getCreated()));
            dateView.setVisibility(View.VISIBLE);
        } else {
            IMMessage comparedMessage = adapter.getItem(position - 1);
            if (comparedMessage != null && message.getCreated() - comparedMessage.getCreated() > 2 * 60) {
                dateView.setText(Utils.formatTime(message.getCreated()));
                dateView.setVisibility(View.VISIBLE);
            } else {
                dateView.setVisibility(View.GONE);
            }
        }
    }
}
