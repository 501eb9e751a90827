/*
 * Tracks open screens in the order they were pushed and acts on all of them at once: finishing
 * every one or a chosen set, restyling the connection views on each, rebuilding them, or logging
 * out. One lazily created instance holds the list for the whole app. push is the only way a screen
 * enters; remove and recreateAll take screens out. logout runs exit, which runs finishAll.
 * updateBluetoothState may call refreshTopBar, which acts on the newest entry.
 */
package com.galreren.soft.copying;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.uilayer.Compare2Activity;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.soft.copying.uilayer.LoginActivity;
import com.galreren.soft.copying.uilayer.SearchActivity;
import com.galreren.soft.copying.uilayer.SpecialCopyActivity;
import com.galreren.soft.copying.uilayer.Test2Activity;
import com.galreren.soft.copying.uilayer.TestActivity;
import com.galreren.soft.copying.uilayer_2.MemberActivity;
import com.galreren.utils.CopyTaskHelper;
import com.galreren.utils.DeviceMessageHandler;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ActivityStack {

    private static ActivityStack instance;
    /**
     * Oldest first, newest last; refreshTopBar treats the last entry as the current screen.
     */
    private List<Activity> activities = new LinkedList<>();

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        // Created on the first call and reused afterwards, so every caller shares this one list.
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        // Drops the first equal entry; an activity not in the list leaves it unchanged.
        activities.remove(activity);
    }

    public void logout() {
        // User data is cleared before the screens close. The login screen is then started from
        // AppConfig.currentActivity, which must still be set at this point.
        CopyingApp.updateUserData(null);
        exit();
        Intent intent = new Intent(AppConfig.currentActivity, LoginActivity.class);
        AppConfig.currentActivity.startActivity(intent);
    }


    public void finishAll() {
        // Walks from newest to oldest. A screen whose finish throws is skipped so the rest still
        // close, and no entry is taken out of the list here.
        for (int i = activities.size() - 1; i >= 0; i--) {
            try {
                activities.get(i).finish();
            } catch (Exception ignored) {
            }
        }
    }

    public void exit() {
        finishAll();

        // Each shutdown step has its own try, so a failure closing the connection still lets the
        // service stop.
        try {
            CopyingApp.getInstance().appHelper.closeGatt();
        } catch (Exception ignore) {
        }
        try {
            CopyTaskHelper.stopService2();
        } catch (Exception ignore) {
        }
    }



    public void updateBluetoothState(int state) {
        View bar;
        // Every tracked screen is updated. A view missing from a screen's layout makes a call
        // throw. The catch then skips the rest of that screen and moves on, keeping whatever was
        // already applied to it.
        for (Activity activity : activities) {
            try {
                bar = activity.findViewById(R.id.bar);
                // Only states 2 and 0 set the icon and the text; any other value hides the icon
                // and shows bar instead.
                if (state == 2) {
                    // Runs once per screen in this loop, and each time it acts on the newest
                    // entry.
                    refreshTopBar();
                    ImageView imageView = (ImageView) activity.findViewById(R.id.btpic);
                    // The icon follows DeviceMessageHandler.isNotZeroCode(): true gives
                    // blue_tooth2, false gives blue_tooth.
                    imageView.setImageResource(DeviceMessageHandler.getInstance().isNotZeroCode() ? R.mipmap.blue_tooth2 : R.drawable.blue_tooth);
                    TextView stateTV = (TextView) activity.findViewById(R.id.state);
                    stateTV.setTextColor(Color.WHITE);
                    stateTV.setText(R.string.tag790);

                    imageView.setVisibility(View.VISIBLE);
                    bar.setVisibility(View.GONE);
                } else if (state == 0) {
                    ImageView imageView = (ImageView) activity.findViewById(R.id.btpic);
                    imageView.setImageResource(R.drawable.blue_tooth_break);
                    TextView stateTV = (TextView) activity.findViewById(R.id.state);
                    stateTV.setTextColor(0xFF54677D);
                    stateTV.setText(R.string.xzsb);

                    imageView.setVisibility(View.VISIBLE);
                    bar.setVisibility(View.GONE);
                    ((TextView)activity.findViewById(R.id.textView1_)).setText(R.string.device008HOME);
                } else {
                    activity.findViewById(R.id.btpic).setVisibility(View.GONE);
                    bar.setVisibility(View.VISIBLE);
                }
            } catch (Exception ignore) {
            }
        }
    }

    public void finishKeyActivities() {
        // Newest first; only the six listed screen types are finished, and all others stay open.
        for (int i = activities.size() - 1; i >= 0; i--) {
            try {
                Activity activity = activities.get(i);
                if (activity instanceof KeyCopyActivity ||
                        activity instanceof Test2Activity ||
                        activity instanceof Compare2Activity ||
                        activity instanceof SpecialCopyActivity ||
                        activity instanceof SearchActivity ||
                        activity instanceof TestActivity
                        ) {
                    activity.finish();
                }
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Calls onPreDestroyHook on the newest entry. An empty list throws IndexOutOfBoundsException,
     * and an entry that is not a BaseActivity throws ClassCastException.
     */
    public void refreshTopBar() {
        ((BaseActivity)activities.get(activities.size() - 1)).onPreDestroyHook();
    }

    /**
     * Rebuilds every open screen, as after a change of language. Each old instance leaves the list
     * here; its new one enters it when it is created.
     */
    public void recreateAll() {
        // Iterates a copy because the loop removes from activities, and removing from the
        // LinkedList under its own iterator would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activities.remove(activity);
            activity.recreate();
        }
    }

    public void finishMemberActivity() {
        // Stops after the first MemberActivity in push order, so any later one stays open.
        for (Activity activity : activities) {
            if (activity instanceof MemberActivity) {
                activity.finish();
                break;
            }
        }
    }

}
