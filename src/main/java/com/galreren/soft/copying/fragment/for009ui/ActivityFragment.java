/*
 * Fragment base that stores its host FragmentActivity in activity. The field is null until
 * onActivityCreated runs.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * 携带FragmentActivity的Fragment
 */
public class ActivityFragment extends Fragment {
    protected FragmentActivity activity;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
    }
}
