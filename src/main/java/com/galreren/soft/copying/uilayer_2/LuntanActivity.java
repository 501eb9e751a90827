package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.ResetApi;
import com.galreren.soft.copying.bean.Photo;
import com.galreren.soft.copying.fragment.ZoneFragment;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.List;

/**
 * The forum: three post lists (all posts, posts of followed users, own posts) under three tabs,
 * and a button to write a post.
 */
public class LuntanActivity extends BaseActivity {
    View zoneView, focusView, myView;
    ViewPager viewPager;
    /**
     * The order matches the tabs zone, focus and my_ (pages 0 to 2). The "type" argument picks
     * the list ZoneFragment loads.
     */
    Fragment[] fragments = {new ZoneFragment(), new ZoneFragment(), new ZoneFragment()};
    List<Photo> photos;
    BaseAdapter adapter;
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luntan);
        // The moderator rights that ContentActivity reads are loaded once for the forum.
        ResetApi.fetchForce();
        int[] types = {0, 1, 3};
        for (int i = 0; i < fragments.length; i++) {
            Bundle args = new Bundle();
            args.putInt("type", types[i]);
            fragments[i].setArguments(args);
        }
        viewPager = (ViewPager) findViewById(R.id.vp);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new LuntanPagerAdapter(this, getSupportFragmentManager()));
        viewPager.setOnPageChangeListener(new LuntanPageChangeListener(this));
        LuntanTabClickListener tabListener = new LuntanTabClickListener(this);
        zoneView = findViewById(R.id.zone);
        zoneView.setOnClickListener(tabListener);
        focusView = findViewById(R.id.focus);
        focusView.setOnClickListener(tabListener);
        myView = findViewById(R.id.my_);
        myView.setOnClickListener(tabListener);
        // Page 0 gets no onPageSelected call, so its tab is marked here.
        zoneView.setEnabled(false);
        findViewById(R.id.add).setOnClickListener(new LuntanChatClickListener(this));
    }
}
