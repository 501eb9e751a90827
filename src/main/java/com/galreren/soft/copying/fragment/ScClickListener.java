/*
 * Opens ScActivity from the profile header's sc entry, which initViews makes visible only on the
 * signed-in user's own profile.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.uilayer_2.ScActivity;

class ScClickListener implements View.OnClickListener{
    final ProfileFragment profile;

    ScClickListener(ProfileFragment profile) {
        this.profile=profile;
    }

    @Override
    public void onClick(View v) {
        profile.startActivity(new Intent(profile.getActivity(),ScActivity.class));
    }
}
