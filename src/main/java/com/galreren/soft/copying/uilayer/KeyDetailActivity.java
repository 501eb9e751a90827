/*
 * Screen for one stored key: onCreate reads the id and door flag, hands every view a listener
 * object that calls back into the activity, then loads the key. showConfirmDialog ends the refresh
 * and enables the four action buttons together once the key is shown. Uploading a video is a
 * chain: recording or picking returns to onActivityResult, toPath turns the uri into a file path,
 * uploadWithPermission sends it to OSS behind a progress dialog, and updateCarFilealigent320 ties
 * the stored object to keyId.
 */
package com.galreren.soft.copying.uilayer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.OssUploader;
import com.galreren.soft.copying.api2.FileUploadApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.ImgUrl;
import com.galreren.soft.copying.bean.KeyDetail.KeyDetail;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;
import com.galreren.soft.copying.dialog.ProgressDialog;
import com.galreren.soft.copying.popup.HelpPopupWindow;
import com.galreren.soft.copying.popup.PicPopupWindow;
import com.galreren.utils.ActionCallback;
import com.galreren.utils.ApiUrls;

import java.io.File;
import java.util.List;

/**
 * One key: its data, pictures and remark from the backend (keyInfoUrl), the remark edited in
 * place (keyRemarkUrl), a video recorded or picked and uploaded, and the copy, check, test and
 * generate buttons. Extras: "id" (key id), "Door" (door key).
 */
public class KeyDetailActivity extends BaseActivity {
    /** Request code of the recorder and of the video picker. */
    static final int RECORD_REQUEST = 1111;
    /**
     * onActivityResult treats this code exactly like RECORD_REQUEST.
     */
    static final int PICK_REQUEST = 1112;
    /** The longest video recorded for a key. */
    public static int recordDurationSeconds = 30;

