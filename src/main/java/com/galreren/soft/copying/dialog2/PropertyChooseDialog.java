/*
 * Dialog for choosing a product attribute and quantity for the cart. onCreate builds a vlayout
 * RecyclerView from three parts: a header, an attribute grid, and a lettering checkbox. The grid
 * is skipped when the first attribute has id 0, which the code treats as the default attribute.
 * The quantity views are then handed to a PropertyPicker. Small listener classes share
 * selectedAttr, propertyPicker and the number views: attribute clicks call selectAttr and
 * refreshNum, and quantities reported by the picker go to applyNum, which stores the count and
 * forwards it to callback.
 */
package com.galreren.soft.copying.dialog2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.ShopItemAdapter;
import com.galreren.soft.copying.bean_3.ShopAttr;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.request.json.ResultHandler;
import com.galreren.soft.copying.customview.cart.PropertyPicker;
import com.galreren.soft.copying.dialog.BaseDialog;

public class PropertyChooseDialog extends BaseDialog {
    final ShopItem shopItem;
    /**
     * Receives every new quantity from applyNum.
     */
    ResultHandler callback;

    private View addCartButton;
    private TextView chosenText;
    private TextView numText;
    private View numLayout;
    PropertyPicker propertyPicker;
    /**
     * Stays null until selectAttr runs. PropertyAdapter compares it by reference, so it must be an
     * object taken from shopItem.getAttrs().
     */
    ShopAttr selectedAttr;

    public PropertyChooseDialog(@NonNull Context context, ShopItem shopItem, ResultHandler callback) {
        super(context);
        this.shopItem = shopItem;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_property_choose_dialog);

        TextView priceTextView = findViewById(R.id.yj);
        ShopItemAdapter.setPriceText(shopItem, priceTextView);
        TextView goodsNameTextView = findViewById(R.id.goodsNameTextView);
        goodsNameTextView.setText(shopItem.getName());

        RecyclerView propertysRecyclerView = findViewById(R.id.propertysRecyclerView);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        propertysRecyclerView.setLayoutManager(layoutManager);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter((TextView) inflater.inflate(R.layout.textview_prtperty, propertysRecyclerView, false)));

        //获取已经选中属性的购物车数量
        int initshopCarNum = -1;
        // getAttrs() must have at least one entry, or get(0) throws.
        ShopAttr attr = shopItem.getAttrs().get(0);
        //处理默认属性
        if (attr.getId() != 0) {
            // Real attributes are shown as a grid of cells.
            delegateAdapter.addAdapter(new PropertyAdapter(shopItem));
        } else {
            // For the id-0 default attribute, its current cart count seeds the picker and causes
            // it to be selected automatically at the end of onCreate. Otherwise the count stays
            // -1.
            initshopCarNum = attr.getUserShopCarNum();
        }

        numLayout = findViewById(R.id.shop_num2);
        addCartButton = findViewById(R.id.textViewAddShopcar);

        numText = numLayout.findViewById(R.id.num);

        //添加刻字选项
        CheckBox letteringCheckBox = (CheckBox) inflater.inflate(R.layout.kezi_checkbox, propertysRecyclerView, false);
        // The checkbox is always added as a section but is hidden for items without lettering. At
        // this point propertyPicker is still null, and PropertyLetteringListener guards against
        // that.
        if (shopItem.isLettering()) {
            bindLettering(letteringCheckBox, numText, activity, new PropertyLetteringListener(this));
        } else letteringCheckBox.setVisibility(View.GONE);
        delegateAdapter.addAdapter(DelegateAdapter.simpleAdapter(letteringCheckBox));

        propertysRecyclerView.setAdapter(delegateAdapter);

        chosenText = findViewById(R.id.textViewChoosedProperty);

        //属性选择处理类
        propertyPicker = new PropertyPicker(initshopCarNum, shopItem, numLayout, new PropertyNumCallback(this), activity, new PropertyNumListener(this));
        if (shopItem.isLettering()) {
            //设置刻字checkbox
            propertyPicker.setLetteringCheckBox(letteringCheckBox);
        }

        addCartButton.setOnClickListener(new PropertyAddCartListener(this));
        //关闭按钮处理
        findViewById(R.id.imageViewClose).setOnClickListener(new PropertyCloseListener(this));

        // This must come last because selectAttr uses propertyPicker and chosenText. For example,
        // a default attribute with a cart count of 2 is selected and opens in quantity-edit mode.
        if (initshopCarNum != -1) selectAttr(attr);
    }

    /**
     * If an attribute is selected, the count is stored on it before refreshing. callback is
     * notified even when no attribute is selected.
     */
    void applyNum(int num) {
        if (selectedAttr != null) selectedAttr.setUserShopCarNum(num);
        refreshNum();
        callback.onResult(num);
    }

    /**
     * Exactly one of the add button and the quantity controls is visible at a time.
     */
    void setAddMode(boolean addMode) {
        if (addMode) {
            addCartButton.setVisibility(View.VISIBLE);
            numLayout.setVisibility(View.GONE);
        } else {
            numLayout.setVisibility(View.VISIBLE);
            addCartButton.setVisibility(View.GONE);
        }
    }

    class PropertyAdapter extends DelegateAdapter.Adapter {

        final PropertyChooseDialog owner = PropertyChooseDialog.this;

        private ShopItem shopItem;

        public PropertyAdapter(ShopItem shopItem) {
            this.shopItem = shopItem;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
            // With auto-expand off, a short last row keeps cells at column width instead of
            // stretching them.
            layoutHelper.setAutoExpand(false);
            return layoutHelper;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PropertyViewHolder(this, LayoutInflater.from(getContext()).inflate(R.layout.property_textview_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return shopItem.getAttrs().size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            ShopAttr attr = shopItem.getAttrs().get(position);
            textView.setText(attr.getName());
            textView.setOnClickListener(new PropertyAttrClickListener(this, attr));

            // Reference equality: only the instance stored by selectAttr gets the selected
            // background.
            if (attr == selectedAttr) {
                textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.property_textview_bg_selected));
            } else {
                textView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.property_textview_bg_unselected));
            }
        }
    }

    /**
     * Shows the box and wraps the given listener in LetteringCheckListener, which adds the
     * minimum-quantity check.
     */
    public static void bindLettering(CheckBox letteringCheckBox, TextView numView, Activity activity, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        letteringCheckBox.setVisibility(View.VISIBLE);

        letteringCheckBox.setOnCheckedChangeListener(new LetteringCheckListener(checkedChangeListener, numView, activity, letteringCheckBox));
    }

    /**
     * Does nothing without a selection. Otherwise it keeps numText and the picker in step with the
     * count stored on the selected attribute.
     */
    final void refreshNum() {
        if (selectedAttr != null) {
            int num = selectedAttr.getUserShopCarNum();
            numText.setText(Integer.toString(num));
            propertyPicker.setNum(num);
        }
    }

    public void selectAttr(ShopAttr attr) {
        this.selectedAttr = attr;
        propertyPicker.selectAttrId(attr.getId());

        // A cart count of 0 shows the add button. Any other count, such as 3, shows the quantity
        // controls.
        setAddMode(attr.getUserShopCarNum() == 0);

        chosenText.setText(attr.getName());
    }
}
