/*
 * Shows one after-sale record in a dialog: the constructor inflates the layout and looks up the
 * text views once, and fillData writes a record into them and then shows the dialog. The sending
 * part is always filled; the return part under fixView is filled and made visible only when the
 * record has a non-empty return express number.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.AfterSaleData;

public class AfterSaleDialog extends BaseDialog {

    public AfterSaleDialog(@NonNull Context context) {
        // setContentView has to come before the findViewById calls below, since a dialog finds no
        // views until its content is set.
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        this.setContentView(R.layout.aftersaledialog);

        sendTimeView = (TextView) this.findViewById(R.id.time_send);
        expressView = (TextView) this.findViewById(R.id.kd);
        modelView = (TextView) this.findViewById(R.id.xh);
        numView = (TextView) this.findViewById(R.id.num);
        contentView = (TextView) this.findViewById(R.id.ms);

        fixTimeView = (TextView) this.findViewById(R.id.time_fix);
        returnExpressView = (TextView) this.findViewById(R.id.kd_);
        returnContentView = (TextView) this.findViewById(R.id.ms_);

        fixView = this.findViewById(R.id.fix);
    }

    private final TextView sendTimeView, expressView, modelView, numView, contentView;

    private final TextView fixTimeView, returnExpressView, returnContentView;

    private final View fixView;

    /**
     * Each line is a label string from resources followed by the record value; a null content or
     * return content shows a separate label string instead of appending null.
     */
    public void fillData(AfterSaleData data) {
        sendTimeView.setText(data.getSaveTime());
        expressView.setText(CopyingApp.getInstance().getString(R.string.tag49) + data.getExpressName() + data.getExpressNum());
        modelView.setText(CopyingApp.getInstance().getString(R.string.tag50) + data.getType());
        numView.setText(CopyingApp.getInstance().getString(R.string.tag51) + data.getNum());
        if (data.getContent() != null) {
            contentView.setText(CopyingApp.getInstance().getString(R.string.tag52) + data.getContent());
        } else {
            contentView.setText(CopyingApp.getInstance().getString(R.string.tag53));
        }
        // fixView is only ever made visible here, so after one record with a return number it
        // stays visible, with that record's return text, on later calls that have none.
        if (data.getReturnExpressNum() != null && data.getReturnExpressNum().length() > 0) {
            fixView.setVisibility(View.VISIBLE);
            fixTimeView.setText(data.getReturnTime());
            returnExpressView.setText(CopyingApp.getInstance().getString(R.string.tag54) + data.getReturnExpressName() + data.getReturnExpressNum());
            if (data.getReturnContent() != null) {
                returnContentView.setText(CopyingApp.getInstance().getString(R.string.tag55) + data.getReturnContent());
            } else {
                returnContentView.setText(CopyingApp.getInstance().getString(R.string.tag56));
            }
        }

        // Filling also shows the dialog, so callers call fillData in place of show.
        super.show();
    }
}
