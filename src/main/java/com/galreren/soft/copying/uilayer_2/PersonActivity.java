/*
 * Shows a profile under a fixed title by placing a ProfileFragment into the container R.id.f. It
 * passes the fragment a "data" argument copied from the launching intent.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.fragment.ProfileFragment;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.io.Serializable;

public class PersonActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_person2);
        TextView titleTxt=(TextView)findViewById(R.id.titleTxt);
        titleTxt.setText(CopyingApp.getInstance().getString(R.string.tag643));

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        ProfileFragment mainFragment = new ProfileFragment();
        fragmentTransaction.add(R.id.f, mainFragment);

        Bundle args = new Bundle();
        // The "noticesUser" extra wins. The "data" extra is forwarded only when "noticesUser" is
        // absent, and it may itself be null, so the fragment always gets a "data" key, possibly
        // holding null.
        Serializable data=getIntent().getSerializableExtra("noticesUser");
        if(data!=null) {
            args.putSerializable("data", data);
        }else {
            args.putSerializable("data", getIntent().getSerializableExtra("data"));
        }
        // Arguments are attached before the transaction commits, so they are in place when the
        // fragment is first created.
        mainFragment.setArguments(args);

        fragmentTransaction.show(mainFragment);
        fragmentTransaction.commit();
    }
}
