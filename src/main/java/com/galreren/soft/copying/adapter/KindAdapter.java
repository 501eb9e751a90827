/*
 * Lists Kind entries for PhotoActivity, one recycled row each, showing the entry's text and
 * setting a marker view's visibility from the entry.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_2.imgs.Kind;
import com.galreren.soft.copying.uilayer.PhotoActivity;

import java.util.List;

public class KindAdapter<T> extends BaseAdapter {
    private PhotoActivity photoActivity;
    private List<Kind> kinds;

    public KindAdapter(PhotoActivity photoActivity, List<Kind> kinds) {
        this.photoActivity = photoActivity;
        this.kinds = kinds;
    }

    @Override
    public int getCount() {
        return kinds.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0 and getItem returns null, so callers needing an entry must read
        // it from the list by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(photoActivity, R.layout.kind_item_pic, null);
        }
        TextView textView = convertView.findViewById(R.id.textView);
        View view = convertView.findViewById(R.id.imageView);
        Kind kind = kinds.get(position);
        textView.setText(kind.getBunkit());
        // isView supplies the visibility value directly, so it must be one of View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        view.setVisibility(kind.isView());
        return convertView;
    }
}
