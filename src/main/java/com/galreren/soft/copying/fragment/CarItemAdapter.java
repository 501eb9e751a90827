/*
 * Extends CarAdapter for the car-type list. Each row hides its imageView and shows the imageViewjt
 * arrow only for certain chip names.
 */
package com.galreren.soft.copying.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.car.Data;

import java.util.List;

class CarItemAdapter extends com.galreren.soft.copying.adapter.CarAdapter {
    final CarResponseCallback2 callback;

    CarItemAdapter(CarResponseCallback2 callback, List list, Context context, boolean flag) {
        super(list, context, flag);
        this.callback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = super.getView(position, convertView, parent);
        // 8 is View.GONE, so the icon takes no space.
        convertView.findViewById(R.id.imageView).setVisibility(8);
        View arrow = convertView.findViewById(R.id.imageViewjt);
        // Reads the row from the fragment's cars, the same list CarResponseCallback2 passed to
        // this adapter.
        Data data = (Data)this.callback.fragment.cars.get(position);
        // The first three names must match exactly and the last is a prefix match: "PT2240B" shows
        // the arrow, "PT224" does not.
        if("HT6P20*".equals(data.getName()) || "PT2262".equals(data.getName()) || "SMC5326".equals(data.getName()) || data.getName().startsWith("PT2240")) {
            arrow.setVisibility(0);
        } else {
            // 4 is View.INVISIBLE, so the hidden arrow still keeps its space in the row.
            arrow.setVisibility(4);
        }

        return convertView;
    }
}
