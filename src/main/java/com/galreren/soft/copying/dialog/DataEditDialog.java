/*
 * Edits one data entry: bind fills the key list, shows the first entry's clock, an interval and a
 * value, and wires each field to a helper dialog that writes its choice back into that field. A
 * caller's ok listener then reads results through checkTimeInput, getValueFromInput and buildCode,
 * each of which shows a toast and returns null on rejected input. Helper dialogs are created on
 * the first click and kept in package-private fields that the listener classes reach.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.KeyEditAdapter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.OnceData.Data;
import com.galreren.utils.ApiUrls;
import com.library.util.ByteUtils;

import java.util.List;

/**
 * 数据编辑  ###对话框
 */
public class DataEditDialog extends BaseDialog {

    TextView inputView,
            timeInputView;
    TextView valueView;
    private KeyEditAdapter keyAdapter;
    List<Data> dataList;
    private final boolean editable;
    PickerDialog pickerDialog;
    PinlvChooseDialog pinlvDialog;
    DataDialog dataDialog;
    private Context context;

    public DataEditDialog(@NonNull Context context, boolean editable) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);

        this.editable = editable;

        this.context = context;
        this.setContentView(R.layout.dataeditdialog);

        ((LinearLayout.LayoutParams) this.findViewById(R.id.textView4).getLayoutParams()).weight = 1.5f;

        final ViewGroup viewGroup = findViewById(R.id.top_data);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setVisibility(View.VISIBLE);
        }
    }

    private ListView listView;

    public String getInputText() {
        return inputView.getText().toString();
    }

    /**
     * Must run before any getter, since it assigns the views and current; dataList needs at least
     * one entry, and the first entry's second formatted field must contain a space, or get(0) or
     * split throws.
     */
    public void bind(final List<Data> dataList, final String interval, final View.OnClickListener okListener) {
        this.findViewById(R.id.no).setOnClickListener(new DataEditCloseListener(this));

        this.dataList = dataList;

        int width = context.getResources().getDisplayMetrics().widthPixels;

        // Sets the root to 90 percent of the screen width in integer math, so 1080 pixels gives
        // 972.
        this.findViewById(R.id.root).getLayoutParams().width = width * 90 / 100;

        inputView = ((TextView) this.findViewById(R.id.textView1_));

        timeInputView = ((TextView) this.findViewById(R.id.textVie));

        listView = (ListView) this.findViewById(R.id.lv);

        keyAdapter = new KeyEditAdapter(dataList, editable);

        listView.setAdapter(keyAdapter);

        current = dataList.get(0);

        final String[] converted = DataFormatter.format(current);

        inputView.setText(current.getClock());

        inputView.setOnClickListener(new DataEditPickListener(this));

        timeInputView.setText(interval);

        timeInputView.setOnClickListener(new DataEditTimeListener(this, interval));

        // Takes the second space-separated token; isDigitCode decides which helper a value click
        // opens, and it may already show its toast here.
        String s = converted[1].split(" ")[1];

        boolean isDigitsData = isDigitCode(s);

        valueView = ((TextView) this.findViewById(R.id.textView4__));

        valueView.setText(s);
        valueView.setVisibility(View.VISIBLE);

        valueView.setOnClickListener(new DataEditSelectListener(this, isDigitsData, s));

        this.findViewById(R.id.ok).setOnClickListener(okListener);
    }

    public void setOkEnabled(boolean enable) {
        this.findViewById(R.id.ok).setEnabled(enable);
    }

    List<String> items;
    Data current;

    /**
     * Builds the ItemPickDialog on first use with the items list of that moment and reuses it
     * afterwards.
     */
    void showItemPicker() {
        if (itemPickDialog == null) {
            itemPickDialog = new ItemPickDialog(this, activity, items);
        }
        itemPickDialog.show();
    }

    ValuePickerDialog itemPickDialog;

    /**
     * Queues a TokenParamsRequest for ApiUrls.clockUrl on the shared request queue;
     * DataEditPickListener calls this while items is still null.
     */
    void requestData() {
        TokenParamsRequest r = new TokenParamsRequest(this, 1, ApiUrls.clockUrl, new ClockResponseCallback(this), new ErrorIgnoreListener(this));

        CopyingApp.requestQueue.add(r);
    }

    /**
     * Accepts only a number from 300 to 600 inclusive and returns the trimmed text as typed: 450
     * passes, 650 gives the no_pl2 toast and abc the no_pl toast, both returning null.
     */
    public String checkTimeInput() {
        String text = timeInputView.getText().toString().trim();

        try {
            Float v = Float.valueOf(text);

            if (!(v <= 600 && v >= 300)) {
                Toast.makeText(CopyingApp.getInstance(), R.string.no_pl2, Toast.LENGTH_SHORT).show();
                return null;
            } else {
                return text;
            }
        } catch (Exception e) {
            Toast.makeText(CopyingApp.getInstance(), R.string.no_pl, Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Spaces are removed and letters uppercased first; entries whose isF is true need the
     * eight-character F/1/0 form, others the ten-digit 0-3 form, and anything else returns null.
     */
    public String getValueFromInput() {
        String s = valueView.getText().toString().trim().replace(" ", "").toUpperCase();

        boolean isDigital = current.isF();

        if (isDigital) {
            String converted = parseHexCode(s);
            return converted;
        } else {
            if (isDigitCode(s)) {
                return ByteUtils.encodeDigitCode(s);
            } else {
                return null;
            }
        }
    }

    /**
     * 判断是否为数字码数据 3210
     */
    private boolean isDigitCode(final String code) {
        // Only ten-character input counts; a wrong length returns false without a toast, while a
        // character outside 0 to 3 shows no_sj and returns false.
        if (code.length() == 10) {
            for (int i = 0; i < code.length(); i++) {
                String a = code.substring(i, i + 1);

                if ("3".equals(a) || "2".equals(a) || "1".equals(a) || "0".equals(a)) {

                } else {
                    Toast.makeText(CopyingApp.getInstance(), R.string.no_sj, Toast.LENGTH_SHORT).show();
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks an eight-character F/1/0 code, reverses it, and turns each character pair into one
     * hex digit, taking 0 as 0, F as 2 and 1 as 3, first*4 + second.
     */
    private String parseHexCode(String code) {
        if (code.length() == 8) {

            for (int i = 0; i < code.length(); i++) {
                String a = code.substring(i, i + 1);

                if ("F".equals(a) || "1".equals(a) || "0".equals(a)) {

                } else {
                    Toast.makeText(CopyingApp.getInstance(), R.string.no_sj, Toast.LENGTH_SHORT).show();
                    return null;
                }
            }

            String before = code;
            // Example: F1000000 reverses to 0000001F; the pairs 00, 00 and 00 each give 0, and 1F
            // gives 3*4+2 = 14, so the result is 000e.
            code = new StringBuffer(before).reverse().toString();

            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < code.length(); i += 2) {
                String a = code.substring(i, i + 1);
                String b = code.substring(i + 1, i + 2);

                int aa, bb;

                if ("0".equals(a)) {
                    aa = 0;
                } else if ("F".equals(a)) {
                    aa = 2;
                } else {
                    aa = 3;
                }

                if ("0".equals(b)) {
                    bb = 0;
                } else if ("F".equals(b)) {
                    bb = 2;
                } else {
                    bb = 3;
                }

                int cc = aa * 4 + bb;
                buffer.append(Integer.toHexString(cc));
            }
            return buffer.toString();
        } else {
            Toast.makeText(CopyingApp.getInstance(), R.string.bw, Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * 将按键数据组合成十六进制码，不足四位时重复最后一位
     * @return
     */
    public String buildCode() {
        String des = "";
        int i = 0;
        // Stops at the first row whose key, with spaces removed, is not a valid four-bit code;
        // that row leads to the no_jz toast and null.
        for (; i < keyAdapter.getCount(); i++) {
            int d = parseBinaryCode(dataList.get(i).getKey().replace(" ", ""));

            if (d == -1) {
                break;
            } else {
                des += Integer.toString(d, 16);
            }
        }

        if (i >= keyAdapter.getCount()) {
            // Pads to four hex digits by repeating the last one: keys 0001 and 1010 give 1 and a,
            // so the result is 1aaa; four or more rows get no padding.
            for (int c = keyAdapter.getCount(); c < 4; c++) {
                des += des.substring(des.length() - 1);
            }

            return des;
        } else {
            Toast.makeText(CopyingApp.getInstance(), R.string.no_jz, Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    /**
     * Returns the value of a four-character binary string with at least one 1, such as 0110 giving
     * 6; 0000, other lengths and non-binary characters give -1.
     */
    private int parseBinaryCode(String code) {
        try {
            if (code.length() == 4) {
                int marks = 0;
                for (int i = 0; i < code.length(); i++) {
                    if ("1".equals(code.substring(i, i + 1))) {
                        marks++;
                    }
                }

                if (marks >= 1) {
                    return Integer.parseInt(code, 2);
                } else {
                    return -1;
                }
            } else {
                return -1;
            }
        } catch (Exception e) {

        }

        return -1;
    }
}
