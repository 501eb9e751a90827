/*
 * Non-cancelable single-input dialog reused for four edits: a name saved by showSaveDialog, a shop
 * key submitted through the callback constructor, an item quantity in showShopNum, and an alias or
 * remark in showKeyName. Each entry point binds its own ok and no listeners. Those listeners read
 * inputView, keyName and keyValue straight from the package-private fields. Both layouts must
 * contain the editText, textView13, ok and no ids.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.utils.TaskCallback;

import java.util.Map;

public class KeyNameDialog extends BaseDialog {
    private TextView titleView;
    EditText inputView;

    String keyName;
    String keyValue;

    public KeyNameDialog(@NonNull Context context){
        super(context, R.style.Light_NoActionBar_Translucent);
        initLayout(R.layout.keynamedialog);
    }

    public void showSaveDialog(TaskCallback callback, Map params) {
        titleView.setText(R.string.mzsz);
        findViewById(R.id.ok).setOnClickListener(new KeyNameSaveListener(this, params, callback));
        findViewById(R.id.no).setOnClickListener(new ClearNameListener(this));
        show();
    }

    public KeyNameDialog(@NonNull Context context, TaskCallback callback){
        super(context, R.style.Light_NoActionBar_Translucent);
        initLayout(R.layout.keynamedialog2);
        titleView.setVisibility(View.GONE);
        findViewById(R.id.ok).setOnClickListener(new ShopKeyNameSubmitListener(this,callback));
        findViewById(R.id.no).setOnClickListener(new ClearInputListener(this));
    }

    private void initLayout(int layout){
        setContentView(layout);
        setCancelable(false);
        inputView=(EditText)findViewById(R.id.editText);
        titleView=(TextView)findViewById(R.id.textView13);
    }

    /**
     * Only stores the key pair that ShopKeyNameSubmitListener sends and does not rebind any views,
     * so it pairs with the callback constructor.
     */
    public void showWithKey(String key, String value) {
        keyName=key;
        keyValue=value;
        super.show();
    }

    public void showShopNum(BaseAdapter adapter, ShopItem item) {
        titleView.setText(item.getName() + getContext().getString(R.string.slsz));
        // The concatenation turns the count into text, for example 5 becomes "5", so the field
        // opens with the current quantity.
        inputView.setText("" + item.getNum());
        inputView.setHint(R.string.qslsz);
        // Numeric input keeps most entries parseable by ShopNumSubmitListener's Integer.valueOf.
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputView.requestFocus();
        findViewById(R.id.ok).setOnClickListener(new ShopNumSubmitListener(this, item, adapter));
        findViewById(R.id.no).setOnClickListener(new ClearAmountListener(this));
        super.show();
    }

    public void showKeyName(int type, boolean isAlias, String goodsName, String hint, TaskCallback callback) {

        titleView.setText(goodsName + activity.getResources().getString(R.string.tag502));
        inputView.setText(hint);
        // Alias mode uses the qsrmz hint and remark mode the qsrbz hint; ResetNameListener and
        // KeyNameSubmitCallback later restore keynamehint.
        inputView.setHint(isAlias ? R.string.qsrmz : R.string.qsrbz);

        findViewById(R.id.ok).setOnClickListener(new KeyNameSubmitListener(this, type, isAlias, callback));
        findViewById(R.id.no).setOnClickListener(new ResetNameListener(this));
        show();
    }
}
