/*
 * Delivers one month's statement to the MenuActivity month list. It keeps the monthData array that
 * was current when the request started and drops the reply if the adapter has since replaced it.
 * Otherwise it fills the slot, updates the row if the holder still shows that position, and
 * recomputes totals when the totals row is bound.
 */
package com.galreren.soft.copying.uilayer3;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_3.MonthMenuData;
import com.galreren.utils.TaskCallback;

class MonthDataCallback extends TaskCallback
{
    final MenuActivity.MonthAdapter adapter;
    final int position;
    final MenuActivity.MonthAdapter.MonthViewHolder holder;
    MonthMenuData[] monthData;

    MonthDataCallback(MenuActivity.MonthAdapter adapter, int position, MenuActivity.MonthAdapter.MonthViewHolder holder)
    {
        super();
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        monthData = this.adapter.monthData;
    }

    @Override public void onSuccess(Object result_)
    {
        // 年份切换后数组已重建，旧请求的结果丢弃
        if(monthData != adapter.monthData) return;
        MonthMenuData result = (MonthMenuData)result_;
        adapter.monthData[position] = result;
        // A recycled holder may now show another month, so its text is only set while its adapter
        // position still matches.
        if(holder.getAdapterPosition() == position)
        {
            holder.countView.setText(result.getUserNum() + adapter.owner.getResources().getString(R.string.tag577));
            holder.moneyView.setText(result.getMoney() + adapter.owner.getResources().getString(R.string.tag575));
        }
        if(adapter.lastHolder != null) adapter.refreshTotals();
    }
}