    /**
     * Key id from the "id" extra, 0 when absent; it is sent with the uploaded video.
     */
    int keyId;
    boolean doorMode;
    boolean recordingFlag;
    boolean pendingFlag;
    int pendingCount;
    KeyDetail keyDetailInfo;
    KeyDetail keyDetailData;
    Intent launchIntent;
    KeyCopyController keyTimer;
    ActionCallback valueCallback = new ActivityTaskCallback(this);
    String uploadUrl;
    View.OnClickListener recordClickListener = new RetryClickListener(this);
    String noMvText;
    PicPopupWindow keyDetailModel;
    PhotoPreviewDialog recordFileHolder;
    HelpPopupWindow keyStore;
    SwipeRefreshLayout refreshLayout;
    ImageView arrowImage;
    ImageView detailPicture;
    EditText detailTextView;
    TextView feedbackText, ppffText, titleText;
    TextView firstValueText, secondValueText, thirdValueText, fourthValueText, fifthValueText, sixthValueText;
    View item01FView;
    TextView item01FText;
    View recordButton;
    /**
     * Created on the first upload and reused afterwards; until then it is null, which
     * updateProgress and dismissUploadDialog check for.
     */
    ProgressDialog uploadDialog;
    /**
     * The four action buttons, filled in onCreate; setButtonsEnabled dereferences them, so it must
     * not run before that.
     */
    private View[] buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        keyId = getIntent().getIntExtra("id", 0);
        doorMode = getIntent().getBooleanExtra("Door", false);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.activity_key_detail);
        noMvText = getString(R.string.noMv);
        keyStore = new HelpPopupWindow(this, R.string.keyHelp);
        titleText = (TextView) findViewById(R.id.titleTxt);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(new KeyDetailRefreshListener(this));
        arrowImage = (ImageView) findViewById(R.id.arrow);
        arrowImage.setOnClickListener(new ArrowToggleClickListener(this));
        detailPicture = (ImageView) findViewById(R.id.detailPic);
        detailTextView = (EditText) findViewById(R.id.remarkInput);
        detailTextView.setOnClickListener(new ShowCursorClickListener(this));
        findViewById(R.id.remarkSave).setOnClickListener(new KeyRemarkSaveListener(this));
        feedbackText = (TextView) findViewById(R.id.feedbackTxt);
        findViewById(R.id.feedbackTtl).setOnClickListener(new CopyTextClickListener(this));
        ppffText = (TextView) findViewById(R.id.ppffTxt);
        firstValueText = (TextView) findViewById(R.id.value1);
        secondValueText = (TextView) findViewById(R.id.value2);
        thirdValueText = (TextView) findViewById(R.id.value3);
        fourthValueText = (TextView) findViewById(R.id.value4);
        fifthValueText = (TextView) findViewById(R.id.value5);
        sixthValueText = (TextView) findViewById(R.id.value6);
        item01FView = findViewById(R.id.item01F);
        item01FText = (TextView) findViewById(R.id.item01FTxt);
        recordButton = findViewById(R.id.recordBtn);
        recordButton.setOnClickListener(recordClickListener);
        findViewById(R.id.uploadBtn).setOnClickListener(new ShowPopupClickListener(this));
        findViewById(R.id.videoBtn).setOnClickListener(new VideoPlayClickListener(this));
        findViewById(R.id.remarkVideoBtn).setOnClickListener(new RemarkClickListener(this));
        findViewById(R.id.tecBtn).setOnClickListener(new OpenTecClickListener(this));
        findViewById(R.id.dataBankBtn).setOnClickListener(new DataBankClickListener(this));
        findViewById(R.id.reload).setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.helpBtn).setOnClickListener(new PopupAnchorClickListener(this, findViewById(R.id.helpBtn)));
        // A single listener instance serves all four action buttons.
        KeyDetailButtonClickListener listener = new KeyDetailButtonClickListener(this);
        buttons = new View[]{findViewById(R.id.keycheckbtn), findViewById(R.id.keycopybtn),
                findViewById(R.id.keytestbtn), findViewById(R.id.keyshengchengbtn)};
        for (View b : buttons) {
            b.setOnClickListener(listener);
        }
        // The load starts last, once every view the answer can fill has been found.
        loadKeyDetail();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set in onStart, so a fresh listener replaces the return button's old one each time the
        // screen becomes visible again.
        findViewById(R.id.returnBtn).setOnClickListener(new KeyDetailButtonClickListener(this));
    }

    void setButtonsEnabled(boolean enabled) {
        for (View b : buttons) {
            b.setEnabled(enabled);
        }
    }

    /**
     * Loads the key from the backend.
     */
    void loadKeyDetail() {
        // The spinner stays on until a handler ends it; on success that is showConfirmDialog.
        refreshLayout.setRefreshing(true);
        // The network failure of this request goes to KeyDetailImageFailureCallback.
        CopyingApp.requestQueue.add(new KeyDetailRequest(this, ApiUrls.keyInfoUrl,
                new KeyDetailResponseHandler(this), new KeyDetailImageFailureCallback(this)));
    }

    void reloadKeyDetail() {
        loadKeyDetail();
    }

    /**
     * The key is shown: the refresh ends and the buttons can be used.
     */
    void showConfirmDialog() {
        refreshLayout.setRefreshing(false);
        setButtonsEnabled(true);
    }

    /**
     * Shows the first picture; a tap shows them all.
     */
    void showUrls(List<ImgUrl> urls) {
        // With no pictures, the previous picture and its tap handler stay as they were.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        // Picture paths are relative to baseUrl: baseUrl B and url p load B/p.
        Glide.with(this).load(ApiUrls.baseUrl + "/" + urls.get(0).getUrl())
                .listener(new GlideImageListener(this)).into(detailPicture);
        // The tap passes the whole list together with index 0.
        detailPicture.setOnClickListener(new ShowListDialogClickListener(this, 0, urls));
    }

    void saveRemark() {
        // The remark is the input's text at tap time; an empty field is sent as an empty string.
        CopyingApp.requestQueue.add(new RemarkRequest(this, ApiUrls.keyRemarkUrl,
                new KeyDetailJsonResponseHandler(this), new ErrorToastCallback2(this),
                detailTextView.getText().toString()));
    }

    /**
     * Shows view if it was hidden and hides it otherwise; true when it is now shown.
     */
    static boolean toggleVisibility(View view) {
        // INVISIBLE counts as hidden and becomes VISIBLE; a shown view becomes GONE rather than
        // INVISIBLE, so it also frees its layout space.
        boolean show = view.getVisibility() != View.VISIBLE;
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        return show;
    }

    /**
     * Records a video of at most seconds with the camera app, once camera and microphone are
     * allowed; the file comes back to activity's onActivityResult under RECORD_REQUEST.
     */
    public static void checkPermissionsAndRecord(Activity activity, int seconds) {
        // Both permissions are requested together as soon as either one is missing.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                // After asking for permissions, this call returns without recording; a later call
                // is needed once they are granted.
                ActivityCompat.requestPermissions(activity, permissions, RECORD_REQUEST);
                return;
            }
        }
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // EXTRA_DURATION_LIMIT is in seconds, so recordDurationSeconds 30 caps the clip at 30
        // seconds.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, seconds);
        activity.startActivityForResult(intent, RECORD_REQUEST);
    }

    /**
     * Picks a video from the phone.
     */
    void pickVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, PICK_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing intent starts no upload.
        if ((requestCode == RECORD_REQUEST || requestCode == PICK_REQUEST) && resultCode == RESULT_OK && data != null) {
            // Keeps the chosen video's local file path, which is then uploaded.
            uploadUrl = toPath(data.getData());
            uploadWithPermission(uploadUrl);
        }
    }

    private String toPath(Uri uri) {
        // The media store's DATA column gives the file path; when the resolver returns no cursor,
        // the uri's own path is used.
        Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null);
        if (c == null) {
            return uri.getPath();
        }
        // An empty cursor also falls back to the uri's path.
        String path = c.moveToFirst() ? c.getString(0) : uri.getPath();
        c.close();
        return path;
    }

    /**
     * Uploads the video file at path to OSS; KeyDetailUploadCallback takes the result.
     */
    void uploadWithPermission(String path) {
        // The record button hides as soon as an upload starts.
        recordButton.setVisibility(View.GONE);
        // The dialog is built and titled only once; later uploads reuse it.
        if (uploadDialog == null) {
            uploadDialog = new ProgressDialog(this);
            uploadDialog.setTitle(getString(R.string.sczz));
        }
        // Progress is a percentage and is reset to 0 for each upload.
        uploadDialog.setMax(100);
        uploadDialog.setProgressValue(0);
        // The dialog shows before the upload starts, so the first progress report already has a
        // dialog to update.
        uploadDialog.show();
        OssUploader.uploadFile(new File(path), false, new KeyDetailUploadCallback(this), new UploadProgressCallback(this));
    }

    void updateProgress(long total, long current) {
        // A total of 0 or less would divide by zero, so such reports are skipped, as are reports
        // before the dialog exists.
        if (uploadDialog != null && total > 0) {
            // Multiplying before dividing keeps integer precision: current 512 of total 2048 gives
            // 51200 / 2048 = 25.
            uploadDialog.setProgressValue((int) (current * 100 / total));
        }
    }

    /**
     * The uploaded video becomes the key's video on the backend.
     */
    void updateCarFilealigent320(String objectKey) {
        // The object key is registered for keyId; KeyDetailResultCallback takes the backend's
        // answer.
        FileUploadApi.uploadVideo(objectKey, new KeyDetailResultCallback(this), keyId);
    }

    /**
     * The upload ended: its progress closes.
     */
    void dismissUploadDialog() {
        // Does nothing if no upload has created the dialog yet.
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
    }

    void updateButtons(boolean enabled) {
        // The record button is hidden whether the buttons are being enabled or disabled.
        setButtonsEnabled(enabled);
        recordButton.setVisibility(View.GONE);
    }
}
