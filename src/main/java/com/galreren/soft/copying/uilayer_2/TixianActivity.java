/*
 * Withdrawal form. It loads bank cards through CommonApi with TixianResultCallback as the result
 * handler, and submits the amount, password and chosen card's id through CommonApi.withdraw. The
 * cards reload on pull-to-refresh and when a result with request code 111 returns. The business
 * data comes from the "data" intent extra.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.Spinner;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CommonApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.BankCardInfo;
import com.galreren.soft.copying.bean_3.BizRootData;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.List;

public class TixianActivity extends BaseActivity {
    EditText moneyEdit;
    private EditText passwordEdit;
    Spinner cardSpinner;
    /**
     * Holds the bank cards in spinner order. submitWithdrawal indexes this list with the spinner
     * position, so the two must stay aligned.
     */
    List<BankCardInfo> cards;
    int bizId;
    BizRootData rootData;
    SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);

        initViews();
        loadBankCards();
        // Shows the refresh indicator for the initial load.
        refreshLayout.setRefreshing(true);
    }

    final void loadBankCards() {
        CommonApi.loadBankCards(new TixianResultCallback(this));
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(new TixianRefreshListener(this));
        moneyEdit = (EditText) findViewById(R.id.money);
        passwordEdit = (EditText) findViewById(R.id.password);
        cardSpinner = (Spinner) findViewById(R.id.spinner);
        // The extra must be a non-null BizRootData; otherwise the cast or getId() fails during
        // onCreate.
        rootData = (BizRootData) getIntent().getSerializableExtra("data");
        bizId = rootData.getId();

        findViewById(R.id.card_set).setOnClickListener(new TixianCardsClickListener(this));
        findViewById(R.id.ok).setOnClickListener(new TixianActionClickListener(this));
        findViewById(R.id.all).setOnClickListener(new TixianMoneyClickListener(this));
    }

    final void submitWithdrawal() {
        // Both inputs are trimmed, so entries that contain only whitespace count as empty.
        String moneyText = moneyEdit.getText().toString().trim();
        String passText = passwordEdit.getText().toString().trim();

        // Money is checked before password, so each attempt shows at most one toast.
        if (moneyText.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag672));
            return;
        } else if (passText.length() == 0) {
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag673));
            return;
        }

        if (cards != null && cards.size() > 0) {
            // Example: spinner position 1 submits the id from cards.get(1).getId().
            int idx = cardSpinner.getSelectedItemPosition();
            BankCardInfo info = cards.get(idx);
            CommonApi.withdraw(moneyText, passText, info.getId(), new TixianToastCallback(this));
        } else {
            // With no cards loaded, nothing is submitted and a toast is shown instead.
            ToastUtil.showToast(CopyingApp.getInstance().getString(R.string.tag674));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with request code 111 triggers a reload whatever its result code.
        if (requestCode == 111) {
            loadBankCards();
        }
    }
}
