/*
 * A dialog form with a spinner of options plus holder, branch and account fields, sent to
 * CommonApi.bindBankCard. showWithOptions must fill the spinner from a comma-separated string
 * before the dialog is shown. SpinnerSelectListener hides the branch field for the option matching
 * R.string.tag60. The OK button calls submit, which checks the fields and sends them with the
 * stored type; ResultCallback then reloads the activity's card list and closes the dialog.
 */
package com.galreren.soft.copying.dialog;

import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.CommonApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.uilayer_2.CardsActivity;

public class CardDialog extends BaseDialog {

    private Spinner spinner;
    private EditText holderEdit;
    EditText branchEdit;
    private EditText accountEdit;

    String[] options;
    private int type;

    CardsActivity cardsActivity;
    public CardDialog(CardsActivity activity) {
        super(activity, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        cardsActivity = activity;
        setContentView(R.layout.card_dialog);
        // Back press and outside touches do not close it, so it closes only through cancel calls
        // such as the no button or a successful submit.
        setCancelable(false);
        bindViews();
    }

    private void bindViews() {
        spinner = (Spinner) findViewById(R.id.spinner);
        holderEdit = (EditText) findViewById(R.id.khr);
        branchEdit = (EditText) findViewById(R.id.khh);
        accountEdit = (EditText) findViewById(R.id.zh);

        findViewById(R.id.no).setOnClickListener(new CardCancelListener(this));
        findViewById(R.id.ok).setOnClickListener(new CardOkListener(this));
    }

    final void submit() {
        // getSelectedItemPosition gives -1 when nothing is selected, for example before
        // showWithOptions fills the spinner, and then submit does nothing.
        int index = spinner.getSelectedItemPosition();
        if (index != -1) {
            String bank = options[index];
            String branch = branchEdit.getText().toString().trim();
            String holder = holderEdit.getText().toString().trim();
            String account = accountEdit.getText().toString().trim();

            // The branch is required unless the selected option equals the R.string.tag60 text,
            // the option for which SpinnerSelectListener hides and clears the branch field.
            if (bank != null && !bank.equals(CopyingApp.getInstance().getString(R.string.tag60))) {
                if (branch.length() == 0) {
                    Toast.makeText(CopyingApp.getInstance(),
                            CopyingApp.getInstance().getString(R.string.tag61), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (holder.length() == 0) {
                Toast.makeText(CopyingApp.getInstance(),
                        CopyingApp.getInstance().getString(R.string.tag62), Toast.LENGTH_SHORT).show();
                return;
            }

            // The account needs at least four characters after trimming; for example "123" is
            // rejected with the tag63 toast.
            if (account.length() < 4) {
                Toast.makeText(CopyingApp.getInstance(),
                        CopyingApp.getInstance().getString(R.string.tag63), Toast.LENGTH_SHORT).show();
                return;
            }

            // type is whatever the last showWithOptions call stored. Each failed check above
            // returns early after a toast, so the request is sent only when all checks pass.
            CommonApi.bindBankCard(type, bank, branch, holder, account, new ResultCallback(this));
        }
    }

    public void showWithOptions(String s, int type) {
        this.type = type;
        // Example: "A,B,C" gives three options. Spinner positions index this same array, which
        // submit and SpinnerSelectListener both read.
        options = s.split(",");
        spinner.setAdapter(new ArrayAdapter<>(AppConfig.currentActivity,
                android.R.layout.simple_list_item_1, options));
        spinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
        super.show();
    }
}
