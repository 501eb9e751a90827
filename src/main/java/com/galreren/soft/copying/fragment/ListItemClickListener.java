/*
 * Marks the tapped row as selected. Items of type 1 whose getChildList() is true open
 * ExpandListActivity; every other item goes to openKey with no callback, which ends in
 * KeyDetailActivity or KeyActivity.
 */
package com.galreren.soft.copying.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.galreren.soft.copying.bean.car.Data;
import com.galreren.soft.copying.uiplus.ExpandListActivity;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final DoorCarListFragment fragment;

    ListItemClickListener(DoorCarListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.adapter.selectItem(position);
        Data data = fragment.dataList.get(position);
        int type = data.getType();
        if (1==type){
            if(data.getChildList()){
                Intent intent = new Intent(fragment.context, ExpandListActivity.class);
                intent.putExtra("data",data);
                // This is always false, because the branch runs only for type 1.
                intent.putExtra("Door",data.getType()==2);
                fragment.startActivity(intent);
                return;
            }
        }
        // The cast holds because context is the fragment's getActivity().
        DoorCarListFragment.openKey((Activity) fragment.context, data,null);
    }
}
