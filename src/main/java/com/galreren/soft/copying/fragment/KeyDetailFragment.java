/*
 * Shows a key detail screen that drives a compare flow through KeyDetailPresenter, with a
 * frequency line chart and two numbered indicators inside the bs panel. setDataPanelWeight derives
 * currentIndex from the number of captured frames and enables every indicator before that index,
 * while BlinkTask flashes the one at it. The blink task is posted from the constructor. It is
 * removed outside compare mode, once both indicators are done, and on destroy, and the presenter's
 * reset posts it again. Every decode, result or frequency update hides the state and picture views
 * through requestMeasure.
 */
package com.galreren.soft.copying.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.customview.FrequencyChart;
import com.galreren.soft.copying.uilayer.CompareFlowPresenter;
import com.galreren.soft.copying.view.BaseKeyDetailFragment;
import com.galreren.utils.MainHandler;

import java.util.List;

public class KeyDetailFragment extends BaseKeyDetailFragment {
	ImageView iconView;
	/**
	 * Filled from the bs panel by notifyIfHeld; showIdleIcon and setDataPanelWeight cast these
	 * views to TextView.
	 */
	View[] indicators = new View[2];
	/**
	 * Index of the indicator in progress; it reaches indicators.length when every indicator is
	 * complete.
	 */
	int currentIndex;
	Runnable blinkTask = new BlinkTask(this);
	FrequencyChart chart;

	public KeyDetailFragment() {
		// Blinking is scheduled as soon as the fragment is constructed, before any view exists;
		// notifyIfHeld may cancel it once the view is built.
		MainHandler.getInstance().postDelayed(blinkTask, 800);
	}

	@Override
	public void showIdleIcon() {
		super.showIdleIcon();
		try {
			// Labels every indicator with the one-based mode index. Any exception here is
			// swallowed so the idle icon still shows.
			for (View indicator : indicators) {
				((TextView) indicator).setText("" + (compareController.getModeIndex() + 1));
			}
		} catch (Exception ignored) {
		}
	}

	@Override
	public void showDecodedSignal(byte[] voiceData) {
		super.showDecodedSignal(voiceData);
		requestMeasure();
	}

	@Override
	public void showEmptyFrequency() {
		super.showEmptyFrequency();
	}

	@Override
	public void showResult(boolean decodeSuccess, String key, List<String[]> distances, String averageDistance) {
		super.showResult(decodeSuccess, key, distances, averageDistance);
		requestMeasure();
	}

	@Override
	public void showEmptyValues() {
		super.showEmptyValues();
	}

	@Override
	public void showFrequency(float value, byte[] data) {
		super.showFrequency(value, data);
		requestMeasure();
	}

	@Override
	protected void onCleared() {
		// Redraws the chart with the inherited currentFrequency after the base class has cleared
		// its state.
		chart.refreshChart(currentFrequency);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.key_detail2, null);
		iconView = (ImageView) rootView.findViewById(R.id.icon);
		initialize();
		// Order matters: notifyIfHeld fills the indicators array, which setDataPanelWeight then
		// casts and enables.
		notifyIfHeld();
		setDataPanelWeight();
		chart = new FrequencyChart();
		chart.initChart(getActivity(), 2000, (LineChart) rootView.findViewById(R.id.lineC));
		return rootView;
	}


	@Override
	public void onDestroy() {
		// Stops chart refreshing and cancels blinking so neither keeps running for a destroyed
		// fragment.
		chart.stopRefresh();
		MainHandler.getInstance().removeCallbacks(blinkTask);
		super.onDestroy();
	}

	void setDataPanelWeight() {
		if (compareController == null) {
			return;
		}
		// Two frames complete one indicator. For example, 3 frames gives index 1: indicator 0 is
		// enabled, and indicator 1 is left for BlinkTask to toggle.
		currentIndex = compareController.getFrames().size() / 2;
		//remove blink
		if (currentIndex == indicators.length) {
			// When every indicator is complete, the blinking stops.
			MainHandler.getInstance().removeCallbacks(blinkTask);
		}
		for (int i = 0; i < indicators.length; i++) {
			TextView indicator = (TextView) indicators[i];
			// The indicator at currentIndex is left untouched because BlinkTask owns its state.
			if (i < currentIndex) {
				indicator.setEnabled(true);
			} else if (i > currentIndex) {
				indicator.setEnabled(false);
			}
		}
	}

	private void notifyIfHeld() {
		// Without a Compare argument set to true, blinking is cancelled and the icon_ and bs views
		// are hidden.
		if (getArguments()==null || !(getArguments().getBoolean("Compare"))) {
			//removeCallbacks blinkTask
			MainHandler.getInstance().removeCallbacks(blinkTask);
			View icon = rootView.findViewById(R.id.icon_);
			View bs = rootView.findViewById(R.id.bs);
			icon.setVisibility(View.GONE);
			bs.setVisibility(View.GONE);
		}
		// Indicators are looked up by tag even when bs is hidden: slot 0 uses tag "2" and slot 1
		// uses tag "4".
		View bs = rootView.findViewById(R.id.bs);
		for (int i = 1; i < indicators.length + 1; i++) {
			indicators[i - 1] = bs.findViewWithTag("" + (i * 2));
		}
		requestMeasure();
	}

	void requestMeasure() {
		// Called after each decode, result or frequency update, so these inherited picture views
		// stay hidden.
		statePicture.setVisibility(View.GONE);
		pictureView.setVisibility(View.GONE);
	}

	@Override
	public CompareFlowPresenter createCompareController() {
		// The presenter keeps a back reference to this fragment and receives the current rootView.
		compareController = new KeyDetailPresenter(this);
		compareController.setRootView(rootView);
		return compareController;
	}
}
