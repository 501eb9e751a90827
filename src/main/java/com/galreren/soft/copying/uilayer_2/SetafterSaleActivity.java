/*
 * Collects after-sale input through five text fields and an OK button. The button's listener,
 * SetafterSaleSubmitClickListener, gets this activity and can call validateInput on each field.
 * validateInput returns a field's trimmed text, or null after showing a toast built from the
 * field's hint.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;

public class SetafterSaleActivity extends Base2Activity{
    EditText firstInput;
    EditText thirdInput;
    EditText secondInput;
    EditText fourthInput;
    EditText fifthInput;
    boolean checked;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_setafter_sale);

        initViews();
    }

    private void initViews() {
        firstInput=(EditText)findViewById(R.id.editText9);
        secondInput=(EditText)findViewById(R.id.editText10);
        thirdInput=(EditText)findViewById(R.id.editText11);
        fourthInput=(EditText)findViewById(R.id.editText12);
        fifthInput=(EditText)findViewById(R.id.editText13);

        // Submission logic lives in the listener. This activity only provides the fields and the
        // validation helper.
        findViewById(R.id.ok).setOnClickListener(new SetafterSaleSubmitClickListener(this));
    }

    // returns the trimmed text, or null after showing a hint-based toast when empty
    String validateInput(EditText e) {
        String ddh=e.getText().toString().trim();
        if(ddh==null||ddh.length()<=0) {
            ddh=null;
        }
        if(ddh==null) {
            // Chooses the toast text from the hint. If the hint does not start with string tag656,
            // the toast shows the hint followed by tag657; otherwise it shows the fixed tag658
            // text. An empty field must therefore have a non-null hint.
            if(!e.getHint().toString().startsWith(CopyingApp.getInstance().getString(R.string.tag656))) {
                Toast.makeText(CopyingApp.getInstance(), e.getHint().toString() + CopyingApp.getInstance().getString(R.string.tag657), Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag658), Toast.LENGTH_SHORT).show();
            }
        }
            return ddh;
    }
}
