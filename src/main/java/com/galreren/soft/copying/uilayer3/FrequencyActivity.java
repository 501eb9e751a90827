/*
 * Live frequency check screen. onCreate makes FrequencyCommandListener the app-wide packet
 * receiver and sends the start command. Each data packet comes back here as updateDisplay, which
 * shows the frequency and the middle sample's level and feeds the chart. finish sends the stop
 * command and halts chart refresh before closing, and onDestroy drops the receiver only if it is
 * still this screen's listener.
 */
package com.galreren.soft.copying.uilayer3;

import android.os.Bundle;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.customview.FrequencyChart;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.BleCommand;
import com.galreren.utils.CopyTaskHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;

/**
 * 频率检查
 */
public class FrequencyActivity extends BaseActivity
{
    public static int pointCount = 300;

    public static float baseLevel = -80.0f;
    public static float minLevel = -90.0f;

    public static float levelOffset;
    private TextView powerView;
    private TextView gainView;
    private FrequencyChart chart;
    private FrequencyCommandListener commandListener;

    @Override protected void onDestroy()
    {
        // The identity check leaves alone any receiver that another screen registered after this
        // one.
        if (CopyingApp.getInstance().currentHolder == commandListener)
        {
            CopyingApp.getInstance().currentHolder = new ActionCallback();
        }
        super.onDestroy();
    }

    @Override public void finish()
    {
        sendStopCommand();
        chart.stopRefresh();
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frequencycheck);
        ((TextView)findViewById(R.id.titleTxt)).setText(R.string.pljc);
        powerView = (TextView) findViewById(R.id.pl);
        gainView = (TextView) findViewById(R.id.gl);
        startFrequencyCheck();

        chart = new FrequencyChart();
        chart.initChart(this, new Long(1500), (LineChart) findViewById(R.id.lineC));
    }

    private void startFrequencyCheck()
    {
        commandListener = new FrequencyCommandListener(this);
        CopyingApp.getInstance().currentHolder = commandListener;
        CopyTaskHelper.runWithService(new BleCommand((byte) -48, (byte) 13, null));
    }

    void sendStopCommand()
    {
        CopyTaskHelper.runWithService(new BleCommand((byte) -48, (byte) 14, null));
    }

    /**
     * Pads a one-digit fraction to two digits: 433.5f gives "433.5", which becomes "433.500" cut
     * to the head length plus 3, i.e. "433.50". If the text has no dot, the exception is swallowed
     * and the text of f is returned unchanged.
     */
    String formatFrequency(float f)
    {
        String value = f + "";
        try{
            String[]ss = value.split("\\.");
            String fre = ss[1];
            String head = ss[0];
            if(fre.length() < 2) value = (value+"00").substring(0, head.length() + 3);
        }catch(Exception e){}

        return value;
    }
    void updateDisplay(byte[] payload)
    {
        // Payload bytes 1 to 4 hold the frequency; bytes from 5 on are level samples, one per
        // byte.
        byte[] freq = Arrays.copyOfRange(payload, 1, 5);
        float sf = parseFrequency(freq);
        String suf = formatFrequency(sf);
        powerView.setText(suf + "MHz");

        int fromIndex = 5;

        int toIndex = payload.length;

        int gapCount = pointCount;
        for(int i = fromIndex; i < toIndex; i++)
        {
            byte temp = payload[i];
            int unsignedInt = temp & 0xFF;
            // Each sample is read unsigned, shifted by 230 and divided by 1.85. Byte 0xC8 (200)
            // gives -30 / 1.85 ≈ -16.2, while byte 0x10 (16) gives -214 / 1.85 ≈ -115.7, which is
            // then clamped.
            int realLevel0 = unsignedInt - 230;
            float realLevel = (float)((double)realLevel0/(double)1.85);
            //当增益量小于-80dB时，取值-80dB；当增益量大于0dB时，取值为0dB
            if(realLevel < -80) realLevel = -80f;
            else if(realLevel > 0) realLevel= 0f;

            //只显示中间那个采样点的值
            if((payload.length - fromIndex) / 2 + fromIndex == i)
            {
                realLevel = (float)roundFloat(realLevel, 0);
                gainView.setText((int)realLevel + "dBm");
            }
        }
        chart.refreshChart(sf);
    }

    private float parseFrequency(byte[] fs)
    {
        // The 4-byte integer is scaled by 1/100000 and rounded to two places, so 43350000 becomes
        // 433.5.
        float v = roundFloat(DataFormatter.bytesToInt(fs) / 100000f, 2);
        return v;
    }

    float roundFloat(float f, int digit)
    {
       // new BigDecimal(f) keeps the float's exact binary value and HALF_UP rounds that value, so
       // -12.5 becomes -13 (away from zero).
       return  (new BigDecimal(f)).setScale(digit, RoundingMode.HALF_UP).floatValue();
    }
}
