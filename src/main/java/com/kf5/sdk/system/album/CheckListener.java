/*
 * Logs each value passed to a(boolean) at error level under the tag isChecked.
 */
package com.kf5.sdk.system.album;

import android.util.Log;

final class CheckListener implements com.chosen.album.c.a {
    @Override
    public void a(boolean isChecked) {
        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
    }
}
