/*
 * Opens SearchActivity for doors or cars, passing the kind in the "Door" extra. Clicks are ignored
 * until the shared Datas cache holds that kind's list. CarResponseCallback stores it after a
 * server load; a list passed in arguments does not fill it.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean_3.Datas.Datas;
import com.galreren.soft.copying.uilayer.SearchActivity;

class SearchClickListener implements View.OnClickListener{
    final DoorCarListFragment fragment;

    SearchClickListener(DoorCarListFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        boolean door = fragment.isDoor;
        if(door && Datas.instance().getDoors()==null)return;
        if(!door && Datas.instance().getCars()==null)return;
        Intent intent = new Intent(fragment.context, SearchActivity.class);
        intent.putExtra("Door",door);
        fragment.context.startActivity(intent);
    }
}
