/*
 * Shows the kind list beside the shop items: each row shows the kind's name and a badge with its
 * in-cart count, and the row at selectedPosition is highlighted. setSelectedPosition stores the
 * index and redraws, and ShopItemAdapter also redraws this adapter whenever its own data changes.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.ShopKind;

import java.util.List;

public class ShopKindAdapter<Bean extends ShopKind> extends BaseListAdapter<Bean> {
    
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
    
    /**
     * Defaults to 0, so the first row is highlighted until another index is set.
     */
    private int selectedPosition;
    
    public ShopKindAdapter(List items, Context context) {
        super(items, context);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.shop_left_list_item,
                    null, false);
        }
        
        Bean item = (Bean) getItem(position);
        TextView nameView = (TextView) convertView.findViewById(R.id.textViewName);
        nameView.setText(item.getName());
        
        boolean isSelected = (selectedPosition == position);
        
        // Both branches set the background, so a recycled row never keeps an old highlight;
        // elevation below is reset the same way.
        if (isSelected) {
            convertView.setBackgroundDrawable(context.getResources()
                    .getDrawable(R.drawable.bg_cir_tr8dp_w));
        } else {
            convertView.setBackgroundColor(context.getResources()
                    .getColor(R.color.bg_f8));
        }
        
        // setElevation exists only from Lollipop (API 21), so older devices show the selection by
        // background alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            
            if (isSelected) {
                convertView.setElevation(2f);
                
            } else {
                convertView.setElevation(0);
            }
        }
        
        TextView cirView = (TextView) convertView.findViewById(R.id.textViewCountInShopCar);
        
        setCountBadge(item.getCountInShopCar(), cirView);
        
        return convertView;
    }
    
    /**
     * A count of 0 hides the badge with GONE; any other value, negative included, is shown as
     * text, for example 3 as "3".
     */
    public static void setCountBadge(int count, TextView cirView) {
        if (count != 0) {
            cirView.setText(Integer.toString(count));
            cirView.setVisibility(View.VISIBLE);
        } else {
            cirView.setVisibility(View.GONE);
        }
    }
}
