/*
 * Binds a list of ShopItem entries to cart rows and wires each row's controls to small listener
 * classes. Each listener holds this adapter and the row's item, and reaches back into the
 * package-visible fields here. CheckChangeListener calls changeListener after every selection
 * change, so setChangeListener must be called before any checkbox can change.
 * QuantityClickListener creates quantityDialog on first use and reuses it afterwards. getItem and
 * getItemId return null and 0, so callers read rows through the list given to the constructor.
 */
package com.galreren.soft.copying.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.dialog.DeleteDialog;
import com.galreren.soft.copying.dialog.KeyNameDialog;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.util.List;

public class CartAdapter extends BaseAdapter {


    /**
     * Held by reference; changes made to this list show up once the owner calls
     * notifyDataSetChanged.
     */
    List<ShopItem> items;

    public CartAdapter(List<ShopItem> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Created by QuantityClickListener on the first quantity tap and shared by every row after
     * that.
     */
    KeyNameDialog quantityDialog;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Rows are recycled, so every listener, visibility and text below is set again on each
            // call; otherwise a reused row would keep the previous item's state.
            convertView = View.inflate(AppConfig.currentActivity, R.layout.shopcar_item, null);
        }
        ShopItem shopItem = items.get(position);

        /**
         * 查看详情
         */
        convertView.findViewById(R.id.img_r).setOnClickListener(new DetailClickListener2(this, shopItem));
        /**
         * 兑换数量，或换购数量
         */
        convertView.findViewById(R.id.num).setOnClickListener(new QuantityClickListener(this, shopItem));
        /**
         * 可兑换
         */
        convertView.findViewById(R.id.dh).setVisibility(shopItem.isDh() ? View.VISIBLE : View.INVISIBLE);
        /**
         * 是否选中
         */
        CheckBox selectView = convertView.findViewById(R.id.checkBox);
        // The new listener is attached before setChecked. If a recycled box differs from the
        // item's flag, restoring it fires onCheckedChanged, which stores the same value and calls
        // changeListener.
        selectView.setOnCheckedChangeListener(new CheckChangeListener(this, shopItem));

        selectView.setChecked(shopItem.isSelected());
        /**
         * 设置名称
         */
        ((TextView) convertView.findViewById(R.id.name)).setText(shopItem.getName());


        View jfView = convertView.findViewById(R.id.kz);

        // A non-zero lettering value shows R.id.kz. GONE also removes the view's space, so rows
        // without it close up.
        if (shopItem.getLettering() != 0) {

            jfView.setVisibility(View.VISIBLE);

        } else {
            jfView.setVisibility(View.GONE);

        }

        /**
         * 设置价格，积分兑换数量
         */
        TextView priceView = convertView.findViewById(R.id.yj);
        TextView memView = convertView.findViewById(R.id.hyj);


        // Shows the tag42 text followed by the item's minimum number.
        priceView.setText(CopyingApp.getInstance().getString(R.string.tag42) + shopItem.getMinNum());

        // An isExchange value of 1 shows the tag668 text plus the exchange points. Any other value
        // shows the price after a currency prefix.
        String memPrice = shopItem.getIsExchange() == 1 ? CopyingApp.getInstance().getString(R.string.tag668) + shopItem.getExchangeIntegral() : "￥：" + shopItem.getPrice();
        memView.setText(memPrice);


        /**
         * 设置数量
         */
        TextView numView = convertView.findViewById(R.id.num);
        // Appending "" makes a String, so the count is shown as text and is not passed to setText
        // as a number.
        numView.setText(shopItem.getNum() + "");
        /**
         * 数量加减
         */
        View mines = convertView.findViewById(R.id.remove);

        View add = convertView.findViewById(R.id.add);
        // One listener serves both minus and plus, and it gets the count view and checkbox so it
        // can update them in place.
        CartQuantityListener quantityListener = new CartQuantityListener(this, shopItem, numView, selectView);
        mines.setOnClickListener(quantityListener);
        add.setOnClickListener(quantityListener);

        //确定删除
        convertView.findViewById(R.id.del).setOnClickListener(new ConfirmDeleteClickListener(this, shopItem));


        ImageView pic = (ImageView) convertView.findViewById(R.id.imageView);

        // The loading image is reset and any pending Glide request on the view is cleared before a
        // new load starts, so a recycled row never flashes the previous picture. A null thumb
        // leaves the loading image showing.
        pic.setImageResource(R.drawable.ic_picture_loading);
        GlideUtil.clear(pic);
        if (shopItem.getThumb() != null) {

            //加载图片
            GlideUtil.with(AppConfig.currentActivity)
                    .load(ApiUrls.baseUrl + "/" + shopItem.getThumb())

                    .into(pic);
        }

        return convertView;
    }

    DeleteDialog itemSelector;
    ShopItem selectedItem;


    /**
     * Invoked with a null result by CheckChangeListener on every checkbox change, including
     * changes made while binding a row.
     */
    TaskCallback changeListener;

    public void setChangeListener(TaskCallback taskCallback) {
        this.changeListener = taskCallback;
    }


}
