/*
 * A help screen that inflates activity_bthelp through BaseActivity's wrapping setContentView and
 * sets its title from a string resource.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

public class BTHelpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bthelp);
        TextView titleView = (TextView) findViewById(R.id.titleTxt);
                titleView.setText(CopyingApp.getInstance().getString(R.string.tag137));
    }
}
