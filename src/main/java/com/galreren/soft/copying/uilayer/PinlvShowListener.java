package com.galreren.soft.copying.uilayer;

import android.view.View;

import com.galreren.soft.copying.bean.Pinlv;
import com.galreren.soft.copying.bean.Pinlvs;
import com.galreren.soft.copying.dialog.PinlvChooseDialog;

import java.util.ArrayList;

class PinlvShowListener implements View.OnClickListener {
    final PinlvChooseDialog dialog;

    PinlvShowListener(PinlvChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // a key that is not in the lists has no standard frequencies: the wheels alone set it
        Pinlvs none = new Pinlvs();
        none.setData(new ArrayList<Pinlv>());
        dialog.showWithData(none, -1);
    }
}
