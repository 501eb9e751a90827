/*
 * Shows a ZoneFragment under a fixed title. onCreate inflates the layout, adds a new ZoneFragment
 * to the container R.id.f, and gives it an integer "type" argument of 4 in the same transaction
 * before committing.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.fragment.ZoneFragment;
import com.galreren.soft.copying.uilayer.BaseActivity;

public class ScActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_sc);
        TextView titleTxt=(TextView)findViewById(R.id.titleTxt);
        titleTxt.setText(CopyingApp.getInstance().getString(R.string.tag655));

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ZoneFragment mainFragment = new ZoneFragment();
        fragmentTransaction.add(R.id.f, mainFragment);

        // The Bundle is built and attached before commit, while the fragment is not yet attached.
        Bundle args = new Bundle();
        args.putInt("type",4);
        mainFragment.setArguments(args);

        fragmentTransaction.show(mainFragment);
        fragmentTransaction.commit();
    }
}
