package com.galreren.soft.copying.uilayer;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.car.Data;
import com.galreren.soft.copying.dialog.BaseDialog;
import com.galreren.soft.copying.dialog.PickerDialog;
import com.galreren.soft.copying.dialog.PinlvChooseDialog;
import com.galreren.soft.copying.dialog.PresetDialog;
import com.galreren.soft.copying.dialog.ValuePickerDialog;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.ApiUrls;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Regenerates a remote's codes: the user sets the four button codes, the chip type (hcs) and the
 * code, the copier learns the remote, and the codes go to the backend (codeRebirthUrl) through
 * the sender. Extra "id": the car Data whose name is the chip.
 */
public class CodeRebirthActivity extends BaseActivity {
    Data device;
    String[] buttonCodes = PresetDialog.DEFAULT_VALUES.clone();
    boolean isSmc;
    boolean reversed;
    ButtonAdapter adapter;
    BaseDialog dialog;
    ValuePickerDialog keyDialog;
    boolean keyDialogShown;
    List<String> frequencyList;
    boolean frequencySet;
    String hcsCode;
    String codeText;
    KeyCopyController sender;
    PickerDialog tipDialog;
    String dialogData;
    PinlvChooseDialog pinlvDialog;
    TextView hcsTextView;
    TextView codeTextView;
    View learnButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = (Data) getIntent().getSerializableExtra("id");
        isSmc = "SMC5326".equals(device.getName());
        setContentView(R.layout.coderebirth_activity);
        ((TextView) findViewById(R.id.titleTxt)).setText(device.getName());
        adapter = new ButtonAdapter(this);
        ((GridView) findViewById(R.id.btnsGrid)).setAdapter(adapter);
        findViewById(R.id.item4).setOnClickListener(new ModeToggleClickListener(this));
        findViewById(R.id.item3).setOnClickListener(new ItemFourClickListener(this));
        findViewById(R.id.item2).setOnClickListener(new DeviceInfoClickListener(this));
        findViewById(R.id.item1).setOnClickListener(new LoadClickListener(this));
        findViewById(R.id.info).setOnClickListener(new InfoClickListener(this));
        hcsTextView = (TextView) findViewById(R.id.hcsTxt);
        codeTextView = (TextView) findViewById(R.id.codeTxt);
        learnButton = findViewById(R.id.learnBtn);
        learnButton.setOnClickListener(new LearnCodeClickListener(this));
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(new RefreshListener(this, refreshLayout));
        loadAdImage();
        loadFrequencies();
    }

    /**
     * PT2262 and EV1527 chips show their buttons in order; the others show them by code.
     */
    boolean isStandardDevice() {
        String name = device.getName().toUpperCase();
        return name.startsWith("PT2262") || name.contains("EV1527");
    }

    /**
     * The rank of codes[position] among the codes sorted as numbers.
     */
    int indexInSorted(String[] codes, int position) {
        String[] sorted = codes.clone();
        Arrays.sort(sorted, new StringNumberComparator(this));
        return Arrays.asList(sorted).indexOf(codes[position]);
    }

    /**
     * The parameters of the code-regeneration request; KeyCopyRequest adds the copier's fields.
     */
    public Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("token", CopyingApp.getUserData().getToken());
        params.put("_id", String.valueOf(device.getId()));
        params.put("hcs", hcsCode);
        params.put("btns", buttonCodes[0] + "," + buttonCodes[1] + "," + buttonCodes[2] + "," + buttonCodes[3]);
        putData(params, codeText);
        return params;
    }

    protected void putData(Map<String, String> params, String dataInput) {
        params.put("code", dataInput);
    }

    /**
     * The length the entered code must have; any length when negative.
     */
    protected int getCodeLength() {
        return -1;
    }

    /**
     * Opens the code entry; isExit is not read.
     */
    public void showTipDialog(boolean isExit) {
        if (tipDialog == null) {
            tipDialog = new PickerDialog(this, dialogData);
        }
        tipDialog.show();
    }

    void loadAdImage() {
        Glide.with(this).load(ApiUrls.baseUrl + "/" + device.getPic()).into((ImageView) findViewById(R.id.adImage));
    }

    /**
     * Asks the backend for the chip's frequencies (clockUrl); the key dialog offers them.
     */
    void loadFrequencies() {
        CopyingApp.requestQueue.add(new DeviceTypeRequest(this, 1, ApiUrls.clockUrl,
                new ClockResponseCallback(this), new EmptyErrorCallback(this)));
    }

    /**
     * The copier read the remote: the sender reports through LearningToggleListener.
     */
    void startRequester() {
        sender.setRebirthActivity(this);
        sender.setListener(new LearningToggleListener(this));
        sender.reset();
        sender.onRetry(0);
    }

    /**
     * Types 1 and 6 need a frequency before the codes are sent.
     */
    void showFrequencyDialog() {
        if (pinlvDialog == null) {
            pinlvDialog = new PinlvChooseDialog(this);
        }
        pinlvDialog.show();
    }

    public void sendFrequency(String pinlv) {
        Map<String, String> params = buildParams();
        params.put("pl", pinlv);
        sender.setExtraParams(params);
        sender.sendCopyData();
    }

    public void sendFrequency(int[] states) {
        Map<String, String> params = buildParams();
        params.put("states", Arrays.toString(states));
        sender.setExtraParams(params);
        sender.sendCopyData();
    }

    public void setFrequencySet(boolean set) {
        frequencySet = set;
    }

    public void setHcsText(String text) {
        hcsTextView.setText(text);
    }

    public void setHcsCode(String code) {
        hcsCode = code;
        hcsTextView.setText(code);
    }

    public void setKeyDialogShown(boolean shown) {
        keyDialogShown = shown;
    }

    /**
     * The learn button; a chosen chip type clicks it.
     */
    public View getLearnButton() {
        return learnButton;
    }

    public void setButtonCodes(String[] codes) {
        buttonCodes = codes;
        adapter.notifyDataSetChanged();
    }

    public void setCodeText(String text) {
        if (getCodeLength() >= 0 && text.length() != getCodeLength()) {
            ToastUtil.showToast(getString(R.string.tag206));
            return;
        }
        codeText = text;
        dialogData = text;
        codeTextView.setText(text);
    }

    /**
     * Keeps the codes of this chip for the next regeneration.
     */
    void saveCodes() {
        getSharedPreferences("codes", Context.MODE_PRIVATE).edit()
                .putString(device.getId() + "btns", buildParams().get("btns"))
                .putString(device.getId() + "code", codeText).commit();
    }

    /**
     * After a regeneration the next learn starts over.
     */
    void cleanup() {
        frequencySet = false;
        keyDialogShown = false;
    }
}
