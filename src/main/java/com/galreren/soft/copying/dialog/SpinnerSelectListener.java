/*
 * Shows the CardDialog's branch field for every option except the one whose text equals
 * R.string.tag60. For that option the field is hidden and cleared, so submit skips the branch
 * check and sends an empty branch.
 */
package com.galreren.soft.copying.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {

    final CardDialog owner;
    SpinnerSelectListener(CardDialog host) {
        this.owner = host;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (owner.options != null) {
            if (CopyingApp.getInstance().getString(R.string.tag60).equals(owner.options[position])) {
                owner.branchEdit.setVisibility(View.GONE);
                owner.branchEdit.setText("");
            } else {
                owner.branchEdit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
