/*
 * Opens ComplaintsSuggestionsDetailActivity for the State row at one adapter position and passes
 * the item id as the "id" extra.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean.State;

class ComplaintDetailClickListener implements View.OnClickListener
{
    final ComplaintsStateAdapter adapter;
    final int position;

    ComplaintDetailClickListener(ComplaintsStateAdapter adapter,int position)
    {
        this.adapter=adapter;
        this.position=position;
    }

    @Override
    public void onClick(View view)
    {
        // The item is looked up at click time, so it is whatever the adapter's list holds at the
        // position captured when the row was bound.
        State item=(State)adapter.getItems().get(position);
        Intent intent=new Intent(adapter.context
                ,ComplaintsSuggestionsDetailActivity.class);
        intent.putExtra("id",item.getId());
        adapter.context.startActivity(intent);
    }
}
