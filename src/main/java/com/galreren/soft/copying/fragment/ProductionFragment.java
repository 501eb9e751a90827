/*
 * Variant of PowerFragment for a second layout. Its own onCreateView inflates main3 and runs the
 * overridden bindViews, initContent, releaseAnimation and resizeLayouts, which use this class's
 * parallel fields instead of the parent's. It loads the same ad list into a ViewPager with a
 * circle indicator, rotated by ProductionPageRotateTask, and sets the refresh layout's height from
 * the screen width. onResume runs the parent's setup first, then replaces the AppHolder hook with
 * a UiCallback. bindPower dispatches here, so Datas gets this class's ProductionPowerCallback.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.ImagePagerAdapter;
import com.galreren.soft.copying.api2.ProfileApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Ad;
import com.galreren.soft.copying.bean_3.Datas.Datas;
import com.galreren.soft.copying.customview.PowerImageView;
import com.galreren.soft.copying.dialog.ActivityBackDialog;
import com.galreren.soft.copying.holder.AppHolder;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.ByteListener;
import com.galreren.utils.MainHandler;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class ProductionFragment extends PowerFragment {
    public static PowerFragment instance2;
    View panel2;
    List<Ad> ads2;
    int adIndex2;
    ActivityBackDialog loadingDialog2;
    SwipeRefreshLayout refreshLayout2;
    PowerImageView powerView2;
    GridView gridView;
    /**
     * Height that resizeLayouts gives the refresh layout.
     */
    int gridHeight;
    private View rootView2;
    private AnimationDrawable animation2;
    private View bluetoothButton2;
    private int[] powerIcons2 = {
            R.drawable.power_empty, R.drawable.dianchi01, R.drawable.dianchi2, R.drawable.dianchi1, R.drawable.dianchi0};
    /**
     * Non-null once page rotation has started; ProductionDataCallback checks it and onDestroy
     * removes it.
     */
    Runnable pageRunnable;
    FragmentActivity activity8;
    ViewPager adPager;
    ImagePagerAdapter adAdapter;
    View topLayout;
    TextView stateText;
    /**
     * One listener for the fragment's whole life, so its lastPower survives pause and resume.
     */
    private ByteListener powerCallback = new ProductionPowerCallback(this);

    /**
     * Changes the bluetooth icon, ignoring errors, and returns the state TextView found in the
     * activity, not this fragment's view; PowerFragment.setConnected sets its text.
     */
    public TextView setBluetoothState(boolean t) {
        try {
            ((ImageView) bluetoothButton2).setImageResource(t ? R.mipmap.blue_tooth2 : R.drawable.blue_tooth);
        } catch (Exception ig) {
        }
        TextView tv = (TextView) activity8.findViewById(R.id.textView1_);
        return tv;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets the parent's static instance, so PowerFragment.setConnected reaches this fragment's
        // setBluetoothState.
        instance = this;
        // activity8 must be set before bindViews, which looks up views in the activity.
        activity8 = getActivity();
        rootView2 = inflater.inflate(R.layout.main3, null);
        bindViews(rootView2);
        initContent();
        releaseAnimation();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        float d = dm.density;
        resizeLayouts(w, d);
        loadPagerAds();
        ((BaseActivity) activity8).setShengchanBg(rootView2.findViewById(R.id.topLayout2));
        return rootView2;
    }

    @Override
    public void resizeLayouts(int w, float d) {
        try {
            View view = refreshLayout2;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // Uses double division: with w=1080, 1080*195/374.5 is 562.3, so 562 px.
            lp.height = gridHeight = (int) (w * 195 / 374.5);
            view.setLayoutParams(lp);
        } catch (Exception ig) {
        }
    }

    @Override
    protected void initContent() {
        ((ImageView) bluetoothButton2).setImageResource(!CopyingApp.getInstance().appHelper.isConnected() ? R.drawable.blue_tooth_break : R.drawable.blue_tooth);
        // The whole bt_root area opens the device search.
        rootView2.findViewById(R.id.bt_root).setOnClickListener(new ProductionSearchClickListener(this));

        setupGrid(0);
        refreshLayout2.setOnRefreshListener(new ProductionRefreshListener(this));

        adAdapter.setOnItemClickListener(new ProductionItemClickListener(this));
    }

    private void setupGrid(int pos) {
        gridView = (GridView) rootView2.findViewById(R.id.gv);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Spacing is 15 dp in pixels; density 3 gives 45 px.
        int delta = (int) (15 * dm.density);
        gridView.setHorizontalSpacing(delta);
        gridView.setVerticalSpacing(delta);
    }

    final void loadPagerAds() {
        // Uses the same fetch as the parent's ad image, with a pager callback.
        ProfileApi.fetchCategories(new ProductionDataCallback(this));
    }

    @Override
    protected void bindViews(View v) {
        View v1 = activity8.findViewById(R.id.bottomlayout_);
        // Posted instead of run now, so GridSizeUpdater runs after the current main-thread work.
        MainHandler.getInstance().post(new GridSizeUpdater(this, v1));
        stateText = (TextView) v.findViewById(R.id.state);
        topLayout = v.findViewById(R.id.topLayout2);
        bluetoothButton2 = v.findViewById(R.id.btpic);

        refreshLayout2 = (SwipeRefreshLayout) v.findViewById(R.id.sw);
        powerView2 = (PowerImageView) v.findViewById(R.id.imageViewPowe);
        adPager = (ViewPager) v.findViewById(R.id.vp_);
        // The adapter starts empty; ProductionDataCallback fills it.
        adPager.setAdapter(adAdapter = new ImagePagerAdapter(new ArrayList(), activity8));
        CircleIndicator defaultIndicator = (CircleIndicator) v.findViewById(R.id.vpIndex);
        defaultIndicator.configureIndicator(-1, -1, -1, 0, 0, R.drawable.circle_o, R.drawable.circle_1);
        defaultIndicator.setViewPager(adPager);
        // Registering the indicator's observer updates the dots when the adapter's items change.
        adAdapter.registerDataSetObserver(defaultIndicator.getDataSetObserver());
    }

    @Override
    public void releaseAnimation() {
        if (animation2 != null) {
            animation2.stop();
            animation2 = null;
        }
        powerView2.setImageDrawable(null);
        powerView2.setBackgroundDrawable(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the ConnectionStateCallback that super.onResume installed.
        AppHolder.setInstance(new UiCallback(this));
        bindPower();
    }

    @Override
    public void dismissDialog() {
        if (null != loadingDialog2) {
            loadingDialog2.dismiss();
        }
    }

    @Override
    public void onStop() {
        panel2 = null;
        AppHolder.setInstance(new AppHolder());
        // super.onStop also resets the parent's panel and Datas's callback.
        super.onStop();
    }

    @Override
    void bindPower() {
        Datas.instance().setCb(powerCallback);
    }

    @Override
    public void onDestroy() {
        instance2 = null;
        // Stops page rotation; super.onDestroy clears the shared instance.
        MainHandler.getInstance().removeCallbacks(pageRunnable);
        super.onDestroy();
    }

    /**
     * Stores into panel2; the parent's panel field stays as it was.
     */
    @Override
    public void setPanel(View panel2) {
        this.panel2 = panel2;
    }
}
