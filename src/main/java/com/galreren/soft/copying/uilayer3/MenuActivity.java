/*
 * Monthly statement screen. A year spinner covers the years from the user's registration year to
 * the current year, and a list shows one row per month of the chosen year, newest first, followed
 * by a totals row. Each month row without cached data shows zeros and asks SyncApi for that month.
 * MonthDataCallback stores the answer in the adapter's monthData array and refreshes the row and
 * the totals. Picking a year rebuilds that array, which makes replies for the old year stale.
 */
package com.galreren.soft.copying.uilayer3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.SyncApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.MonthMenuData;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.Date;

public class MenuActivity extends BaseActivity
{
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ( (TextView) findViewById(R.id.titleTxt) ).setText(R.string.myqd);

        // The registration time is in seconds, hence the factor of 1000. Date counts years from
        // 1900 and months from 0, so both are shifted to calendar values.
        long regTime = CopyingApp.getUserData().getRegTime();
        Date registerDate = new Date(regTime*1000);
        int startYear = registerDate.getYear() + 1900;
        int startMonth = registerDate.getMonth() + 1;

        Spinner spinner1 = findViewById(R.id.yearSpinner);

        Date now = new Date();
        final int currentYear = now.getYear()+1900;
        final int currentMonth = now.getMonth()+1;

        MonthSpinnerAdapter yearAdapter = new MonthSpinnerAdapter(MenuActivity.this, currentYear, startYear);
        spinner1.setAdapter(yearAdapter);

