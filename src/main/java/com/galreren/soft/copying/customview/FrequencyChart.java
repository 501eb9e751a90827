/*
 * Fills an MPAndroidChart LineChart with generated level values for 750 frequency points and keeps
 * the chart refreshing on the main handler. initChart must be called first: it stores the
 * activity, the chart and the interval, sets up the axes and the description, and posts a
 * ChartRefresher at once. That refresher and refreshChart both call generateEntries and then
 * setChartData, and they share the entries, labels and startValue fields. stopRefresh cancels the
 * pending refresher.
 */
package com.galreren.soft.copying.customview;

import android.app.Activity;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.uilayer3.FrequencyActivity;
import com.galreren.utils.MainHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 频点图
 */

public class FrequencyChart {


    /**
     * Data Related
     */
    private long refreshInterval;
    /**
     * Replaced on each generateEntries call, with one point for each x index from 0 to
     * pointCount-1.
     */
    ArrayList<Entry> entries;
    /**
     * Holds the x-axis text for each index as strings, built from the start frequency.
     */
    ArrayList labels;
    private Runnable refreshRunnable;

    private LineChart chart;
    Activity activity;
    /**
     * ChartRefresher starts its frequencies here. refreshChart overwrites this value.
     */
    int startValue = FrequencyActivity.pointCount;






    /**
     * 设置Chart对象的data
     *
     * @param xDatas 包含x轴当前频率下所有频点集合
     * @param yDatas x轴上对应位置的值集合
     */
    public void setChartData(List xDatas, List<Entry> yDatas) {

        //设置x轴的显示类型
        chart.getXAxis().a(new com.github.mikephil.charting.c.e(xDatas));

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(yDatas, activity.getResources().getString(R.string.plmhz));
        //设置数据的比例位置
        set1.a(YAxis.AxisDependency.LEFT);
        set1.e(Color.WHITE);
        set1.d(0xFFFA7C12);

        set1.i(0xFFFA7C12);
        set1.d(2f);
        set1.c(1f);
        set1.l(65);
        set1.k(0xFFFA7C12);
        set1.a(Color.rgb(0xF4, 0x75, 0x75));
        set1.a(false);
        set1.j(0xFFFA7C12);

        com.github.mikephil.charting.data.k data = new com.github.mikephil.charting.data.k(set1);
        data.b(Color.argb(0, 0, 0, 0));
        data.a(0f);
        // The new data set only shows on screen after the invalidate that follows.
        chart.setData(data);

        chart.invalidate();
    }




    /**
     * @param currentFreq 当前频点的频率
     * @param pointCount  当前频率下的频点数
     * @param interval    随机值的波动幅度
     */
    public void generateEntries(float currentFreq, int pointCount, float interval) {

        entries = new ArrayList<>();
        float max = FrequencyActivity.levelOffset;

        labels = new ArrayList();
        for (int i = 0; i < pointCount; i++) {
            float val;
            // Each value falls in [baseLevel, baseLevel + interval/2). With interval 10, values
            // stay less than 5 above baseLevel.
            val = (float) (Math.random() * (interval / 2.0f)) + FrequencyActivity.baseLevel;
            entries.add(new Entry(i, val));
            // Label i is currentFreq + 0.2*i as text. A start of 300 gives "300.0" at index 0 and
            // "300.2" at index 1.
            labels.add((currentFreq + i * 0.2) + "");
        }
    }

    public void refreshChart(float freq) {

        // A negative freq falls back to 375, and the chart starts 75 lower. For example, freq 400
        // gives 325 and freq -1 gives 300. Fractions are truncated.
        int start = (int) ((freq < 0 ? 375 : freq) - 75);
        startValue = start;

        generateEntries(start, 750, 10);
        // Steps 290 to 459 replace the random values with a sine-shaped dip. Offset runs from 58
        // to 91.8, and 80*(sin(...)-1) stays between -160 and 0.
        for (int step = (25 + 33) * 5; step < (125 - 33) * 5; step++) {
            try {
                float offset = step * 0.2f;
                double index = step;
                entries.set((int) index,
                        new Entry((float) index,
                                (float) (80 * (Math.sin((offset - 25 - 100 / 3.0) * 0.0314 * 3) - 1))
                        ));
            } catch (Exception e) {
                // indices outside the list are skipped
            }

        }
        setChartData(labels, entries);
        // Removing the callback first leaves only one pending refresher. After refreshInterval,
        // ChartRefresher replaces this shaped data with plain random values starting at
        // startValue.
        MainHandler.getInstance().removeCallbacks(refreshRunnable);
        MainHandler.getInstance().postDelayed(refreshRunnable, refreshInterval);
    }



    public void initChart(Activity activity, long refreshInterval, final com.github.mikephil.charting.charts.LineChart chart) {
        this.refreshInterval = refreshInterval;
        this.activity = activity;
        this.chart = chart;
        //不允许y轴上缩放
        chart.setScaleYEnabled(false);
        //不允许x轴上缩放
        chart.setScaleXEnabled(false);
        //设置x轴的最大值
        chart.getXAxis().b(750f);
        chart.getXAxis().a(0f);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.a(FrequencyActivity.minLevel);
        leftAxis.b(FrequencyActivity.levelOffset);
        chart.getAxisRight().a(false);

        com.github.mikephil.charting.components.c desc = new com.github.mikephil.charting.components.c();
        // Multiplying by density scales 65 and 20 to the screen, for example to 130 and 40 px at
        // density 2.
        float scale = activity.getResources().getDisplayMetrics().density;
        desc.a(65 * scale, 20 * scale);
        desc.b(Color.WHITE);
        desc.a(activity.getResources().getString(R.string.qd));
        chart.setDescription(desc);

        chart.getXAxis().a(XAxis.XAxisPosition.BOTTOM);


        refreshRunnable = new ChartRefresher(this);
        // The first refresh runs on the next main-handler turn and uses startValue.
        // refreshInterval only matters in refreshChart.
        MainHandler.getInstance().postDelayed(refreshRunnable, 0);

    }

    public void stopRefresh() {
        MainHandler.getInstance().removeCallbacks(refreshRunnable);
    }


}
