/*
 * Lists the anti-theft entries of one kind. The title comes from the "name" intent extra or a
 * default string, and the entries are loaded into an AntiTheftAdapter by the kind id in the "id"
 * extra, which defaults to -1.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.AntiTheftAdapter;
import com.galreren.soft.copying.api2.AntiTheftApi;

import java.util.ArrayList;

public class AntiTheftInformationKindList1Activity extends
        BaseRecyclerListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // titleView was assigned in BaseRecyclerListActivity.onCreate, which has already started
        // the first load by this point.
        String name = getIntent().getStringExtra("name");

        if (name != null) {
            titleView.setText(name);
        } else {
            titleView.setText(R.string.AntiTheftInformationKind);
        }

    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new AntiTheftAdapter(new ArrayList<>(), this);
    }

    @Override
    public void setActivityResultListener(RefreshCallback refreshCallback) {

        AntiTheftApi.loadAntiTheftKinds(
                getIntent().getIntExtra("id", -1),
                new AntiTheftKindList1Callback(this, refreshCallback)
        );

    }
}
