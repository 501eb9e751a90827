/*
 * Lets the user dial a frequency on five digit wheels and reports it to whichever supported
 * activity hosts the dialog. showWithData loads a list of known frequencies and snaps the wheels
 * to the one nearest the current value, while show otherwise restores the last saved value from
 * preferences. The OK button, handled by PinlvOkListener, reads the wheels through readPinlv and
 * saves through savePinlv, which calls the host and stores the value. When a current value is
 * known, touching a wheel first asks for confirmation through an UpdateDialog until the user
 * accepts.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.NumberPicker;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Pinlv;
import com.galreren.soft.copying.bean.Pinlvs;
import com.galreren.soft.copying.uilayer.CodeRebirthActivity;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.soft.copying.uilayer.SpecialCopyActivity;

import java.util.Arrays;
import java.util.List;

public class PinlvChooseDialog extends BaseDialog {

    Pinlvs pinlvs;
    private NumberPicker firstPicker;
    String[] pinlvStrings;
    UpdateDialog dialog;
    UpdateDialog extraDialog;//附加的提示

    /**
     * -1 means no current frequency: show() then restores the saved one, selectNearestPinlv does
     * nothing, and wheel touches never prompt.
     */
    float current=-1;
    Activity activity4;
    public PinlvChooseDialog(@NonNull Context context) {
        super(context, R.style.Light_NoActionBar_Translucent);
        // The context must be an Activity; it is cast here and used for host callbacks and the
        // prompt dialogs.
        activity4 = (Activity) context;
        setContentView(R.layout.dialog_pinlv_choose);
        initPickers();
        this.setCancelable(false);
        findViewById(R.id.no).setOnClickListener(new PinlvCancelListener(this));
        bindPickerTouch();
    }
    void bindPickerTouch(){
        for (NumberPicker pickor: pickers) {
            pickor.setOnTouchListener(new PinlvTouchListener(this));
        }
    }
    /**
     * Set by the prompt's accept button and cleared on every show(), so each opening prompts again
     * on the first wheel touch.
     */
    boolean confirmed;
    final void showSelectDialog() {
        setDismissFlag(false);
        // Created once and reused; later calls only show it again.
        if(dialog==null){
            dialog = new UpdateDialog(activity4);
            dialog.setContent(activity4.getResources().getString(R.string.xts), activity4.getResources().getString(R.string.noBiaozhunPinlv), new PinlvYesListener(this));
            dialog.setCancelListener(new PinlvNoListener(this));
            dialog.setCancelable(false);
        }
        dialog.show();
    }
    void setDismissFlag(boolean mustDismiss){}
    @Override
    public void show(){
        confirmed=false;
        // Runs only when no current value was supplied; showWithData sets current before calling
        // show, so a passed value is not replaced by the saved one.
        if(current==-1){
            float pln=activity4.getSharedPreferences("onPinlvSave", Context.MODE_PRIVATE).getFloat("onPinlvSave", -1);
            if (-1 != pln) {
                this.setPinlv(pln);
            }
        }
        super.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    private NumberPicker[] pickers;
    private void initPickers() {
        // Wheels map to hundreds, tens, units, tenths and hundredths; the first three start at 3,
        // 1 and 5.
        pickers = new NumberPicker[] {
                firstPicker = (NumberPicker) findViewById(R.id.NumberPicker1),
                (NumberPicker) findViewById(R.id.numberPicker12),
                (NumberPicker) findViewById(R.id.numberPicker11),
                (NumberPicker) findViewById(R.id.numberPicker9),
                (NumberPicker) findViewById(R.id.numberPicker8)
        };
        values = new int[pickers.length];
        for (int i = 0;i < pickers.length;i++) {
            NumberPicker picker = pickers[i];
            picker.setWrapSelectorWheel(true);
            picker.setMaxValue(9);
            picker.setMinValue(0);
            if (i == 0) {
                picker.setValue(3);
            } else if (i == 1) {
                picker.setValue(1);
            } else if (i == 2) {
                picker.setValue(5);
            }
        }

        findViewById(R.id.ok).setOnClickListener(new PinlvOkListener(this));
    }
    int[] values;

    protected void savePinlv(final String pinlv){
        if (activity4 instanceof KeyCopyActivity) {
            ((KeyCopyActivity)activity4).onKeyResult(pinlv);
        }
        if (activity4 instanceof SpecialCopyActivity) {
            ((SpecialCopyActivity)activity4).onCopyId(pinlv);
        }
        if (activity4 instanceof CodeRebirthActivity) {
            ((CodeRebirthActivity)activity4).sendFrequency(pinlv);
        }

        // Stored as a float under the same name show() reads back, after the host has been called;
        // "433.92" is kept as 433.92f.
        CopyingApp.getInstance().getSharedPreferences("onPinlvSave", Context.MODE_PRIVATE).edit().putFloat("onPinlvSave", Float.valueOf(pinlv)).commit();

    }
    /**
     * Always five digits with a dot after the third, such as "315.00"; PinlvOkListener compares
     * this exact text.
     */
    public String readPinlv() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < pickers.length; i++) {
            String e = "";
            if (i == 2) {
                e = ".";
            }
            sb.append(pickers[i].getValue() + e);
        }
        return sb.toString();
    }
    public void showWithData(Pinlvs pinlvs , float current) {
        this.pinlvs =pinlvs;
        // current must be set before loadPinlvList so the wheels snap to the nearest list entry.
        this.setCurrentValue(current);
        loadPinlvList();
        this.show();
    }

    public void setCurrentValue(float current) {
        this.current = current;
    }

    public void showBase() {
        super.show();
    }
    final void loadPinlvList() {
        List<Pinlv> list =pinlvs.getData();
        pinlvStrings = new String[list.size()];
        for (int i = 0; i < pinlvStrings.length; i++) {
            pinlvStrings[i] = list.get(i).getPl();
        }
        selectNearestPinlv();
    }
    /**
     * Picks the list value closest to current, with ties going to the lower one. With 315, 433.92
     * and 868, a current of 400 first meets 433.92, whose gap of 33.92 beats 85 below, so 433.92
     * wins; 900 meets nothing and clamps to 868; between 315 and 325, a current of 320 gives 315.
     */
    private void selectNearestPinlv() {
        if (current == -1) {
            return;
        }
        float[] floats = new float[pinlvStrings.length];
        for(int i=0;i<floats.length;i++)
            floats[i]=Float.valueOf(pinlvStrings[i]);
        // Sorting is needed because the scan stops at the first value at or above current.
        Arrays.sort(floats);//排序
        int closeIndex=floats.length;
        for (int i = 0; i < floats.length; i++) {
            float diff = floats[i] - current;
            if (diff >= 0) {
                closeIndex = i;
                break;
            }
        }
        if(closeIndex >= floats.length) closeIndex = floats.length - 1;
        if(closeIndex>0) {
            float dis1 = floats[closeIndex] - current, dis2 = current - floats[closeIndex - 1];
            if (!(dis1 < dis2)) {
                closeIndex = closeIndex - 1;
            }
        }
        setPinlv(floats[closeIndex]);
    }
    /**
     * Example: 433.92 becomes "433" + "92", one digit per wheel. 315.0 is padded to "31500", so
     * all five wheels are set. Integer parts over three digits keep only
     * the last three, and decimals past two are ignored.
     */
    public void setPinlv(float val) {
        String[] ss = ("" + val).split("\\.");
        ss[0] = "000" + ss[0];
        ss[0] = ss[0].substring(ss[0].length() - 3, ss[0].length());
        String sz = ss.length == 2 ? ss[0] + ss[1] + "00" : ss[0] + "00";
        for (int i = 0; i < sz.length(); i++) {
            if (i < pickers.length) {
                pickers[i].setValue(Integer.valueOf(sz.substring(i, (i + 1))));
            }
        }
    }

}
