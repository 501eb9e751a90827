/*
 * A dialog for ordering the four values 1, 2, 4 and 8, each shown as an icon. Clicking grid icons
 * through GridAdapter and ItemClickListener appends values to the shared selected list, which
 * PicListAdapter displays. PresetOkListener then copies a complete four-value order into values
 * and passes it to the CodeRebirthActivity context. refresh clears the selection so the dialog can
 * be reused.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PicListAdapter;
import com.galreren.soft.copying.view.MGridView;

import java.util.ArrayList;
import java.util.List;

public class PresetDialog extends BaseDialog {

    /**
     * DEFAULT_VALUES and ICONS are index-aligned: the grid icon at position i adds the value at i,
     * so both arrays must keep the same length and order.
     */
    public static final String[] DEFAULT_VALUES = new String[]{"1", "2", "4", "8"};
    public static final int[] ICONS = new int[]{R.mipmap.open, R.mipmap.close, R.mipmap.stop, R.mipmap.stop2};

    /**
     * A per-instance array that PresetOkListener overwrites with the chosen order before passing
     * it on, leaving DEFAULT_VALUES unchanged.
     */
    String[] values = new String[]{"1", "2", "4", "8"};
    int[] icons = new int[]{R.mipmap.open, R.mipmap.close, R.mipmap.stop, R.mipmap.stop2};

    /**
     * The picks in click order. ItemClickListener keeps this list free of repeats, and
     * PresetOkListener accepts it only at size four.
     */
    List<String> selected = new ArrayList<>();

    private ListView listView;
    private BaseAdapter listAdapter;
    Context context;

    public PresetDialog(@NonNull Context context) {
        super(context, R.style.Light_NoActionBar_Translucent);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.btns_d);
        initViews();
        bindButtons();
    }

    private void bindButtons() {
        findViewById(R.id.ok).setOnClickListener(new PresetOkListener(this));
        findViewById(R.id.no).setOnClickListener(new PresetCancelListener(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    void initViews() {
        listView = findViewById(R.id.lv);
        listAdapter = new PresetListAdapter(this);
        listView.setAdapter(listAdapter);

        selectedList = findViewById(R.id.lv_);
        selectedAdapter = new PicListAdapter(selected);
        selectedList.setAdapter(selectedAdapter);

        findViewById(R.id.empty).setVisibility(View.GONE);

        gridView = findViewById(R.id._gd);
        gridView.setAdapter(new GridAdapter(this));
    }

    private MGridView gridView;
    PicListAdapter selectedAdapter;
    private ListView selectedList;

    /**
     * The null checks allow refresh to run before onCreate has created the adapters.
     */
    public void refresh() {
        selected.clear();
        if (selectedAdapter != null) {
            selectedAdapter.notifyDataSetChanged();
        }
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }
}
