/*
 * Base fragment that wires an optional btpic button to DeviceSearchClickListener once its view
 * exists. It reapplies the saved language whenever an activity it started returns a result.
 */
package com.galreren.soft.copying.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.dialog.LanguageDialog;

public class DeviceSearchFragment extends Fragment {
    Activity activity;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The default label falls into case 0, so every request code reaches applySavedLanguage.
        switch (requestCode) {
            default:
            case 0:
                LanguageDialog.applySavedLanguage(this.activity);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindDeviceButton();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set only once the host activity exists; onActivityResult passes this field to
        // LanguageDialog.
        this.activity = this.getActivity();
    }

    private void bindDeviceButton() {
        View button = this.getView().findViewById(R.id.btpic);
        // Layouts without a btpic view get no listener.
        if(button != null) {
            button.setOnClickListener(new DeviceSearchClickListener(this));
        }

    }
}
