/*
 * Detects repeated clicks on a view by storing the time of the last accepted click in a view tag,
 * so each view is throttled on its own and no shared state is needed; the one-argument form uses a
 * one second window.
 */
package com.kf5.sdk.system.utils;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.View;

import com.kf5.sdk.R;

public class ClickThrottle {

  public static boolean isRepeatClick(@NonNull final View view) {
    return isRepeatClick(view, 1000L);
  }

  // The time of the last accepted click is kept in the view's tag.
  public static boolean isRepeatClick(@NonNull final View view, @IntRange(from = 0L) final long interval) {
    final long current = System.currentTimeMillis();
    final Object tag = view.getTag(R.id.kf5_id_invalid_click);
    if (null == tag) {
      view.setTag(R.id.kf5_id_invalid_click, current);
      return false;
    }

    final long last = (long) tag;
    // Example with a 1000 ms window and a stored 10000: a click at 10600 is fast and the tag
    // stays, so rapid clicks are measured from the last accepted one; a click at 11200 is accepted
    // and stored.
    final boolean fast = current - last < interval;
    if (!fast) {
      view.setTag(R.id.kf5_id_invalid_click, current);
    }
    return fast;
  }
}
