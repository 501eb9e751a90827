/*
 * Redraws a FrequencyChart with new random entries about once a second by re-posting itself to the
 * main handler before each update, until stopRefresh removes it.
 */
package com.galreren.soft.copying.customview;

import com.galreren.utils.MainHandler;

class ChartRefresher implements Runnable {

    final FrequencyChart chart;

    ChartRefresher(FrequencyChart chart) {
        this.chart = chart;
    }

    @Override
    public void run() {
        MainHandler.getInstance().postDelayed(this, 1000);
        chart.generateEntries(chart.startValue, 750, 10);
        chart.setChartData(chart.labels, chart.entries);
    }
}
