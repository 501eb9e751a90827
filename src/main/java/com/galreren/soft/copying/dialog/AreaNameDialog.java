/*
 * Shows a non-cancelable dialog with a title, a name field and a photo-pick grid, and uploads a
 * chosen file. The grid's UpPicAdapter receives the activity and permission results that the host
 * passes in through the two handle methods. setTagShown shows or hides the title and name field
 * together. The same flag later decides which CopyApi upload saveFile uses. The Context must be an
 * Activity, because initViews casts it to one.
 */
package com.galreren.soft.copying.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoPickAdapter;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.utils.TaskCallback;

import java.io.File;

public class AreaNameDialog extends BaseDialog {

    private TextView titleView;
    EditText nameEdit;
    GridView gridView;
    TaskCallback callback;
    boolean tagShown;
    private TextView saveView;
    private TaskCallback fileCallback;
    private Context context;
    boolean multiMode;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        findViewById(R.id.imageViewClose).setOnClickListener(new DismissClickListener2(this));
    }

    public AreaNameDialog(@NonNull Context context){
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        setTitle(null);
        this.context=context;
        // The layout has to be inflated before initViews, because every findViewById there needs
        // it.
        setContentView(R.layout.areanamedialog);
        initViews();
        setCancelable(false);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // && binds tighter than ||, so code 444 is always forwarded while 222 is forwarded only
        // when multiMode is false; for example 222 with multiMode true is dropped.
        if (requestCode == 444 || requestCode == 222 && !multiMode) {
            ((PhotoPickAdapter)gridView.getAdapter()).handleActivityResult(requestCode, resultCode, data);
        }
    }

    public void handlePermissionResult(int requestCode, String[] permissions, int[] result) {
        if (!multiMode)
            ((PhotoPickAdapter)gridView.getAdapter()).handlePermissionResult(requestCode, permissions, result);
    }

    public boolean isTagShown(){
        return tagShown;
    }

    public void setTagShown(boolean tagShown){
        this.tagShown=tagShown;
        // GONE, not INVISIBLE, so hidden title and name field take no space in the layout.
        int visibility=tagShown ? View.VISIBLE : View.GONE;
        titleView.setVisibility(visibility);
        nameEdit.setVisibility(visibility);
    }

    private void initViews(){
        titleView=(TextView)findViewById(R.id.textView11);
        nameEdit=(EditText)findViewById(R.id.editText8);
        gridView=(GridView)findViewById(R.id.imageView);
        // The cast throws ClassCastException when the dialog is built from a non-Activity Context.
        PhotoPickAdapter adapter=new UpPicAdapter(this, (Activity)context, false);
        adapter.setLoginRequired(true);
        adapter.setSelectMode(false, 1);
        adapter.setStateListener(new DialogToggleCallback(this));
        gridView.setAdapter(adapter);
        saveView=(TextView)findViewById(R.id.textView29);
        initSaveButton();
        initHelpButton();
    }

    private void initSaveButton(){
        saveView.setOnClickListener(new CancelCallbackListener2(this));
        saveView.setText(R.string.tag699);
        setCancelable(false);
    }

    /**
     * The callback is only stored; the save listener is reinstalled only for a non-null value, and
     * a null leaves the previous listener in place.
     */
    public void setCallback(TaskCallback callback){
        this.callback=callback;
        if (callback != null) {
            initSaveButton();
        }
    }

    @Override
    public void show() {
        super.show();
    }

    public TextView getSaveView() {
        return saveView;
    }

    private void initHelpButton(){
        findViewById(R.id.textView30).setOnClickListener(new NewFileConfirmListener(this));
    }

    public void setFileCallback(TaskCallback fileCallback){
        this.fileCallback=fileCallback;
    }

    /**
     * With tagShown true the file goes to uploadPromoPic with userId; otherwise userId is ignored
     * and uploadPic is used. Both report to fileCallback, which is null until setFileCallback
     * runs.
     */
    public void saveFile(String userId, File file) {
        if (tagShown)
            CopyApi.uploadPromoPic(file, userId, fileCallback);
        else
            CopyApi.uploadPic(file, fileCallback);
    }
}
