/*
 * Handles a tap in the album-kind list. It selects that kind in the photo source, shows its name
 * in kindView, marks only the tapped kind visible, refreshes the kind adapter and hides the list.
 */
package com.galreren.soft.copying.uilayer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.bean_2.imgs.Kind;

class KindItemClickListener implements AdapterView.OnItemClickListener {
    final PhotoActivity photoActivity;
    final ListView kindList;

    KindItemClickListener(PhotoActivity photoActivity, ListView kindList) {
        this.photoActivity = photoActivity;
        this.kindList = kindList;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                            long arg3) {
        photoActivity.photoSource.selectKind(arg2);
        photoActivity.kindView
                .setText(photoActivity.photoSource.getKinds().get(arg2)
                        .getBunkit());

        // Every kind is set invisible first, so after the loop only the tapped kind carries
        // VISIBLE when the adapter redraws.
        for (Kind k : photoActivity.photoSource.getKinds()) {
            k.setView(View.INVISIBLE);
        }
        Kind kind2 = photoActivity.photoSource.getKinds().get(arg2);
        kind2.setView(View.VISIBLE);
        photoActivity.kindAdapter.notifyDataSetChanged();
        kindList.setVisibility(View.GONE);
    }
}
