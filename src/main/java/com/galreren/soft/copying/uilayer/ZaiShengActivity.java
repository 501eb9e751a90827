/*
 * Tabbed screen that pages among three list fragments: two DoorCarListFragment instances, told
 * apart by a Door argument of true or false, and a CarListFragment. Three text tabs share one
 * click listener, and a page-change listener follows swipes. Both listeners receive this activity,
 * so they can reach the views and layout params held in its package-visible fields. The search
 * button starts disabled and is handed to the first fragment as its bottom view.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.fragment.CarListFragment;
import com.galreren.soft.copying.fragment.DoorCarListFragment;

public class ZaiShengActivity extends BaseActivity {
    ViewPager viewPager;
    TextView buttonBianma;
    TextView buttonZaisheng;
    /**
     * Read from the tab views in initViews; this class only stores them for the listeners and
     * other package classes.
     */
    LinearLayout.LayoutParams buttonBianmaParams;
    LinearLayout.LayoutParams buttonZaishengParams;
    private View bottomLine1;
    private View bottomLine2;
    TextView carZaisheng;
    /**
     * One listener instance serves all three tabs: carZaisheng, buttonBianma and buttonZaisheng.
     */
    private View.OnClickListener tabClickListener = new ZaiShengTabClickListener(this);
    private View searchButton;

    /**
     * initViews must run first. It inflates the layout and assigns the views that
     * initListeners attaches listeners to. In the other order those fields are still null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        initListeners();
    }

    private void initListeners() {
        carZaisheng.setOnClickListener(tabClickListener);
        buttonBianma.setOnClickListener(tabClickListener);
        buttonZaisheng.setOnClickListener(tabClickListener);
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * Returns the search button view assigned in initViews. It is null before that method
     * runs.
     */
    public View getSearchButton() {
        return searchButton;
    }

    void initViews() {
        setContentView(R.layout.activity_zai_sheng);
        DoorCarListFragment doorFragment = new DoorCarListFragment();
        searchButton = findViewById(R.id.mSearchBtn_);
        // Disabled at first; only the first fragment receives it, through setBottomView.
        searchButton.setEnabled(false);
        searchButton.setOnClickListener(new SearchClickListener2(this));

        ((TextView) findViewById(R.id.titleTxt)).setText(R.string.sc);

        bottomLine1 = findViewById(R.id.bottom_line1);
        bottomLine2 = findViewById(R.id.bottom_line2);

        carZaisheng = (TextView) findViewById(R.id.carZaisheng);
        buttonBianma = (TextView) findViewById(R.id.buttonBianma);
        buttonZaisheng = (TextView) findViewById(R.id.buttonZaisheng);
        buttonBianmaParams = (LinearLayout.LayoutParams) buttonBianma.getLayoutParams();
        buttonZaishengParams = (LinearLayout.LayoutParams) buttonZaisheng.getLayoutParams();

        doorFragment.setBottomView(searchButton);
        Bundle b = new Bundle();
        b.putBoolean("Door", true);
        doorFragment.setArguments(b);

        Bundle b2 = new Bundle();
        b2.putBoolean("Door", false);
        DoorCarListFragment doorCarListFragment = new DoorCarListFragment();
        doorCarListFragment.setArguments(b2);

        // The array order sets the page order: index 0 is the Door fragment, 1 the non-Door one
        // and 2 the car list.
        Fragment[] fragments = new Fragment[] {
            doorFragment,
            doorCarListFragment,
            new CarListFragment()
        };
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // A limit of 2 with three pages keeps every fragment alive whichever page is showing.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentsPagerAdapter(this, getSupportFragmentManager(), fragments));
    }
}
