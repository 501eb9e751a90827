/*
 * Dialog holding a grid of marks backed by NumberGridAdapter; the constructor builds the grid
 * through initViews, showWithReset reopens it, and getDataString turns the current marks into
 * text. By default the confirm button passes the adapter's states to the creating activity, and
 * subclasses can rewire buttons by overriding initViews.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.NumberGridAdapter;
import com.galreren.soft.copying.view.MGridView;

/**
 *
 * 数据调码  ###对话框
 */
public class DataDialog extends BaseDialog {

    private MGridView gridView;
    public NumberGridAdapter dataGrid;

    public DataDialog(@NonNull Context context, boolean isSingle) {
        super(context, R.style.Light_NoActionBar_Translucent);
        this.context = context;
        this.setContentView(R.layout.data_dialog);

        initViews(isSingle);
    }

    /**
     * Maps each mark to one character: positive gives 1, zero gives F and negative gives 0; marks
     * {2, 0, -1} give 1F0.
     */
    public String getDataString() {
        StringBuffer buffer = new StringBuffer();

        int[] data = dataGrid.getMarks();

        for (int d : data) {
            char c = '0';
            if (d > 0) {
                c = '1';
            } else if (d == 0) {
                c = 'F';
            }
            buffer.append(c);
        }

        return buffer.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own fields are
     * assigned; isSingle is handed to the adapter.
     */
    protected void initViews(boolean isSingle) {
        findViewById(R.id.ok).setOnClickListener(new DataDialogConfirmListener(this));
        findViewById(R.id.no).setOnClickListener(new DataDialogCancelListener(this));

        gridView = (MGridView) this.findViewById(R.id.gd);
        dataGrid = new NumberGridAdapter(isSingle);
        gridView.setAdapter(dataGrid);
        gridView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    Context context;

    /**
     * The grid adapter is reset before every show.
     */
    public void showWithReset(boolean reset) {
        dataGrid.reset();
        super.show();
    }
}