        RecyclerView monthRecyclerView = findViewById(R.id.monthMenuRecyclerView);
        monthRecyclerView.setLayoutManager(new LinearLayoutManager(MenuActivity.this));
        MonthAdapter monthAdapter = new MonthAdapter(startYear,startMonth,currentYear,currentMonth);
        monthRecyclerView.setAdapter(monthAdapter);
        spinner1.setOnItemSelectedListener(new YearSelectedListener(MenuActivity.this, monthAdapter, yearAdapter));
    }

    /**
     * Rows 0 to countMonths() - 1 are months in descending order, and the last row holds the
     * totals. monthData has one slot per month row, filled asynchronously. lastHolder is the
     * holder currently bound to the totals row, or null.
     */
    class MonthAdapter extends RecyclerView.Adapter
    {
        final MenuActivity owner = MenuActivity.this;
        final int startYear,startMonth,currentYear,currentMonth;
        int selectedYear;
        MonthMenuData [] monthData;
        MonthViewHolder lastHolder;

        public MonthAdapter(int startYear, int startMonth, int currentYear, int currentMonth)
        {
            SyncApi.initCache();
            this.startYear = startYear;
            this.startMonth = startMonth;
            this.currentYear = currentYear;
            this.currentMonth = currentMonth;
            setSelectedYear(currentYear);
        }

        /**
         * Replacing monthData discards every cached month and clears lastHolder, so no callback
         * writes totals until the totals row is bound again. selectYear adds the notification the
         * list needs after the row count changes.
         */
        public void setSelectedYear(int selectedYear) {
            this.selectedYear = selectedYear;
            int monthNumber = countMonths();
            monthData = new MonthMenuData[monthNumber];
            lastHolder = null;
        }

        void selectYear(int selectedYear)
        {
            setSelectedYear(selectedYear);
            notifyDataSetChanged();
        }

        @NonNull
        @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(MenuActivity.this).inflate(R.layout.menu_month_list_item2, parent, false);
            return new MonthViewHolder(view);
        }

        @Override public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder_, int position)
        {
            MonthViewHolder holder = (MonthViewHolder)holder_;
            int TOTAL_POSITION = getItemCount() - 1;
            // The totals row records its holder before calling refreshTotals, which writes through
            // lastHolder.
            if(position == TOTAL_POSITION)
            {
                lastHolder = holder;
                refreshTotals();
                holder.countView.setTextColor(0xFF7D7D7D);
                holder.moneyView.setTextColor(0xFF7D7D7D);
                holder.moneyView.setTextColor(0xFF7D7D7D);
                return;
            }
            else
            {
                // A recycled holder that last showed totals is no longer the totals row, so it is
                // unlinked to stop refreshTotals writing into a month row.
                if(holder == lastHolder)
                    lastHolder = null;
                holder.countView.setTextColor(0xFF823802);
                holder.moneyView.setTextColor(0xFF823802);
                holder.moneyView.setTextColor(0xFF823802);
            }
            int month;
            // Months count down from the year's last shown month, which is currentMonth for the
            // current year and 12 for any other. For example, if the start year is also the
            // current year with currentMonth 5 and startMonth 2, rows 0 to 3 show 5, 4, 3, 2 and
            // row 4 holds the totals.
            if(startYear == selectedYear)
                month = (currentYear == selectedYear ? currentMonth : 12) - position;
            else if(currentYear != selectedYear)
                month = 12 - position;
            else month = currentMonth - position;
            holder.monthView.setText(Integer.toString(month));
            MonthMenuData data = monthData[position];
            // Cached data is shown directly. Otherwise the row shows zeros and starts a fetch that
            // fills slot position through MonthDataCallback.
            if(data != null)
            {
                holder.countView.setText(data.getUserNum() + getResources().getString(R.string.tag577));
                holder.moneyView.setText(data.getMoney() + getResources().getString(R.string.tag575));
            }
            else
            {
                holder.countView.setText( 0 + getResources().getString(R.string.tag577) );
                holder.moneyView.setText( 0 + getResources().getString(R.string.tag575) );
                SyncApi.fetchMonthMenu(selectedYear,month,new MonthDataCallback(MonthAdapter.this,position,(MonthViewHolder)holder));
            }
            // Even and odd rows alternate between two backgrounds.
            boolean b = position % 2 == 0;
            holder.itemView.setBackgroundDrawable(getResources().getDrawable(b? R.drawable.menu_month_bg_item_1: R.drawable.menu_month_bg_item_2));
        }

        /**
         * Sums only the months received so far, so the totals grow as replies arrive. lastHolder
         * must be non-null; both callers make sure of that.
         */
        final void refreshTotals()
        {
            int totalNum = 0; double totalMoney = 0d;
            for(MonthMenuData eachData : monthData)
            {
                if(eachData != null)
                {
                    totalNum += eachData.getUserNum();
                    totalMoney += eachData.getMoney();
                }
            }
            lastHolder.countView.setText(totalNum + getResources().getString(R.string.tag577));
            lastHolder.moneyView.setText(totalMoney + getResources().getString(R.string.tag575));
            lastHolder.monthView.setText(R.string.total);
            lastHolder.itemView.setBackgroundDrawable(getResources().getDrawable(R.drawable.menu_month_bg_item_3));
        }

        @Override public int getItemCount()
        {
            // One extra row holds the totals.
            return countMonths()+1;
        }

        /**
         * Start year: startMonth to 12 (to currentMonth if it is this year), so startMonth 9 gives
         * 4. Other past years give 12. The current year gives currentMonth.
         */
        private int countMonths()
        {
            int monthNumber;
            if(startYear == selectedYear)
                monthNumber = (currentYear == selectedYear ? currentMonth : 12) - startMonth + 1;
            else if(currentYear != selectedYear)
                monthNumber = 12;
            else monthNumber = currentMonth;
            return monthNumber;
        }

        class MonthViewHolder extends RecyclerView.ViewHolder
        {
            TextView monthView;
            TextView countView;
            TextView moneyView;
            public MonthViewHolder(@NonNull View itemView) {
                super(itemView);
                monthView = itemView.findViewById(R.id.textViewMonth);
                countView = itemView.findViewById(R.id.textViewPersonCount);
                moneyView = itemView.findViewById(R.id.textViewMoney);
            }
        }
    }
}
