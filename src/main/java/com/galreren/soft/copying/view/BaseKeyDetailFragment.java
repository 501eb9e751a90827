package com.galreren.soft.copying.view;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer.CompareFlowPresenter;

import java.util.List;

/**
 * The key detail panel as a fragment: a state picture, the key picture and a compare flow whose
 * frequency readings the subclass shows. The subclass inflates rootView, then calls initialize().
 */
public abstract class BaseKeyDetailFragment extends Fragment {
	protected CompareFlowPresenter compareController;
	protected View rootView;
	protected ImageView statePicture;
	protected ImageView pictureView;
	/** The last frequency read; 0 once cleared. */
	protected float currentFrequency;

	/** Creates the compare flow over rootView. */
	public abstract CompareFlowPresenter createCompareController();

	/** The readings were cleared; currentFrequency is 0. */
	protected abstract void onCleared();

	protected void initialize() {
		statePicture = (ImageView) rootView.findViewById(R.id.state);
		pictureView = (ImageView) rootView.findViewById(R.id.pic);
		createCompareController();
	}

	/** Nothing read yet: only the state picture shows. */
	public void showIdleIcon() {
		statePicture.setVisibility(View.VISIBLE);
		pictureView.setVisibility(View.GONE);
	}

	/** A signal was decoded: the key picture takes the state picture's place. */
	public void showDecodedSignal(byte[] voiceData) {
		statePicture.setVisibility(View.GONE);
		pictureView.setVisibility(View.VISIBLE);
	}

	public void showFrequency(float value, byte[] data) {
		currentFrequency = value;
		compareController.onFrequency(value);
	}

	public void showEmptyFrequency() {
		currentFrequency = 0;
		onCleared();
	}

	/** Drops the frames read so far and clears the frequency. */
	public void showEmptyValues() {
		compareController.getFrames().clear();
		showEmptyFrequency();
	}

	/** The state picture shows whether the key was decoded; the key picture shows only if it was. */
	public void showResult(boolean decodeSuccess, String key, List<String[]> distances, String averageDistance) {
		statePicture.setImageResource(decodeSuccess ? R.drawable.pay_ok : R.drawable.ic_picture_loadfailed);
		statePicture.setVisibility(View.VISIBLE);
		pictureView.setVisibility(decodeSuccess ? View.VISIBLE : View.GONE);
	}
}
