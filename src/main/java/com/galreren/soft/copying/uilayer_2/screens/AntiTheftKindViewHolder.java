/*
 * Row view holder for the kind list that keeps a reference to the adapter that created it.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class AntiTheftKindViewHolder extends RecyclerView.ViewHolder {

    final AntiTheftInformationKindList0Activity.KindAdapter adapter;

    AntiTheftKindViewHolder(AntiTheftInformationKindList0Activity.KindAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
