/*
 * Removes the tapped photo from ZoneFragment's picked photos, refreshes the thumbnail grid, and
 * hides the photo strip once none remain.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;
import android.widget.AdapterView;

class PhotoRemoveListener implements AdapterView.OnItemClickListener {
    final ZoneFragment host;
    PhotoRemoveListener(ZoneFragment host)
    {
        this.host=host;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes host.photos directly, which is the list the thumbnail adapter was built
        // on.
        host.photos.remove(position);
        host.photoAdapter.notifyDataSetChanged();
        if(host.photos.size()==0)
        {
            host.picsView.setVisibility(View.GONE);
        }
    }
}
