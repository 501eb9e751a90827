// Stands in for the kf5 SDK's leave-a-ticket screen (com.kf5.sdk.ticket.ui.FeedBackActivity): an empty screen, the ticket form is not here.
package com.kf5.sdk.ticket.ui;

import android.app.Activity;

public class FeedBackActivity extends Activity {
}
