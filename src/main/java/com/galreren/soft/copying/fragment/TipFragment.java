package com.galreren.soft.copying.fragment;

import android.support.v4.app.Fragment;

import com.galreren.soft.copying.bean_2.OnceData.Data;

/**
 * A tip laid over the screen for one data record. HideFragmentClickListener formats the record
 * and hides the tip; ConsumeTouchListener keeps touches from the views below.
 */
public class TipFragment extends Fragment {
    Data data;
}
