/*
 * Click listener that does nothing. It serves as the agreement dialog's button action.
 */
package com.galreren.soft.copying.temp;

import android.view.View;

class NoopClickListener implements View.OnClickListener{

	final AgreementSpan span;

	NoopClickListener(AgreementSpan span) {
		this.span=span;
	}

	@Override
	public void onClick(View view) {

	}
}
