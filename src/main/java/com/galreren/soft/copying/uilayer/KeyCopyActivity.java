package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean.Pinlv;
import com.galreren.soft.copying.bean.Pinlvs;
import com.galreren.soft.copying.dialog.LoadingDialog;
import com.galreren.soft.copying.dialog.PinlvChooseDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Copy screen: the backend gives the frequencies of the key, the user picks one, then the
 * copier reads and writes the key through KeyCopyController. Extras: "car" (car key), "zskb",
 * "keyType".
 */
public class KeyCopyActivity extends BaseActivity {
    /** Result code PinlvChooseActivity answers with. */
    public static int limit = 111;
    /** The frequencies offered for the key being copied; read by OnceData.Data. */
    public static List<String> pendingKeys;
    public static List<String> keyLabels;

    boolean keyTypeFlag;
    String versionText;
    byte[] responseBytes;
    String statusCode = "0";
    String payload;
    int copyType;
    byte[] signSource;
    byte[] keyBytes;
    Pinlvs pinlv;
    LoadingDialog waitDialog;
    TextView copyButton;
    KeyCopyHelper helper = new KeyCopyHelper(this);
    KeyCopyController controller;
    PinlvChooseDialog pinlvDialog;

    /**
     * The request passes the inverse of the car flag: keytype is "1" for a car key, "0" otherwise.
     */
    public static void putKeyType(Map<String, String> params, boolean door) {
        params.put("keytype", door ? "0" : "1");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_copy);
        keyTypeFlag = getIntent().getBooleanExtra("car", false);
        copyType = getIntent().getIntExtra("keyType", 0);
        ((TextView) findViewById(R.id.titleTxt)).setText(keyTypeFlag ? R.string.qcykkb : R.string.ckykkb);
        copyButton = (TextView) findViewById(R.id.copyBtn);
        copyButton.setOnClickListener(new KeyCopyStartListener(this));
    }

    void setButtonsEnabled(boolean enabled) {
        copyButton.setEnabled(enabled);
    }

    /**
     * The frequencies arrived: they become the offered list and the user picks one.
     */
    void startCopy() {
        waitDialog.dismiss();
        pendingKeys = new ArrayList<>();
        for (Pinlv p : pinlv.getData()) {
            pendingKeys.add(p.getPl());
        }
        if (pinlvDialog == null) {
            pinlvDialog = new PinlvChooseDialog(this);
        }
        pinlvDialog.showWithData(pinlv, -1);
    }

    /**
     * The picked frequency, or null when the pick was cancelled; a pick starts the copier.
     */
    public void onKeyResult(String pl) {
        if (pl == null) {
            setButtonsEnabled(true);
            return;
        }
        payload = pl;
        if (controller == null) {
            controller = new KeyCopyController();
        }
        controller.reset();
        controller.onRetry(copyType);
        setButtonsEnabled(true);
    }

    /**
     * The bytes sent after FF with command 5 while this screen is in front: the key read last.
     */
    public byte[] getKeyBytes() {
        return keyBytes;
    }
}
