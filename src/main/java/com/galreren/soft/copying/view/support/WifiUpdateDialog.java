/*
 * Wi-Fi warning dialog built on TitleTipDialog. It relabels the base layout's ok and no buttons
 * and supplies its own title text.
 */
package com.galreren.soft.copying.view.support;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog2.TitleTipDialog;

final class WifiUpdateDialog extends TitleTipDialog {

    WifiUpdateDialog(Context context, CharSequence title, View.OnClickListener okListener, View.OnClickListener noButtonListener) {
        super(context, title, okListener, noButtonListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //set text
        TextView okTextView = (TextView) this.findViewById(R.id.ok);
        okTextView.setText(R.string.cnn_wifi);
        TextView noTextView = (TextView) this.findViewById(R.id.no);
        noTextView.setText(R.string.direct_update);

    }

    @Override
    public CharSequence getTitleText() {
        // Returns the network-tip string regardless of the title passed to the constructor;
        // activity is a field inherited from the base dialog.
        return activity.getResources().getString(R.string.net_tip);
    }


}
