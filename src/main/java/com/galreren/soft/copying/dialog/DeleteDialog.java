/*
 * Confirmation dialog whose no view cancels it; its ok view gets a listener only from one of the
 * three setters. The setters write to the same ok view, so each replaces the last and only the
 * most recent one takes effect.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.galreren.soft.copying.R;
import com.galreren.utils.TaskCallback;

public class DeleteDialog extends BaseDialog {

    private final View okView;

    public DeleteDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        setContentView(R.layout.deldialog);
        findViewById(R.id.no).setOnClickListener(new CancelClickListener2(this));
        okView = findViewById(R.id.ok);
    }

    public void bindDeleteByTypeOk(int type, TaskCallback callback) {
        findViewById(R.id.ok).setOnClickListener(new DeleteByTypeListener(this, type, callback));
    }

    /**
     * The value named id is stored in the listener's type field and becomes the loadDealerById
     * argument.
     */
    public void bindDeleteByIdOk(int id, TaskCallback callback) {
        findViewById(R.id.ok).setOnClickListener(new DeleteByIdListener(this, id, callback));
    }

    public void setOkListener(View.OnClickListener onClickListener) {
        okView.setOnClickListener(onClickListener);
    }
}
