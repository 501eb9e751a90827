/*
 * Renders chat posts, each with an avatar, name, time, optional rich-text content, a thumbnail
 * grid, an admin reply and a list of child replies. Because row views are recycled, getView first
 * hides or clears every optional part and then shows only the parts the current Chat has data for.
 * Thumbnail taps go to GridItemClickListener, which opens the full-size pictures in the
 * PhotoPreviewDialog kept in gallery and shared by all rows. Reply taps go to ReplyClickListener.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat.Chat;
import com.galreren.soft.copying.bean_2.chat.Reply;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class ChatAdapter extends BaseAdapter {
    List<Chat> chats;
    /**
     * Preview dialog created by GridItemClickListener on the first thumbnail tap and reused for
     * later taps.
     */
    PhotoPreviewDialog gallery;

    public ChatAdapter(List<Chat> chats) {
        this.chats = chats;
    }

    /**
     * Only swaps the list; the view updates the next time the adapter is told its data changed.
     */
    public void setChats(List<Chat> chats) {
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
    public View getView(int position, View v, ViewGroup parent) {
        Chat chat = chats.get(position);
        String[] strings0 = null;
        if (v == null) {
            v = View.inflate(CopyingApp.getInstance(), R.layout.item_chat2, null);
        }

        ImageView ptoImg = (ImageView) v.findViewById(R.id.pto);
        ptoImg.setImageResource(R.drawable.pic_loading);
        String photo = chat.getPhoto();
        // A recycled view may still have a pending load for another row's photo, so it is cleared
        // first to keep that image out of this row. With no photo, the loading drawable stays.
        GlideUtil.clear(ptoImg);
        ptoImg.setImageResource(R.drawable.pic_loading);
        if (photo != null) {
            GlideUtil.with(AppConfig.currentActivity).load(ApiUrls.baseUrl + "/" + photo).into(ptoImg);
        }
        TextView nameTv = (TextView) v.findViewById(R.id.name);
        TextView timeTv = (TextView) v.findViewById(R.id.time);
        nameTv.setText(chat.getName());
        timeTv.setText(chat.getSaveTime());

        TextView content = (TextView) v.findViewById(R.id.content);
        content.setVisibility(View.GONE);
        content.setText("");
        if (chat.getContent() != null && chat.getContent().length() > 0) {
            content.setVisibility(View.VISIBLE);
            DataFormatter.setRichText(content, chat.getContent());
        }
        GridView gd = (GridView) v.findViewById(R.id.gd);
        gd.setVisibility(View.GONE);
        String thumbStr = chat.getThumb();
        if (thumbStr != null) {
            // Thumbnails and full-size pictures are comma-separated lists matched by index, so
            // tapping thumbnail 2 opens full-size picture 2. If getPic is null, the grid still
            // shows but taps open nothing.
            String[] strings = thumbStr.split(",");
            if (strings != null && strings.length > 0) {
                String bigThumbStr = chat.getPic();
                if (bigThumbStr != null) {
                    strings0 = bigThumbStr.split(",");
                }
                gd.setVisibility(View.VISIBLE);
                final String[] finalStrings = strings0;
                gd.setAdapter(new ImageThumbAdapter(strings));
                gd.setOnItemClickListener(new GridItemClickListener(this, finalStrings));
            }
        }
        View root = v.findViewById(R.id.rep);
        // The reply area holds both the admin reply and the child replies, so it is hidden first
        // and shown again if either one exists.
        root.setVisibility(View.GONE);
        View admin = v.findViewById(R.id.admin);
        admin.setVisibility(View.GONE);
        String replyInfo = chat.getReplyInfo();

        if (replyInfo != null) {
            root.setVisibility(View.VISIBLE);
            admin.setVisibility(View.VISIBLE);
            TextView content_admin = (TextView) v.findViewById(R.id.content_admin);
            content_admin.setText("");
            DataFormatter.setRichText(content_admin, replyInfo);
            TextView time = (TextView) admin.findViewById(R.id.time);
            time.setVisibility(View.GONE);
        }
        LinearLayout lv =(LinearLayout) v.findViewById(R.id.lv);
        // Child reply views left from the row's previous use are removed before the new ones are
        // added.
        if(lv.getChildCount()!=0){
            lv.removeAllViews();
        }
        if(lv.getVisibility()==View.VISIBLE){
            lv.setVisibility(View.GONE);
        }
        List<Reply> childReply = chat.getChildReply();
        if (childReply != null && chat.getChildReply().size() > 0) {
            root.setVisibility(View.VISIBLE);
            lv.setVisibility(View.VISIBLE);
            // Touches on the reply container are consumed by ConsumeTouchListener. Taps on single
            // replies reach ReplyClickListener through showReplies.
            lv.setOnTouchListener(new ConsumeTouchListener(this));
            DataFormatter.showReplies(lv, chat.getChildReply(),  new ReplyClickListener(this, childReply));
        }
        return v;
    }

    private View footerView;
    public void setFooter(View footerView) {
        this.footerView = footerView;
    }
}
