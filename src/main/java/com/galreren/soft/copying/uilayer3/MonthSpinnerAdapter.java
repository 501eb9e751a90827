/*
 * Lists years for the spinner, newest first. Item i is currentYear - i, and there are currentYear
 * - startYear + 1 items, so a start year two years back gives the current year and the two before
 * it. getItem returns a boxed Integer, which callers unbox with an int cast.
 */
package com.galreren.soft.copying.uilayer3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galreren.soft.copying.R;

class MonthSpinnerAdapter extends BaseAdapter
{
    final MenuActivity activity;
    final int currentYear,startYear;

    MonthSpinnerAdapter(MenuActivity activity, int currentYear, int startYear)
    {
        super();
        this.activity = activity;
        this.currentYear = currentYear;
        this.startYear = startYear;
    }

    @Override public int getCount()
    {
        return currentYear - startYear + 1;
    }

    @Override public Object getItem(int i)
    {
        return currentYear - i;
    }

    @Override public long getItemId(int i)
    {
        return 0;
    }

    @Override public View getView(int i, View view, ViewGroup viewGroup)
    {
        int item = (int)getItem(i);
        // Reuses a passed-in view and inflates the text layout only when none is given.
        if(view == null)
        {
            view = LayoutInflater.from(activity).inflate(R.layout.just_text2, null, false);
        }
        ((TextView)view).setText(Integer.toString(item));
        return view;
    }
}
