/*
 * Screen that asks the connected device for its details and shows the first time, last time and
 * device values returned. A search click makes FixCommandListener the app-wide packet receiver and
 * sends the request packet. The reply then flows through FixCommandListener and FixDetailCallback
 * into the three text views.
 */
package com.galreren.soft.copying.uilayer3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.ActionCallback;

public class FixActivity extends BaseActivity
{
    private ActionCallback listener = new FixCommandListener(this);

    TextView firstTimeView;
    TextView lastTimeView;
    TextView snView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fix_activity);
        firstTimeView = findViewById(R.id.textViewScsysj);
        lastTimeView = findViewById(R.id.textViewZhsysj);
        snView = findViewById(R.id.textViewSn);
    }

    @SuppressWarnings("unused")
    public void onClickSearch(View view)
    {
        CopyingApp.getInstance().currentHolder = listener;
        CopyingApp.getInstance().appHelper.sendPacket((byte) -48, (byte) 7, null);
    }

    @Override protected void onDestroy()
    {
        // Replaces the app-wide receiver with a plain ActionCallback so later packets no longer
        // reach this destroyed screen's views.
        CopyingApp.getInstance().currentHolder = new ActionCallback();
        super.onDestroy();
    }
}
