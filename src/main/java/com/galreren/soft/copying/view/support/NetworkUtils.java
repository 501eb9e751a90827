/*
 * Checks the active network through the system connectivity service. When the device is connected
 * by something other than Wi-Fi, it shows a dialog whose buttons either open the Wi-Fi settings or
 * run the caller's no-button listener.
 */
package com.galreren.soft.copying.view.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog2.TitleTipDialog;

public class NetworkUtils {

    // Shows the Wi-Fi dialog when the active network is not Wi-Fi; returns whether it was shown.
    public static boolean showWifiDialogIfNeeded(View.OnClickListener noButtonListener,
                                                 Context context, TitleTipDialog iDialog) {
        NetworkInfo activeNetwork = getActiveNetworkInfo2();


        // With no active network the info is null, so an offline device gets no dialog; only a
        // connected non-Wi-Fi network, such as mobile data, triggers it.
        boolean notifyMobile = (activeNetwork != null
                && activeNetwork.getType() != ConnectivityManager.TYPE_WIFI);

        if (notifyMobile) {

            TitleTipDialog notifyDialog = iDialog;

            // A dialog supplied by the caller is shown as it is; only the built-in dialog is made
            // dismissable.
            if (notifyDialog == null) {
                notifyDialog = new WifiUpdateDialog(
                        context, context.getResources().getString(R.string.WIFI_update),
                        new WifiSettingsClickListener(context),
                        noButtonListener);


                notifyDialog.setDismissable(true);
            }


            notifyDialog.show();
        }

        return notifyMobile;
    }

    /**
     * Reads from the application context, so no activity is needed; the result is null when
     * nothing is connected.
     */
    public static NetworkInfo getActiveNetworkInfo2() {
        ConnectivityManager connMgr = (ConnectivityManager) CopyingApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connMgr.getActiveNetworkInfo();
    }
}
