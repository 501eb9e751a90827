/*
 * Two-tab records screen with two tab labels and a ViewPager fed by ZijinPagerAdapter. Tab clicks
 * and page changes are handled by the package's Zijin listeners.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.fragment.RecordListFragment;
import com.galreren.soft.copying.uilayer.BaseActivity;

public class ZijinRecordActivity extends BaseActivity {
    TextView fundTab;
    TextView recordTab;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zijin_record);



        initViews();
    }

    private void initViews() {
        fundTab = (TextView) findViewById(R.id.jj);
        // The jj tab uses the tab-zero listener and the y tab uses the tab-one listener.
        fundTab.setOnClickListener(new ZijinTabZeroClickListener(this));
        recordTab = (TextView) findViewById(R.id.y);
        recordTab.setOnClickListener(new ZijinTabOneClickListener(this));
        pager = (ViewPager) findViewById(R.id.viewPager);
        pager.setAdapter(new ZijinPagerAdapter(this, getSupportFragmentManager()));
        // The page change listener receives only the activity, so it reaches the tabs through the
        // fundTab and recordTab fields.
        pager.setOnPageChangeListener(new ZijinPageChangeListener(this));
    }


    /**
     * RecordListFragment variant that differs only in using the fragment_zj2 layout.
     */
    public static class ZijinPageFragment extends RecordListFragment {

        @Override
        protected int getLayoutId() {
            return R.layout.fragment_zj2;
        }

    }
}
