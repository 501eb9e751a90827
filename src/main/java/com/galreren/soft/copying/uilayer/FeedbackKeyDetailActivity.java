/*
 * Shows the activity_feedback_key_detail layout and nothing more; it extends Activity directly,
 * not BaseActivity.
 */
package com.galreren.soft.copying.uilayer;

import android.app.Activity;
import android.os.Bundle;

import com.galreren.soft.copying.R;

public class FeedbackKeyDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback_key_detail);
	}

}
