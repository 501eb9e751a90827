/*
 * Lists shop items with a thumbnail, name, quantity and total for each. The total is the quantity
 * times the exchange value for exchange items, and otherwise a member-price amount.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;

import java.util.List;

public class ShopItemAdapter extends BaseAdapter {
    List<ShopItem> list;

    public ShopItemAdapter(List<ShopItem> shopItems) {
        this.list = shopItems;
    }

    @Override
    public int getCount() {
        return list.size();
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
        if (v == null) {
            v = View.inflate(AppConfig.currentActivity, R.layout.confirm_item, null);
        }
        ShopItem shopItem = list.get(position);
        View kz = v.findViewById(R.id.kz);
        // Non-zero lettering shows the kz view; the explicit GONE branch keeps a recycled row from
        // keeping an earlier item's state.
        if (shopItem.getLettering() != 0) {
            kz.setVisibility(View.VISIBLE);
        } else {
            kz.setVisibility(View.GONE);
        }
        String thumbStr = shopItem.getThumb();
        ImageView img = (ImageView) v.findViewById(R.id.imageView);
        // Clears any pending image load on a recycled view and shows the loading drawable, which
        // stays if the item has no thumb.
        GlideUtil.clear(img);
        img.setImageResource(R.drawable.pic_loading);
        if (thumbStr != null) {
            GlideUtil.with(AppConfig.currentActivity).load(ApiUrls.baseUrl + "/" + thumbStr).into(img);
        }

        TextView tv =(TextView) v.findViewById(R.id.name);
        tv.setText(shopItem.getName());
        tv = (TextView) v.findViewById(R.id.num);
        tv.setText(CopyingApp.getInstance().getString(R.string.tag6) + shopItem.getNum());
        tv =(TextView) v.findViewById(R.id.total);
        // Exchange items show the tag41 text followed by the product of num and exchangeIntegral.
        // Other items show num × memberPrice from DataFormatter.multiply as a double, so 2 and 9.5
        // print as "19.0".
        if(shopItem.getIsExchange() == 1){
            tv.setText(CopyingApp.getInstance().getString(R.string.tag41)+ shopItem.getNum()*shopItem.getExchangeIntegral());
        }else{
            tv.setText("￥："+ DataFormatter.multiply(shopItem.getNum(), shopItem.getMemberPrice()).doubleValue());
        }
        return v;
    }
}
