/*
 * Search screen for anti-theft entries. Results go into an AntiTheftAdapter backed by a
 * LinkedList, and nothing is requested until the search action sends the current text to
 * AntiTheftApi.searchAntiTheft.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galreren.soft.copying.adapter2.AntiTheftAdapter;
import com.galreren.soft.copying.api2.AntiTheftApi;

import java.util.LinkedList;

public class AntiTheftInformationSearchActivity extends
        BaseSearchActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new AntiTheftAdapter(new LinkedList<>(), this);
    }

    @Override
    public void onClickSearch(View eventSource) {
        // The text is sent as typed, even when it is empty.
        AntiTheftApi.searchAntiTheft(
                searchEdit.getText().toString(),
                new AntiTheftSearchCallback(this)
        );
    }
}
