/*
 * Opens the key screen for the car tapped in the car list, passing that car's id and name as
 * extras.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class CarItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final List2Activity activity;

    CarItemClickListener(List2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, KeyActivity.class);
        // position indexes activity.cars directly, so that list must hold the cars in the order
        // they are shown.
        intent.putExtra("id", activity.cars.get(position).getId());
        intent.putExtra("carname", activity.cars.get(position).getName());
        activity.startActivity(intent);
    }
}
