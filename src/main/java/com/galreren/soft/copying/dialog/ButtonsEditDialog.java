/*
 * Abstract dialog showing a grid of toggle cells that subclasses read back as one code string per
 * row. onCreate builds the buttons matrix from the grid's row layouts and gives every cell one
 * shared ToggleClickListener; the ok button's CollectClickListener gathers the cell texts and
 * calls onConfirm, while the close button only dismisses.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.view.support.FontUtils;

public abstract class ButtonsEditDialog extends BaseDialog {
    /**
     * Filled in onCreate as buttons[row][column] and read by CollectClickListener, so it is null
     * before the dialog is created.
     */
    TextView[][] buttons;

    public ButtonsEditDialog(@NonNull Context context) {
        super(context, R.style.dialog_bg_zhezhao);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lx918_btnsedit_dialog);

        GridLayout grid = (GridLayout) findViewById(R.id.btnsGridLayout);
        // one row per grid child, three toggle buttons per row
        buttons = new TextView[grid.getChildCount()][3];
        ToggleClickListener toggleListener = new ToggleClickListener(this);
        for(int i=0; i<grid.getChildCount(); i++) {
            LinearLayout hori = (LinearLayout) grid.getChildAt(i);
            // Each row layout must hold at most three cells to fit the array width.
            for(int j=0; j<hori.getChildCount(); j++) {
                buttons[i][j] = (TextView) hori.getChildAt(j);
                buttons[i][j].setOnClickListener(toggleListener);
            }
        }

        findViewById(R.id.ok).setOnClickListener(new CollectClickListener(this));
        findViewById(R.id.imageViewClose).setOnClickListener(new CloseClickListener(this));

        FontUtils.applyFont((TextView) findViewById(R.id.textViewTtl), "SourceHanSansCN-Medium.otf");
    }

    protected abstract void onConfirm(String[] codes);
}
