// Stands in for the kf5 SDK's chat list adapter (com.kf5.sdk.im.holder.MessageAdapter): picture rows by ImageHolder, card rows by ProductHolder, other rows by ArrowMessageHolder with their text and send status.
package com.kf5.sdk.im.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageAdapter extends BaseAdapter {
    final Map<Integer, String> userPhotos = new HashMap<>();
    private final Context context;
    private final List<IMMessage> messages;

    public MessageAdapter(Context context, List<IMMessage> messages) {
        this.context = context;
        this.messages = messages;
    }

    public List<IMMessage> getMessages() {
        return messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public IMMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IMMessage message = messages.get(position);
        boolean fromAgent = message.getUserId() > 0;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (TextUtils.equals("chat.card", message.getType())) {
            View row = inflater.inflate(R.layout.kf5_message_item_product, parent, false);
            new ProductHolder(row).bindProduct(message, position, position > 0 ? getItem(position - 1) : null);
            return row;
        }
        if (message.getUpload() != null) {
            View row = inflater.inflate(R.layout.kf5_message_item_image, parent, false);
            ImageHolder holder = new ImageHolder(this, row);
            holder.setDataAndType(position, fromAgent, false);
            holder.bind();
            return row;
        }
        View row = inflater.inflate(R.layout.kf5_message_item_text, parent, false);
        ArrowMessageHolder holder = new ArrowMessageHolder(this, row);
        holder.setData(position, fromAgent);
        holder.bind();
        ((TextView) row.findViewById(R.id.kf5_message_item_with_text)).setText(message.getMessage());
        new ProgressHolder(this, row).updateStatus(message, null, position);
        return row;
    }
}
