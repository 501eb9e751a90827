/*
 * Shows a result screen with a fixed title, the btpic button hidden, and a DoorCarListFragment in
 * container R.id.f. The fragment receives the intent's "data" serializable unchanged as its "data"
 * argument.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.fragment.DoorCarListFragment;
import com.galreren.soft.copying.uilayer.BaseActivity;

public class CodeResActivity  extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_res);
        ((TextView)findViewById(R.id.titleTxt)).setText(R.string.smjg);
        findViewById(R.id.btpic).setVisibility(View.GONE);

        // The title and hidden button are applied on every creation, before this check.
        if (savedInstanceState != null) return;
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        DoorCarListFragment fragment=new DoorCarListFragment();
        Bundle bundle=new Bundle();
        // Holds null when the intent carries no "data" extra.
        bundle.putSerializable("data", getIntent().getSerializableExtra("data"));
        fragment.setArguments(bundle);
        // The fragment is added only on first creation; a restored one is kept.
        transaction.add(R.id.f, fragment).show(fragment)
                .commit();

    }
}
