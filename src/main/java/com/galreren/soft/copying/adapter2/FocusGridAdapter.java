/*
 * Fills a grid with at most four entries from the list, each showing a name and a photo loaded
 * from the server base URL. Subclasses can change the cell layout through layoutId and the text
 * binding through bindItem, which also receives the imageViewMore view. Cells are inflated and
 * images loaded against AppConfig.currentActivity rather than a stored context.
 */
package com.galreren.soft.copying.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.Focus;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class FocusGridAdapter extends BaseAdapter {
    List<Data> focusList;

    @Override
    public int getCount() {
        // Caps the grid at four cells: 7 items give 4, 2 items give 2.
        if (this.focusList.size() > 3) {
            return 4;
        }
        return this.focusList.size();
    }

    public FocusGridAdapter(List<Data> focusList) {
        this.focusList = focusList;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers cannot fetch entries through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the layout params declared on the XML root are not
            // applied.
            convertView = View.inflate(AppConfig.currentActivity, this.layoutId(), null);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv);
        TextView itemName = (TextView) convertView.findViewById(R.id.name);
        View imageViewMore = convertView.findViewById(R.id.imageViewMore);
        // Each Data element is read as a Focus, which requires Data to be assignable to Focus.
        Focus item = this.focusList.get(position);
        this.bindItem(position, itemName, imageViewMore, item);
        // The placeholder is set and any pending load cleared first, so a recycled cell never
        // shows the previous entry's photo; with a null photo the placeholder stays.
        imageView.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(imageView);
        if (item.getPhoto() != null) {
            // The photo path is joined to baseUrl with a slash, e.g. "a.png" becomes baseUrl +
            // "/a.png".
            Glide.with(AppConfig.currentActivity)
                    .load(ApiUrls.baseUrl+"/" + item.getPhoto())
                    .apply(GlideOptions.defaultOptions())
                    .into(imageView);
        }
        return convertView;
    }

    protected void bindItem(int position, TextView itemName, View imageViewMore, Focus item) {
        itemName.setText(item.getName());
        itemName.setTextColor(0xFF979EA7);
    }

    protected int layoutId() {
        return R.layout.item_userres;
    }
}
