/*
 * Shows a grid menu of three entries plus a separate sys scan button, and hands a scanned QR code
 * to a KeyCopyController. The scan listener may park itself in pendingClick while the connection
 * is not ready. onResume posts a ClearPendingRunnable after one second; it installs a PostedTask
 * into AppHolder, whose onEnter replays the parked click on the UI thread. onStop cancels that
 * post and resets AppHolder. After a code is accepted, finish() is ignored for four seconds.
 */
package com.galreren.soft.copying.uilayer4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.HomeMenuAdapter;
import com.galreren.soft.copying.holder.AppHolder;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.uilayer.KeyCopyController;
import com.galreren.utils.BleConnection;
import com.galreren.utils.MainHandler;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseActivity {

    List<HomeMenuAdapter.MenuItem> menuItems = new ArrayList<HomeMenuAdapter.MenuItem>();
    /**
     * One instance serves both the grid's scan item and the sys button, so a tap on either can end
     * up parked in pendingClick.
     */
    View.OnClickListener scanClick = new CaptureClickListener(this);

    public MoreActivity() {
        menuItems.add(new HomeMenuAdapter.MenuItem(R.string.wdyk, R.mipmap.telecontrol, new MykeysClickListener(this)));
        menuItems.add(new HomeMenuAdapter.MenuItem(R.string.sys, R.mipmap.scan, scanClick));
        menuItems.add(new HomeMenuAdapter.MenuItem(R.string.bxd, R.mipmap.home_main_2a, new FixClickListener(this)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    View.OnClickListener pendingClick;
    Runnable pendingRunnable;

    @Override
    protected void onStop() {
        if (pendingRunnable != null) {
            MainHandler.getInstance().removeCallbacks(pendingRunnable);
            pendingRunnable = null;
        }
        AppHolder.setInstance(new AppHolder());
        super.onStop();
    }

    @Override
    protected void onResume() {
        // The null check keeps at most one post pending. The runnable clears the field when it
        // runs, and onStop clears it when cancelling.
        if (pendingRunnable == null) {
            MainHandler.getInstance().postDelayed(pendingRunnable = new ClearPendingRunnable(this), 1000);
        }
        super.onResume();
    }

    private KeyCopyController resultHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.gd);
        GridView gv = (GridView) findViewById(R.id.gv);
        gv.setHorizontalSpacing(13);
        gv.setVerticalSpacing(13);
        gv.setAdapter(new HomeMenuAdapter(this, menuItems));
        findViewById(R.id.sys).setOnClickListener(scanClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for CaptureClickListener's request 1111 is read; result_type 1
        // carries the decoded text.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            if (requestCode == 1111) {
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    String res = bundle.getString("result_string");
                    // The code is dropped unless writes are ready. The controller is made once,
                    // reused across scans and reset before each new code.
                    if (BleConnection.getInstance().isWriteReady()) {
                        if (resultHandler == null) {
                            resultHandler = new KeyCopyController();
                        }
                        resultHandler.reset();
                        resultHandler.setQrCode(res);
                        blockFinishTemporarily();
                    }
                }
            }
        }
    }

    // Keeps finish() blocked for four seconds after a scanned code was handed over.
    private void blockFinishTemporarily() {
        MainHandler.getInstance().postDelayed(new FinishGuardRunnable(this), 4000);
    }

    boolean finishBlocked;

    @Override
    public void finish() {
        // While blocked the call is skipped, so back presses that would finish the activity also
        // do nothing.
        if (!finishBlocked) {
            super.finish();
        }
    }
}
