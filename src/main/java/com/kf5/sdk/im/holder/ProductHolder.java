/*
 * Binds a product card. It parses the message text as JSON, shows the image, name and price,
 * labels the button with the link title and makes it open the link, then shows or hides the date
 * header. The caller passes the previous message because this holder has no adapter.
 */
package com.kf5.sdk.im.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.system.utils.Utils;

import org.json.JSONObject;

/**
 * 绘制商品布局
 */

class ProductHolder {
    private Context context;
    private TextView dateView;
    private ImageView productImage;
    private TextView productName;
    private TextView productPrice;
    private Button sendButton;

    ProductHolder(View itemView) {
        this.context = itemView.getContext();
        productImage = (ImageView) itemView.findViewById(R.id.kf5_message_item_product_img);
        productName = (TextView) itemView.findViewById(R.id.kf5_message_item_product_product_name);
        productPrice = (TextView) itemView.findViewById(R.id.kf5_message_item_product_product_money);
        sendButton = (Button) itemView.findViewById(R.id.kf5_message_item_product_btn_send_info);
        dateView = (TextView) itemView.findViewById(R.id.kf5_tvDate);
        // Stores this holder as the view's tag, so it can be fetched back from a reused view.
        itemView.setTag(this);
    }

    public void bindProduct(IMMessage message, int position, IMMessage previousMessage) {
        try {
            String productStr = message.getMessage();
            // All five keys are required. Non-JSON text or a missing key throws before any view is
            // set, and the catch only prints the trace, so the views keep what they last showed.
            JSONObject productJson = new JSONObject(productStr);
            final String imageUrl = productJson.getString("img_url");
            final String name = productJson.getString("title");
            final String price = productJson.getString("price");
            final String linkTitle = productJson.getString("link_title");
            final String linkUrl = productJson.getString("link_url");
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(productImage);
            productName.setText(name);
            productPrice.setText(price);
            sendButton.setText(linkTitle);
            sendButton.setOnClickListener(new ProductLinkClickListener(this, linkUrl));
            // On the first item, a created value below 1 is replaced by the current time in
            // seconds, so a message without a creation time shows the binding time.
            if (position == 0) {
                if(message.getCreated() < 1){
                    dateView.setText(Utils.formatTime(System.currentTimeMillis() / 1000));
                } else {
                    dateView.setText(Utils.formatTime(message.getCreated()));
                }
                dateView.setVisibility(View.VISIBLE);
                dateView.setBackgroundResource(R.drawable.kf5_message_item_with_date_bg);
            } else {
                // Later items show the header only when more than 120 has passed since the
                // previous message, setting the background each time it is shown.
                if (previousMessage != null && message.getCreated() - previousMessage.getCreated() > 2 * 60) {
                    dateView.setText(Utils.formatTime(message.getCreated()));
                    dateView.setVisibility(View.VISIBLE);
                    dateView.setBackgroundResource(R.drawable.kf5_message_item_with_date_bg);
                } else {
                    dateView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
