/*
 * Single-list form of the screen: the fragment intent extra picks which list fragment is added
 * under rootF and which title is shown, and the search button is wired or hidden to match.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.fragment.CarListFragment;
import com.galreren.soft.copying.fragment.DoorCarListFragment;

public class ZaiShengActivityActivity2 extends BaseActivity {
    int fragmentType;
    private View searchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        onPostCreateHook();
    }

    void addListFragment() {
        // A missing extra defaults to 0. Types 0 and 1 both create DoorCarListFragment, with Door
        // set to true or false and the search button as bottom view. Type 2 creates
        // CarListFragment with no bottom view.
        fragmentType = getIntent().getIntExtra("fragment", 0);
        Fragment fragment = null;
        switch (fragmentType) {
            case 0:
                ((TextView) findViewById(R.id.titleTxt)).setText(R.string.ckyksc);
                fragment = new DoorCarListFragment();
                ((DoorCarListFragment) fragment).setBottomView(searchButton);
                Bundle bundle = new Bundle();
                bundle.putBoolean("Door", true);
                fragment.setArguments(bundle);
                break;
            case 1:
                ((TextView) findViewById(R.id.titleTxt)).setText(R.string.qcyksc);
                bundle = new Bundle();
                bundle.putBoolean("Door", false);
                fragment = new DoorCarListFragment();
                ((DoorCarListFragment) fragment).setBottomView(searchButton);
                fragment.setArguments(bundle);
                break;
            case 2:
                ((TextView) findViewById(R.id.titleTxt)).setText(R.string.tag904);
                fragment = new CarListFragment();
                break;
        }
        // The chosen fragment is added to the rootF container in a single committed transaction.
        getSupportFragmentManager().beginTransaction().add(R.id.rootF, fragment).commit();
    }

    /**
     * Order matters here. The layout and searchButton must exist before addListFragment uses
     * them. fragmentType is only set inside that call, so the check below must come after it.
     */
    void initViews() {
        setContentView(R.layout.activity_zai_sheng_activity2);
        searchButton = findViewById(R.id.mSearchBtn_);
        addListFragment();

        // Type 2 has no bottom-view link, so its search button is hidden instead of getting a
        // listener.
        if (fragmentType != 2) {
            searchButton.setOnClickListener(new SearchFromActivity2ClickListener(this));
        } else {
            searchButton.setVisibility(View.GONE);
        }
    }

    private void onPostCreateHook() {
    }
}
