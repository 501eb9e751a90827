package com.galreren.soft.copying.customview.cart;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.dialog2.PropertyChooseDialog;
import com.galreren.soft.copying.request.json.ResultHandler;
import com.galreren.utils.TaskCallback;

import org.xutils.common.Callback;

/**
 * Cart stepper of one goods: the minus and plus buttons of numLayout change the goods' count in
 * the cart. Every accepted count goes to numCallback as an Integer. Only one cart request runs at
 * a time.
 */
public class PropertyPicker {
    TextView numText;
    /**
     * The callback of the cart request in flight; null when none runs.
     */
    CartCallback<String> pendingRequest;
    int goodsId;
    /**
     * The attribute whose count is changed.
     */
    int cartId;
    int lettering;
    int count;
    final ShopItem shopItem;
    final TaskCallback numCallback;
    private final int step;

    public PropertyPicker(int num, ShopItem shopItem, View numLayout, TaskCallback numCallback, Context context, ResultHandler callback) {
        this.shopItem = shopItem;
        this.numCallback = numCallback;
        this.goodsId = shopItem.getId();
        if (shopItem.getAttrs() != null && shopItem.getAttrs().size() > 0) {
            cartId = shopItem.getAttrs().get(0).getId();
        }
        step = shopItem.getStepSize() > 0 ? shopItem.getStepSize() : 1;
        numText = (TextView) numLayout.findViewById(R.id.num);
        setNum(num < 0 ? 0 : num);
        numLayout.findViewById(R.id.remove).setOnClickListener(new StepClickListener(this, 0, -step, 0, numCallback));
        numLayout.findViewById(R.id.add).setOnClickListener(new StepClickListener(this, 0, step, 0, numCallback));
    }

    public int getCount() {
        return count;
    }

    public void setNum(int num) {
        count = num;
        numText.setText(Integer.toString(num));
    }

    public void selectAttrId(int attrId) {
        cartId = attrId;
    }

    public void setLettering(int lettering) {
        this.lettering = lettering;
    }

    public void setLetteringCheckBox(CheckBox letteringCheckBox) {
        lettering = letteringCheckBox.isChecked() ? 1 : 0;
    }

    /**
     * Puts the first units into the cart: one step, or the lettering minimum when lettering is on.
     */
    public View.OnClickListener getClickListener() {
        int min = lettering == 1 ? Math.max(ShopHome.minNum, step) : step;
        return new StepClickListener(this, min, 0, 0, numCallback);
    }

    public View.OnClickListener getAddCartListener() {
        return getClickListener();
    }

    /**
     * With lettering on, a count below the lettering minimum (other than 0) is refused.
     */
    boolean isOutOfRange(int num) {
        return lettering == 1 && num > 0 && num < ShopHome.minNum;
    }

    void onCountChanged(int num) {
        count = num;
    }

    /**
     * Opens the attribute chooser for item.
     */
    void selectItem(ShopItem item, Context context, ResultHandler handler) {
        new PropertyChooseDialog(context, item, handler).show();
    }

    /**
     * Sets the cart count of goodsId's attribute attrId to num. index is the caller's position and
     * is not sent. Ignored while another request runs.
     */
    void updateCartNum(int goodsId, int attrId, String num, int index, TaskCallback callback) {
        if (pendingRequest != null) return;
        pendingRequest = new PendingCallback(this, new SumCallback(this, num, callback));
        CopyApi.updateCartNum(attrId, lettering, num, goodsId, pendingRequest);
    }

    /**
     * Hands an xUtils result to a TaskCallback; b() runs once the request has finished.
     */
    public abstract static class CartCallback<T> implements Callback.CommonCallback<T> {
        final TaskCallback callback;

        public CartCallback(TaskCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(T result) {
            callback.onSuccess(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            callback.onFailure(ex);
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
            callback.onFailure(cex);
        }

        @Override
        public void onFinished() {
            b();
        }

        public abstract void b();
    }
}
