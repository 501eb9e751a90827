/*
 * Opens the code-rebirth screen for a tapped car-type row. The row's sign name chooses the
 * activity, and the whole Data object is passed as the "id" extra. Rows without a sign name only
 * show a toast.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.car.Data;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.uilayer.CodeRebirthActivity;
import com.galreren.soft.copying.uilayer.Lx918CodeRebirthActivity;

import java.io.Serializable;

class CarItemClickListener implements AdapterView.OnItemClickListener {
    final CarListFragment fragment;

    CarItemClickListener(CarListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String signName = ((Data)this.fragment.cars.get(position)).getSignName();
        if(signName != null) {
            Intent intent = new Intent();
            // A sign name of exactly "918" selects Lx918CodeRebirthActivity; any other non-null
            // value selects CodeRebirthActivity.
            intent.setClass(this.fragment.getActivity(), signName.equals("918")?Lx918CodeRebirthActivity.class:CodeRebirthActivity.class);
            // The cast requires the Data object to be Serializable, otherwise it throws
            // ClassCastException.
            intent.putExtra("id", (Serializable)this.fragment.cars.get(position));
            this.fragment.startActivity(intent);
        } else {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag99));
        }

    }
}
