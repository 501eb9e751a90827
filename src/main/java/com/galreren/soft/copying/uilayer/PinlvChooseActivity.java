/*
 * Lets the user pick a frequency on five digit wheels, read as three whole digits, a point and two
 * fractional digits. onCreate builds the wheels, then loadPinlvValues copies the list passed in
 * the intent into the shared static arrays and presets the wheels to the listed value nearest the
 * caller's "pinlv" float. getSelectedPinlv reads the wheels back as text, and returnResult sends a
 * type back under "zjType" and closes the screen. showTypeDialog reads pinlvs, so it must run
 * after loadPinlvValues.
 */
package com.galreren.soft.copying.uilayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Pinlv;
import com.galreren.soft.copying.bean.Pinlvs;
import com.galreren.soft.copying.dialog.TypeChooserDialog;

import java.util.Arrays;
import java.util.List;

public class PinlvChooseActivity extends BaseActivity {
	
	/**
	 * Static, so it is shared by every instance. loadPinlvValues fills it before
	 * showConfirmDialog reads it.
	 */
	public static String [] pinlvValues;
	/**
	 * Static like pinlvValues; it is set from the "pinlvs" extra in loadPinlvValues and read by
	 * showTypeDialog.
	 */
	private static Pinlvs pinlvs;
	private TypeChooserDialog pinlvDialog;
	/**
	 * Stays 1 until returnResult overwrites it.
	 */
	int selectedType = 1;
	Intent resultIntent = new Intent();
	
	SwipeRefreshLayout refreshLayout;

	private NumberPicker firstPicker;
	private NumberPicker [] pickers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pinlv_choose);
		initViews();
	}

	private void initViews() {
		refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
		refreshLayout.setOnRefreshListener(new PinlvRefreshListener(this));
		// The listener is attached but the swipe gesture is disabled, so a refresh starts only if
		// code enables the layout again.
		refreshLayout.setEnabled(false);
		
		firstPicker = (NumberPicker) findViewById(R.id.NumberPicker1);
		NumberPicker picker2 = (NumberPicker) findViewById(R.id.numberPicker12);
		NumberPicker picker3 = (NumberPicker) findViewById(R.id.numberPicker11);
		NumberPicker picker4 = (NumberPicker) findViewById(R.id.numberPicker9);
		NumberPicker picker5 = (NumberPicker) findViewById(R.id.numberPicker8);
		pickers = new NumberPicker [] {
			firstPicker, picker2, picker3, picker4, picker5
		};
		// Each wheel holds one decimal digit from 0 to 9 and wraps from 9 back to 0.
		for (NumberPicker picker : pickers) {
			picker.setWrapSelectorWheel(true);
			picker.setMaxValue(9);
			picker.setMinValue(0);
		}
		
		TextView tv = (TextView) findViewById(R.id.titleTxt);
		tv.setText(CopyingApp.getInstance().getString(R.string.tag465));
		
		findViewById(R.id.ok).setOnClickListener(new PinlvConfirmListener(this));
		loadPinlvValues();
	}

	final void showTypeDialog() {
		// The dialog is built once per instance and reused, so the "data" extra (default -1) is
		// read only on the first call.
		if (pinlvDialog == null) {
			final Intent intent = getIntent();
			final int pinlvIndex = DataFormatter.getPinlvIndex(intent.getIntExtra("data", -1), pinlvs);
			pinlvDialog = new TypeChooserDialog(this, 
					java.util.Collections.<Object>singletonList(pinlvIndex), new PinlvChooseCallback(this));
		}
		pinlvDialog.show();
	}

	public void returnResult(int type) {
		selectedType = type;
		resultIntent.putExtra("zjType", selectedType);
		// The result code is taken from KeyCopyActivity.limit.
		setResult(KeyCopyActivity.limit, resultIntent);
		finish();
	}

	final void loadPinlvValues() {
		final Intent intent = getIntent();
		// The intent must carry a Pinlvs under "pinlvs", because getData is called on it without a
		// check.
		pinlvs = (Pinlvs) intent.getSerializableExtra("pinlvs");
		List<Pinlv> pinlvList = pinlvs.getData();
		PinlvChooseActivity.pinlvValues = new String[pinlvList.size()];
		// Keeps the list order; sorting happens only on the float copy in showConfirmDialog.
		for (int i = 0; i < pinlvValues.length; i++) {
			pinlvValues[i] = pinlvList.get(i).getPl();
		}
		showConfirmDialog();
	}

	// Picks the listed frequency nearest to the passed one and shows its digits on the pickers.
	private void showConfirmDialog() {
		final Intent intent = getIntent();
		final float outsideHz = intent.getFloatExtra("pinlv", -1f);
		// -1 marks "no preselection", and the wheels keep their initial values.
		if (outsideHz == -1f) return;
		
		final float[] frequencyEntries = new float[PinlvChooseActivity.pinlvValues.length];
		for (int i = 0; i < frequencyEntries.length; i++) {
			// Each entry must parse as a float, and there must be at least one entry, or index
			// falls to -1 below.
			frequencyEntries[i] = Float.valueOf(PinlvChooseActivity.pinlvValues[i]);
		}
		Arrays.sort(frequencyEntries);
		
		int index = 0;
		// Stops at the first sorted value at or above the target.
		for (; index < frequencyEntries.length; index++) {
			final float value = frequencyEntries[index];
			if (!(value - outsideHz >= 0f)) continue;
			break;
		}
		// If the target is above every entry, index is clamped to the last one.
		if (index >= frequencyEntries.length) {
			index = frequencyEntries.length-1;
		}
		// Compares with the neighbour below, and a tie goes to the lower value. For entries 315.0
		// and 433.92 and a target of 400, the loop stops at 433.92; diffa 33.92 is less than diffb
		// 85, so 433.92 stays.
		if (index > 0) {
			final float diffa = frequencyEntries[index] - outsideHz;
			final float diffb = outsideHz - frequencyEntries[index - 1];
			if (!(diffa < diffb)) {
				index -= 1;
			}
		}
		
		// Pads the whole part to three digits and drops the point: 433.92 gives "43392" and 40.5
		// gives "0405". Digits past the fifth are ignored, and a shorter string leaves the
		// trailing wheels unchanged.
		final String freqStr = frequencyEntries[index] + "";
		final String [] freqPieces = freqStr.split("\\.");
		final String freq1 = "000" + freqPieces[0];
		freqPieces[0] = freq1.substring(freq1.length() - 3, freq1.length());
		final String value = freqPieces.length == 2 ? freqPieces[0] + freqPieces[1] : freqPieces[0];
		for (int i = 0; i < value.length(); i++) {
			if (i < pickers.length) {
				pickers[i].setValue(Integer.valueOf(value.substring(i, i+1)));
			}
		}
	}

	public String getSelectedPinlv() {
		final StringBuffer sb = new StringBuffer();
		for (int i = 0; i < pickers.length; i++) {
			final NumberPicker np = pickers[i];
			// Puts the point after the third wheel, so wheels 4, 3, 3, 9, 2 give "433.92".
			final String suffix = i == 2 ? "." : "";
			sb.append(np.getValue() + suffix);
		}
		return sb.toString();
	}
}
