/*
 * Shows Focus items as rows with a photo, a name, two counts and, optionally, a follow toggle.
 * Each bind resets the photo and loads the item's picture by URL. When showFocus is on, it also
 * attaches a FocusClickListener holding the row's model and views, so the server reply can update
 * them.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Focus;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class FocusAdapter extends BaseAdapter {
    List<Focus> focusList;

    /**
     * Read in getView, so a change reaches rows only as they are bound again.
     */
    private boolean showFocus;

    public void setShowFocus(boolean showFocus) {
        this.showFocus = showFocus;
    }

    public FocusAdapter(List<Focus> focusList) {
        this.focusList = focusList;
    }

    @Override
    public int getCount() {
        return focusList.size();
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
        if (convertView == null) {
            convertView = View.inflate(AppConfig.currentActivity, R.layout.item_gz, null);
        }
        Focus item = focusList.get(position);

        ImageView iv = (ImageView) convertView.findViewById(R.id.iv);
        // The placeholder goes in, and the view is passed to GlideUtil.clear, before any new load,
        // because a recycled row still holds the previous item's picture.
        iv.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(iv);
        // A null photo leaves the placeholder. Otherwise the URL is baseUrl, a slash, then the
        // photo path, so "a.png" becomes baseUrl + "/a.png".
        if (item.getPhoto() != null) {
            GlideUtil.with(AppConfig.currentActivity)
                    .load(ApiUrls.baseUrl + "/" + item.getPhoto())
                    .into(iv);
        }
        ((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.fss)).setText(CopyingApp.getInstance().getString(R.string.tag7) + item.getFansNum());
        ((TextView) convertView.findViewById(R.id.xxs)).setText(CopyingApp.getInstance().getString(R.string.tag8) + item.getArtNum());
        // With showFocus off, the visibility of the toggle area is not touched here.
        if (showFocus) {
            convertView.findViewById(R.id._focus).setVisibility(View.VISIBLE);
            TextView focusTV = (TextView) convertView.findViewById(R.id.focus);
            ImageView ivf = (ImageView) convertView.findViewById(R.id.f_pic);
            // The toggle follows isAttention: true shows tag9 with _gz2, false shows tag10 with
            // _gz1.
            if (item.isAttention()) {
                focusTV.setText(CopyingApp.getInstance().getString(R.string.tag9));
                ivf.setImageResource(R.drawable._gz2);
            } else {
                ivf.setImageResource(R.drawable._gz1);
                focusTV.setText(CopyingApp.getInstance().getString(R.string.tag10));
            }
            // Bound anew on each bind, so a recycled row's toggle acts on its current item.
            focusTV.setOnClickListener(new FocusClickListener(this, item,ivf,focusTV));
        }

        return convertView;
    }


}
