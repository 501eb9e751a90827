/*
 * Starts DeviceSearchActivity through the fragment's startActivityForResult, so the result comes
 * back to DeviceSearchFragment.onActivityResult. There, request code 111, like any other code,
 * leads to reapplying the saved language.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer.DeviceSearchActivity;

class DeviceSearchClickListener implements View.OnClickListener {
    final DeviceSearchFragment fragment;

    DeviceSearchClickListener(DeviceSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.getActivity(), DeviceSearchActivity.class);
        this.fragment.startActivityForResult(intent, 111);
    }
}
