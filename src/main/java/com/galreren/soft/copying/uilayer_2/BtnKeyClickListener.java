/*
 * Click handler for one icon in BtnIconAdapter's grid. It writes the icon's index into the
 * activity's selection and shows that icon on the currently active image.
 */
package com.galreren.soft.copying.uilayer_2;

import android.view.View;
import android.widget.Toast;

import com.galreren.soft.copying.app.CopyingApp;

class BtnKeyClickListener implements View.OnClickListener {
    final BtnIconAdapter holder;
    final int index;
    BtnKeyClickListener(BtnIconAdapter holder, int index){ this.holder = holder; this.index = index; }

    public void onClick(View v) {
        // selected[1] holds the choice for the first image and selected[2] the choice for the
        // other. The second also needs selected[0], which stays -1 until a hardware key value
        // arrives.
        if (holder.activity.firstImage == holder.activity.activeImage){
            holder.activity.selected[1] = index;
        } else {
            if (holder.activity.selected[0] == -1){//need press hardware
                Toast.makeText(CopyingApp.getInstance(), "未接收到按键值，请按下按键", Toast.LENGTH_SHORT).show();
                return;
            }
            holder.activity.selected[2] = index;
        }
        // index must be a valid position in BtnChangeActivity.icons.
        holder.activity.activeImage.setImageResource(BtnChangeActivity.icons[index]);
    }
}
