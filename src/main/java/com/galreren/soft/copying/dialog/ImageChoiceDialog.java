/*
 * Dialog with two lists: ImageChoiceAdapter shows the four icons in the first and BitRowAdapter
 * fills the second. The ok and no buttons get OkClickListener and CancelClickListener5, and the
 * empty view is hidden.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.galreren.soft.copying.R;

public class ImageChoiceDialog extends BaseDialog {
    private final ListView listView;
    private final ListView secondListView;
    private final BaseAdapter adapter;
    /**
     * ImageChoiceAdapter reads this by row position, so its length must stay at least the
     * adapter's count of four.
     */
    int[] iconResIds = new int[]{R.mipmap.open, R.mipmap.close, R.mipmap.stop, R.mipmap.stop2};
    String[] labels = new String[]{"1", "2", "4", "8"};
    public ImageChoiceDialog(@NonNull Context context) {
        super(context, R.style.Light_NoActionBar_Translucent);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        this.setContentView(R.layout.btns2_d);

        listView = findViewById(R.id.lv);
        adapter = new ImageChoiceAdapter(this);
        listView.setAdapter(adapter);
        secondListView = findViewById(R.id.lv_);
        secondListView.setAdapter(new BitRowAdapter(this,context));
        findViewById(R.id.empty).setVisibility(View.GONE);
        bindButtons(context);
    }

    private void bindButtons(Object obj){
        // The dialog's context is passed on here as a plain Object.
        this.findViewById(R.id.ok).setOnClickListener(new OkClickListener(this,obj));
        this.findViewById(R.id.no).setOnClickListener(new CancelClickListener5(this));
    }

}
