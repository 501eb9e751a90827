/*
 * Click handler that passes TipFragment's data to DataFormatter.format and then hides the fragment
 * in a transaction. The fragment is hidden, not removed.
 */
package com.galreren.soft.copying.fragment;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.galreren.soft.copying.DataFormatter;

class HideFragmentClickListener implements View.OnClickListener {
    final TipFragment host;

    HideFragmentClickListener(TipFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        DataFormatter.format(host.data);
        FragmentManager manager = host.getActivity().getSupportFragmentManager();
        manager.beginTransaction().hide(host).commit();
    }
}
