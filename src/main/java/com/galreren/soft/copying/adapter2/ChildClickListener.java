/*
 * Handles a tap on a child row of ExpandableStickyAdapter by opening KeyDetailActivity for that
 * key.
 */
package com.galreren.soft.copying.adapter2;

import android.content.Intent;
import android.view.View;

import com.galreren.soft.copying.bean.Key.Data;
import com.galreren.soft.copying.uilayer.KeyDetailActivity;

class ChildClickListener implements View.OnClickListener {
        final ExpandableStickyAdapter owner;
        final Object data;

        ChildClickListener(ExpandableStickyAdapter owner, Object data) {
            this.owner = owner;
            this.data = data;
        }

        @Override
        public void onClick(View v) {
            // The row object must be a Key.Data; any other type throws ClassCastException here.
            Data keyData = (Data) data;
            Intent intent = new Intent(owner.context, KeyDetailActivity.class);
            intent.putExtra("id", keyData.getId());
            // From this entry point the "Door" extra is always false.
            intent.putExtra("Door", false);
            owner.context.startActivity(intent);
        }
    }
