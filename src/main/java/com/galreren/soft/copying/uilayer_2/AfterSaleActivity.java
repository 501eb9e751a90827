/*
 * Shows two after-sale pages in a ViewPager with two tab labels and an add button. The tabs share
 * one click listener, and the pager has a page-change listener. The pager adapter, these listeners
 * and the add listener all receive this activity.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.fragment.AfterSaleFragment;

public class AfterSaleActivity extends Base2Activity {

    ViewPager pager;
    TextView tabOne;
    TextView tabTwo;
    /**
     * Two separate instances of the same fragment class, built with no arguments when the activity
     * is constructed.
     */
    Fragment[] pages = {new AfterSaleFragment(), new AfterSaleFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        // Must run first: it assigns addButton, which initAddButton then uses.
        initViews();
        initAddButton();
    }

    private View addButton;

    private void initAddButton() {
        addButton.setOnClickListener(new AfterSaleAddClickListener(this));
    }

    private void initViews() {
        addButton = findViewById(R.id.add);
        pager = (ViewPager) findViewById(R.id.vp);
        pager.setAdapter(new AfterSalePagerAdapter(this, getSupportFragmentManager()));
        tabOne = (TextView) findViewById(R.id.jxz);
        tabTwo = (TextView) findViewById(R.id.ywc);
        // One instance serves both tabs, so it has to tell them apart by the clicked view.
        AfterSaleTabClickListener listener = new AfterSaleTabClickListener(this);
        tabOne.setOnClickListener(listener);
        tabTwo.setOnClickListener(listener);
        pager.setOnPageChangeListener(new AfterSalePageChangeListener(this));
    }
}
