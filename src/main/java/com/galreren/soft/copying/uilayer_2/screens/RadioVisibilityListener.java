/*
 * Shows the time chooser of the complaint submit screen only while radioButton0 is checked;
 * checking any other button in the group hides it.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.view.View;
import android.widget.RadioGroup;

import com.galreren.soft.copying.R;

class RadioVisibilityListener
        implements RadioGroup.OnCheckedChangeListener
{
    final ComplaintsSuggestionsSubmitActivity activity;

    RadioVisibilityListener(ComplaintsSuggestionsSubmitActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i)
    {
        if(i==R.id.radioButton0)
        {
            activity.chooseTimeLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            activity.chooseTimeLayout.setVisibility(View.GONE);
        }
    }
};
