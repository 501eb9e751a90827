package com.galreren.soft.copying.customview.cart;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.utils.callback.Callback2;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart bar at the bottom of the shop screens: the number of pieces in the cart and their total.
 * A tap opens the cart. refresh() reloads the cart; every item whose count differs from the
 * known list goes to callback.onError(item), and a cart that has become empty to
 * callback.onError(null).
 */
public class CommonShopcarBottomView extends LinearLayout {
    private static final int HEIGHT_DP = 50;
    List<ShopItem> items;
    Callback2 callback;
    Activity activity;
    private TextView numText;
    private TextView totalText;

    public CommonShopcarBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.common_shopcar_bottom, this);
        numText = (TextView) findViewById(R.id.shopcarNum);
        totalText = (TextView) findViewById(R.id.shopcarTotal);
        setOnClickListener(new ShopcarOpenListener(this));
    }

    /**
     * An empty view as tall as the bar, put below a list so the bar does not cover its last row.
     */
    public static View createView(Context context, ViewGroup parent) {
        View view = new View(context);
        int height = (int) (HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    /**
     * shopCarItems is the cart as the caller knows it and may be null.
     */
    public void setup(List shopCarItems, Callback2 callback, Activity activity) {
        this.items = shopCarItems;
        this.callback = callback;
        this.activity = activity;
    }

    public void refresh() {
        CopyApi.fetchShopCar(new ShopcarBarCallback(this));
    }

    void showItems(List<ShopItem> cart) {
        int num = 0;
        double total = 0;
        for (ShopItem item : cart) {
            num += item.getNum();
            double price = CopyingApp.getUserData().getIsMember() == 0 ? item.getPrice() : item.getMemberPrice();
            total += price * item.getNum();
        }
        numText.setText(Integer.toString(num));
        totalText.setText(getResources().getString(R.string.tag659) + Math.round(total * 100) / 100.0);
        if (callback != null && items != null) {
            if (cart.isEmpty() && !items.isEmpty()) {
                callback.onError(null);
            }
            for (ShopItem item : cart) {
                if (countOf(item) != item.getNum()) {
                    callback.onError(item);
                }
            }
        }
        items = new ArrayList<>(cart);
    }

    private int countOf(ShopItem cartItem) {
        for (ShopItem item : items) {
            if (item.getGoodsId() == cartItem.getGoodsId() && item.getAttrId() == cartItem.getAttrId()) {
                return item.getNum();
            }
        }
        return 0;
    }
}
