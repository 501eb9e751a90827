/*
 * Supplies icon cells for CodeRebirthActivity's button grid. The cell count depends on the device
 * name. Each cell's icon comes from PresetDialog.ICONS at an index that is remapped by the
 * activity's isSmc, reversed and sorting state.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.PresetDialog;

class ButtonAdapter extends BaseAdapter {
    final CodeRebirthActivity activity;

    ButtonAdapter(CodeRebirthActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A device named exactly SMC5326 shows two buttons, and any other name shows four, so the
        // icon index stays within 0 to 3.
        return "SMC5326".equals(activity.device.getName()) ? 2 : 4;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        String codeItem = activity.buttonCodes[position];
        if (convertView == null) {
            // A recycled cell is reused when one is passed in, and item_btns_d is inflated only
            // otherwise.
            convertView = View.inflate(CopyingApp.getInstance(), R.layout.item_btns_d, null);
        }
        convertView.setBackground(null);
        if (!activity.isStandardDevice()) {
            ImageView icon = (ImageView) convertView.findViewById(R.id.imageView12);
            int[] resIds = PresetDialog.ICONS;
            if (activity.isSmc) {
                // Reversing mirrors the icons. With four buttons, position 0 shows icon 3 and
                // position 3 shows icon 0. With two buttons, position 0 shows icon 1.
                if (activity.reversed) position = getCount() - position - 1;
            } else {
                // Other non-standard devices take the icon index from where this button's code
                // falls among the activity's sorted buttonCodes.
                position = activity.indexInSorted(activity.buttonCodes, position);
            }
            icon.setImageResource(resIds[position]);
        } else {
            ImageView icon = (ImageView) convertView.findViewById(R.id.imageView12);
            int[] resIds = PresetDialog.ICONS;
            // Standard devices use the position directly as the icon index.
            icon.setImageResource(resIds[position]);
        }

        return convertView;
    }
}
