/*
 * Click listener that sends ZoneFragment's input through submit.
 */
package com.galreren.soft.copying.fragment;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final ZoneFragment host;
    SubmitClickListener(ZoneFragment host)
    {
        this.host=host;
    }
    @Override
    public void onClick(View v) {
        host.submit();
    }
}
