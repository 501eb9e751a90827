/*
 * Fills a side menu list with the names of IExpandData items and highlights the row at the
 * selected index with a background, a visible sign view and its own text color.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.Key.IExpandData;

import java.util.List;

public class LeftMenuAdapter extends BaseListAdapter {
    /**
     * Redraws every row so the old highlight is cleared and the new one drawn.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    /**
     * Starts at 0, so the first row is highlighted until setSelected is called.
     */
    private int selected;
    public LeftMenuAdapter(List list, Context context) {
        super(list, context);
    }

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        IExpandData data = (IExpandData) items.get(index);
        View item;
        // Reuses the recycled row when one is given.
        if(view == null){
            item = LayoutInflater.from(context).inflate(R.layout.car_left_item, viewGroup, false);
        }else {
            item = view;
        }
        View sign = item.findViewById(R.id.sign);
        TextView name = (TextView)item.findViewById(R.id.name);
        // Both branches set background, sign visibility and text color, because a recycled row may
        // still carry the highlight from its previous position.
        if(selected == index) {
            item.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_cir_tr8dp_w));
            sign.setVisibility(View.VISIBLE);
            name.setTextColor(context.getResources().getColor(R.color.car_left1));
        }else{
            item.setBackgroundColor(0);
            // INVISIBLE rather than GONE keeps the sign's space, so names line up in every row.
            sign.setVisibility(View.INVISIBLE);
            name.setTextColor(0xFF767676);
        }

        name.setText(data.getName());
        return item;
    }
}
