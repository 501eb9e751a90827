/*
 * Connects the year spinner to the month list. The selected position is turned into a year through
 * the year adapter's getItem, and MonthAdapter.selectYear then rebuilds the month slots and
 * redraws every row. Clearing the selection does nothing.
 */
package com.galreren.soft.copying.uilayer3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

class YearSelectedListener implements AdapterView.OnItemSelectedListener
{
    final MenuActivity activity;
    final MenuActivity.MonthAdapter monthAdapter;
    final BaseAdapter yearAdapter;

    YearSelectedListener(MenuActivity activity, MenuActivity.MonthAdapter monthAdapter, BaseAdapter yearAdapter)
    {
        this.activity = activity;
        this.monthAdapter = monthAdapter;
        this.yearAdapter = yearAdapter;
    }

    @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
    {
        monthAdapter.selectYear((int)yearAdapter.getItem(i));
    }

    @Override public void onNothingSelected(AdapterView<?> adapterView)
    {

    }
}
