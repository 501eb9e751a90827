/*
 * Edits an address record with name, phone, yb, region and detail fields, prefilled from a Data3
 * passed in the "data" extra. A static block loads the province tree once per class load from a
 * GBK raw JSON resource into provinces, which the region popup shows. It also reads the four
 * labels that choose the validation rule. fillRegion sets the region and fills phone and yb from
 * the area-code table. Listeners reach validateField through checkField.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.AreaCodeUtil;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.Data3;
import com.galreren.soft.copying.bean_3.address.Provice;
import com.galreren.soft.copying.popup.AddressPopupWindow;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddrSetActivity extends BaseActivity {

    TextView nameView;
    TextView phoneView;
    TextView postView;
    private TextView regionView;
    TextView addressView;
    /**
     * Stays null when reading throws an IOException, since the catch blocks only print it.
     */
    public static List<Provice> provinces;
    /**
     * Labels from string resources. validateField picks its rule by comparing the tag with these
     * using equals, so callers must pass these exact strings.
     */
    static final String nameTag;
    static final String phoneTag;
    static final String areaCodeTag;
    static final String addressTag;

    static {
        Resources resources = CopyingApp.getInstance().getResources();
        InputStream open = resources.openRawResource(R.raw.addr_json);
        try {
            // The raw file is decoded as GBK. Lines are joined without separators, which JSON
            // tolerates because line breaks in it are only whitespace.
            InputStreamReader inputStreamReader = new InputStreamReader(open, "GBK");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
            }
            provinces = JSON.parseArray(buffer.toString(), Provice.class);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                open.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Read through CopyingApp.getInstance(), so this class must not load before the
        // application instance exists.
        nameTag = CopyingApp.getInstance().getString(R.string.tag561);
        phoneTag = CopyingApp.getInstance().getString(R.string.tag562);
        areaCodeTag = CopyingApp.getInstance().getString(R.string.tag563);
        addressTag = CopyingApp.getInstance().getString(R.string.tag564);
    }

    // Lets the listeners in this package run the field check.
    static boolean checkField(AddrSetActivity activity, String field, String tag) {
        return activity.validateField(field, tag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assr_set);
        bindViews();
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        findViewById(R.id.ok).setFocusable(true);
        findViewById(R.id.ok).setOnClickListener(new AddrSetClickListener(this));
    }

    protected String getRegionText() {
        return regionView.getText().toString();
    }

    private AddressPopupWindow regionPopup;

    protected void showRegionPopup() {
        // Built once and reused, so it keeps the provinces it got on the first call.
        if (regionPopup == null) {
            regionPopup = new AddressPopupWindow(provinces);
        }
        regionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With a y offset of minus its height, the half-screen popup's bottom edge lines up with
        // root0's bottom edge.
        int height = getResources().getDisplayMetrics().heightPixels / 2;
        regionPopup.setHeight(height);
        regionPopup.showAsDropDown(findViewById(R.id.root0), 0, -height);
    }

    // Returns true and shows a toast when the field is empty or too long.
    boolean validateField(String field, String tag) {
        boolean validate = false;
        if (field == null || field.trim().length() == 0) {
            Toast.makeText(CopyingApp.getInstance(), tag + CopyingApp.getInstance().getString(R.string.tag567), Toast.LENGTH_SHORT).show();
            return true;
        } else if (tag.equals(phoneTag) && field.trim().length() != 11) {
            field = CopyingApp.getInstance().getString(R.string.tag568);
            validate = true;
        }
        // Each remaining check tests a different tag, so at most one message is built. For
        // example, a 12-character name gives nameTag followed by tag569.
        if (tag.equals(nameTag) && field.trim().length() > 10) {
            field = nameTag + CopyingApp.getInstance().getString(R.string.tag569);
            validate = true;
        }
        if (tag.equals(areaCodeTag) && field.trim().length() > 10) {
            field = areaCodeTag + CopyingApp.getInstance().getString(R.string.tag570);
            validate = true;
        }
        if (tag.equals(addressTag) && field.trim().length() > 50) {
            field = addressTag + CopyingApp.getInstance().getString(R.string.tag571);
            validate = true;
        }
        if (validate) Toast.makeText(CopyingApp.getInstance(), field, Toast.LENGTH_SHORT).show();
        return validate;
    }

    public TextView getRegionView() {
        return regionView;
    }

    Object data;

    private void bindViews() {
        nameView = (TextView) findViewById(R.id.name);
        phoneView = (TextView) findViewById(R.id.phone);
        postView = (TextView) findViewById(R.id.yb);
        initRegionView();
        addressView = (TextView) findViewById(R.id.xx);
        // A present extra is cast to Data3. Its first address fills the region and its last
        // address fills the detail field.
        data = getIntent().getSerializableExtra("data");
        if (data != null) {
            Data3 addr = (Data3) data;
            nameView.setText(addr.getName());
            phoneView.setText(addr.getPhone());
            postView.setText(addr.getAreaCode());
            addressView.setText(addr.getLastAddress());
            setRegionText(addr.getFirstAddress());
        }
    }

    boolean submitting;

    protected void initRegionView() {
        regionView = (TextView) findViewById(R.id.ssq);
        regionView.setFocusable(true);
        regionView.setOnClickListener(new AddrSetClickListener2(this));
    }

    private JSONArray addressJson;

    /**
     * Loads the area-code table on the first call and keeps it. When a match is found, its
     * area_code goes to phoneView and its post_code to postView; otherwise those fields keep their
     * text. The region text is set either way.
     */
    public void fillRegion(String region, String[] codes) {
        if (addressJson == null) {
            addressJson = AreaCodeUtil.loadAreaCodes(this);
        }
        JSONObject matched = AreaCodeUtil.findAreaCode(addressJson, codes);
        if (matched != null) {
            phoneView.setText(matched.optString("area_code"));
            postView.setText(matched.optString("post_code"));
        }
        setRegionText(region);
    }

    protected void setRegionText(String text) {
        regionView.setText(text);
    }
}
