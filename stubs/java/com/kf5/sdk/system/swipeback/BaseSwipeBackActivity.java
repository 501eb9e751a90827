// Stands in for the kf5 SDK's swipe-back screen base (com.kf5.sdk.system.swipeback.BaseSwipeBackActivity): a plain AppCompatActivity, no swipe.
package com.kf5.sdk.system.swipeback;

import android.support.v7.app.AppCompatActivity;

public abstract class BaseSwipeBackActivity extends AppCompatActivity {
}
