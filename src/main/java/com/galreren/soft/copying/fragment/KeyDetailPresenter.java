/*
 * Adapts the compare flow to KeyDetailFragment. Frequency readings refresh the indicators and the
 * chart, state icons go to the fragment's icon view, and a reset restarts blinking from the first
 * slot.
 */
package com.galreren.soft.copying.fragment;

import com.galreren.soft.copying.uilayer.CompareFlowPresenter;
import com.galreren.utils.MainHandler;

class KeyDetailPresenter extends CompareFlowPresenter {
    final KeyDetailFragment outer;

    KeyDetailPresenter(KeyDetailFragment keyDetailFragment) {
        this.outer = keyDetailFragment;
    }

    @Override
    public void onFrequency(float value) {
        this.outer.setDataPanelWeight();
        this.outer.chart.refreshChart(value);
    }

    @Override
    protected void showStateIcon(int index) {
        this.outer.iconView.setImageResource(index);
    }

    @Override
    protected void reset() {
        super.reset();
        // currentIndex is zeroed and the blink posted, then setDataPanelWeight recomputes the
        // index from the frames left after super.reset.
        this.outer.currentIndex = 0;
        MainHandler.getInstance().postDelayed(this.outer.blinkTask, 800);
        this.outer.setDataPanelWeight();
    }
}
