/*
 * Home screen fragment. onCreateView binds the views, sets up the bluetooth button, tab list and
 * pull-to-refresh, starts the stats and ad loads, then sizes the ad image and background from the
 * screen. Helper classes hold the fragment and write their callback results into its
 * package-private fields (ads, adIndex, adRunnable, refreshLayout, powerView). onResume installs a
 * ConnectionStateCallback in AppHolder and a PowerCallback in Datas; onStop replaces both, and
 * onDestroy stops ad rotation. Subclasses override bindViews, initContent, releaseAnimation and
 * resizeLayouts, which onCreateView calls in that order.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.TabListAdapter;
import com.galreren.soft.copying.api2.AccountTask;
import com.galreren.soft.copying.api2.ProfileApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Ad;
import com.galreren.soft.copying.bean_3.Datas.Datas;
import com.galreren.soft.copying.customview.PowerImageView;
import com.galreren.soft.copying.dialog.ActivityBackDialog;
import com.galreren.soft.copying.holder.AppHolder;
import com.galreren.utils.MainHandler;

import java.util.List;

public class PowerFragment extends Fragment {
    /**
     * Last value given to setConnected; null until the first call.
     */
    public static Boolean connected;
    /**
     * Set in onCreateView and cleared in onDestroy; setConnected reads it to reach the live
     * fragment.
     */
    public static PowerFragment instance;
    /**
     * View that ClickBluetoothRunnable clicks when the connection hook fires; set through setPanel
     * and cleared in onStop.
     */
    View panel;
    List<Ad> ads;
    /**
     * Index into ads of the ad now shown; AdRotateTask moves it forward and AdClickListener reads
     * it.
     */
    int adIndex;
    ActivityBackDialog loadingDialog;
    SwipeRefreshLayout refreshLayout;
    PowerImageView powerView;
    /**
     * Pages for selectTab, indexed by tab list position; each switch reuses the same instances.
     */
    Fragment[] tabs = new Fragment[]{new HomeFragment(), new HomeItem2Fragment(), new CopyHomeFragment()};
    private LinearLayout childList;
    private View rootView;
    private AnimationDrawable animation;
    private View bluetoothButton;
    private ListView mainList;
    private int[] powerIcons = {
            R.drawable.power_empty, R.drawable.dianchi01, R.drawable.dianchi2, R.drawable.dianchi1, R.drawable.dianchi0};
    ImageView adImage;
    /**
     * Non-null once rotation has started, so AdLoadCallback posts at most one AdRotateTask;
     * onDestroy removes it.
     */
    Runnable adRunnable;
    FragmentActivity activity;

    /**
     * The text update works only when instance is a ProductionFragment; in any other case the
     * exception is swallowed. connected is stored in every case.
     */
    public static void setConnected(boolean t) {
        try {
            ProductionFragment h2 = (ProductionFragment) instance;
            h2.setBluetoothState(t).setText(t ? R.string.ljxyj : R.string.ljjyj);
        } catch (Exception ig) {
        }
        connected = t;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        instance = this;
        activity = getActivity();
        // Inflated without a parent, so the layout root's params are not resolved against the
        // container.
        rootView = inflater.inflate(R.layout.main2, null);
        bindViews(rootView);
        initContent();
        releaseAnimation();

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        float d = dm.density;
        resizeLayouts(w, d);
        return rootView;
    }

    public void resizeLayouts(int w, float d) {
        try {
            View view = adImage;
            // The ad image gets 590/690 of the width left after a 30 dp margin. With w=1080 and
            // d=3, (1080-90)*590/690 is 846.5, so it is 846 px wide and 846.5*225/443 = 429 px
            // tall.
            float scaledWidth = (w - 30 * d) * 590 / 690;
            int w1 = (int) scaledWidth;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w1, (int) (scaledWidth * 225 / 443f));
            lp.bottomMargin = (int) (10 * d);
            view.setLayoutParams(lp);
            Point outSize = new Point();
            AppConfig.currentActivity.getWindowManager().getDefaultDisplay().getSize(outSize);
            view = rootView.findViewById(R.id.bg);
            // outSize.y*825/890 and 200/5 use integer division. With a 1920 px display, d=3 and
            // height 429: (1779-192)*550/775 is 1126.3, minus 429 and 120 gives 577 px. Any
            // exception, such as a null current activity, leaves the default layouts in place.
            int ao = (int) ((outSize.y * 825 / 890 - 64 * d) * 550 / 775 - lp.height - 200 / 5 * d);
            FrameLayout.LayoutParams lp22 = new FrameLayout.LayoutParams(w1, ao);
            lp22.gravity = Gravity.BOTTOM;
            view.setLayoutParams(lp22);
        } catch (Exception ig) {
        }
    }

    protected void initContent() {
        ((ImageView) bluetoothButton).setImageResource(!CopyingApp.getInstance().appHelper.isConnected() ? R.drawable.blue_tooth_break : R.drawable.blue_tooth);
        bluetoothButton.setOnClickListener(new OpenDeviceSearchClickListener(this));

        selectTab(0);
        mainList.setOnItemClickListener(new TabItemClickListener(this));

        // The spinner starts on; StatsCallback and AdLoadCallback both turn it off, so whichever
        // finishes first hides it.
        refreshLayout.setRefreshing(true);
        loadStats();
        loadAds();
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
    }

    void selectTab(int pos) {
        FragmentManager fm = getFragmentManager();
        // Replaces whatever is in fragmentsRoot; pos must be 0 to 2.
        fm.beginTransaction().replace(R.id.fragmentsRoot, tabs[pos]).commit();
    }

    void loadAds() {
        ProfileApi.fetchCategories(new AdLoadCallback(this));
    }

    final void loadStats() {
        AccountTask.loadAll(new StatsCallback(this));
    }

    /**
     * Must run before initContent and releaseAnimation, which use the views it finds.
     */
    protected void bindViews(View v) {
        childList = (LinearLayout) v.findViewById(R.id.child_list);
        adImage = (ImageView) v.findViewById(R.id.imageView24);

        bluetoothButton = v.findViewById(R.id.btpic);
        mainList = (ListView) v.findViewById(R.id.main_list);
        // The label order matches the tabs array, so a clicked position picks the matching page.
        String[] strings = new String[]{CopyingApp.getInstance().getString(R.string.tag105),
                CopyingApp.getInstance().getString(R.string.bzgn),
                CopyingApp.getInstance().getString(R.string.kzgn)};
        mainList.setAdapter(new TabListAdapter(strings));

        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.sw);
        powerView = (PowerImageView) v.findViewById(R.id.imageViewPowe);
    }

    public void releaseAnimation() {
        if (animation != null) {
            animation.stop();
            animation = null;
        }
        // Clears the power view's image and background whether or not an animation existed.
        powerView.setImageDrawable(null);
        powerView.setBackgroundDrawable(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume installs a new hook bound to this fragment.
        AppHolder.setInstance(new ConnectionStateCallback(this));
        bindPower();
    }

    public void dismissDialog() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        panel = null;
        // Resets the shared hooks so no connection or power callbacks reach this fragment while it
        // is stopped; onResume installs them again.
        AppHolder.setInstance(new AppHolder());
        Datas.instance().setCb(null);
        super.onStop();
    }

    void bindPower() {
        Datas.instance().setCb(new PowerCallback(this));
    }

    @Override
    public void onDestroy() {
        instance = null;
        // Stops the ad rotation so it does not keep reposting after the fragment is gone.
        MainHandler.getInstance().removeCallbacks(adRunnable);
        super.onDestroy();
    }

    public void setPanel(View panel2) {
        panel = panel2;
    }
}
