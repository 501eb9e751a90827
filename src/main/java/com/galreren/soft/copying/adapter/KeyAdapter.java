/*
 * Shows key Data entries in item1_ rows: the name, the frequency with an MHz suffix, the tag13
 * text plus fit, and a picture loaded by Glide from ApiUrls.baseUrl. The last row gets 15dp of
 * extra bottom padding. Rows are inflated with the constructor's Activity, but resources and Glide
 * use AppConfig.currentActivity. setItems only swaps the list, so the caller must also call
 * notifyDataSetChanged.
 */
package com.galreren.soft.copying.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Key.Data;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class KeyAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Data> items;


    public KeyAdapter(Activity context, List<Data> items) {
        setItems(items);
        inflater = context.getLayoutInflater();
    }

    /**
     * No notify here; the list is not redrawn until the caller calls notifyDataSetChanged.
     */
    public void setItems(List<Data> list) {
        this.items = list;
    }

    public Data getDataAt(int i) {
        return items.get(i);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflating with a null root ignores the layout_ attributes on the row's root element.
            convertView = inflater.inflate(R.layout.item1_, null, false);
        }

        Data datas = getDataAt(position);

        //最后一排多15dp空白
        if (position == items.size() - 1) {

            // 15dp is turned into pixels through the screen density and truncated; for example,
            // density 2.75 gives 41 px.
            final Resources res = AppConfig.currentActivity.getResources();

            DisplayMetrics metrics = res.getDisplayMetrics();
            float px = (int) (15 * metrics.density);

            convertView.setPadding(0, 0, 0, (int) px);
        } else {
            // Cleared explicitly, because a recycled view that was the last row would otherwise
            // keep its bottom gap.
            convertView.setPadding(0, 0, 0, 0);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.nameTxt);
        TextView hzView = (TextView) convertView.findViewById(R.id.hzTxt);
        TextView saveView = (TextView) convertView.findViewById(R.id.saveTxt);

        nameView.setText(datas.getName());
        // The unit follows the number with no space, so a frequency of 433 shows as 433MHz.
        hzView.setText(datas.getFrequency() + "MHz");
        saveView.setText(CopyingApp.getInstance().getString(R.string.tag13) + datas.getFit());


        ImageView pic = (ImageView) convertView.findViewById(R.id.item1pic);

        // Reset and clear stop a recycled row from flashing the previous picture. The placeholder
        // and error both use the loading image, so a failed load looks the same as a pending one.
        pic.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(pic);
        if (datas.getPic() != null) {
            GlideUtil.with(AppConfig.currentActivity).load(ApiUrls.baseUrl + "/" + datas.getPic())
                    .placeholder(R.drawable.ic_picture_loading)
                    .error(R.drawable.ic_picture_loading)
                    .into(pic);
        }

        return convertView;

    }
}
