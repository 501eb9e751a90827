/*
 * Composes a post with text, @-mentions, pictures, a video or a forwarded post, or writes a reply
 * to a post when started with an "artId" extra. bindViews reads the "name", "artId" and "data"
 * extras and hides the controls each mode does not use. initListeners wires the send, location,
 * picture, @ and delete views to listener classes. onActivityResult turns a picked or recorded
 * video into pickedFile and uploads it through FileUploadApi behind a progress dialog, or records
 * a chosen @ user. sendMessage then publishes either through PicUploadApi for a reply or through
 * AddressApi with mediaPath and the inherited picture list.
 */
package com.galreren.soft.copying.uilayer_2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.AddressApi;
import com.galreren.soft.copying.api2.TokenTask;
import com.galreren.soft.copying.api2.FileUploadApi;
import com.galreren.soft.copying.api2.PicUploadApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.UploadPicData;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.Focus;
import com.galreren.soft.copying.bean_2.chat2.TranspondImg;
import com.galreren.soft.copying.dialog.ProgressDialog;
import com.galreren.soft.copying.popup.PicPopupWindow;
import com.galreren.soft.copying.uilayer.PhotoActivity;
import com.galreren.soft.copying.uilayer.TecActivity;
import com.galreren.soft.copying.uilayer_2.screens.BaseUpPicsActivity;
import com.galreren.utils.ApiUrls;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseUpPicsActivity {
    EditText contentEdit;
    TextView sendText, textCountView;
    private TextView locationText;
    private View picView, atView, locationLayout;
    View videoLayout;
    private File pickedFile;
    String mediaPath;
    /**
     * pickVideo uses the literal code 1111, and onActivityResult also handles 9991 and
     * mediaRequestCode alongside these.
     */
    private final int photoRequestCode = 444, atRequestCode = 4441;
    /**
     * -1 means no target post; when set from the intent it switches the photo limit, the hidden
     * controls and the send path.
     */
    private int artId = -1;
    private int mediaRequestCode = 4442;

    /**
     * Stays null until fetched; openAtPicker only requests it while it is null.
     */
    List<Focus> focusList;
    List<Focus> selectedFocus = new ArrayList<>();

    private Data transpondData;
    ImageView pictureView;
    PicPopupWindow mediaChooser;

    View deleteView;
    ProgressDialog progressDialog;
    /**
     * Resolved once, when the class is first loaded, through the application instance.
     */
    private static final String tagLabel = CopyingApp.getInstance().getString(R.string.tag580);


    @Override
    protected String getUploadUrl() {
        return ApiUrls.bbsUploadUrl;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        bindViews();
        initListeners();
    }

    private void initListeners() {
        deleteView = findViewById(R.id.imageViewDel);
        deleteView.setOnClickListener(new ChatDeleteClickListener(this));
        // The delete control starts hidden.
        deleteView.setVisibility(View.GONE);
        pictureView = (ImageView) findViewById(R.id.imageView);
        pictureView.setOnClickListener(new MoreMenuClickListener(this));
        View.OnClickListener actionListener = new ChatActionClickListener(this);
        sendText.setOnClickListener(actionListener);
        locationLayout.setOnClickListener(actionListener);
        picView.setOnClickListener(actionListener);
        atView.setOnClickListener(actionListener);
        contentEdit.addTextChangedListener(new MentionTextWatcher(this));
    }


    void showUploadProgress(
            int uploadedPictures, int totalPictures) {
        // For example, 2 of 5 uploaded reads "2/5".
        picCountText.setText(uploadedPictures + "/" + totalPictures);
    }

    final void showMediaPicker() {
        // The popup is created on first use and reused afterwards.
        if (mediaChooser == null) {
            mediaChooser = new PicPopupWindow(this,
                    new DialogDetailClickListener(ChatActivity.this),
                    new DialogDismissClickListener(ChatActivity.this),
                    new NoOpClickListener(ChatActivity.this));
        }
        mediaChooser.showAtBottom();
    }



    final void pickVideo() {
        Intent intentForVideo = new Intent(Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intentForVideo.setType("video/*");
        // The result comes back to onActivityResult under 1111.
        startActivityForResult(intentForVideo, 1111);
    }



    final void openAtPicker() {
        // While the list is unfetched, this call only sends the request and opens nothing; a
        // fetched but empty list also opens nothing.
        if (focusList == null) {
            TokenTask.sendDefault(new AtUsersCallback(ChatActivity.this));
        } else if (focusList.size() > 0) {
            Intent intent = new Intent(ChatActivity.this, AtActivity.class);
            // The cast requires the list's runtime class to be Serializable for the extra to be
            // accepted.
            intent.putExtra("data", (Serializable) focusList);
            startActivityForResult(intent, atRequestCode);
        }
    }


    final void pickPhoto() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(ChatActivity.this, PhotoActivity.class);
            // The "n" extra is 1 when replying to a post and 4 otherwise.
            if (artId != -1) {
                intent.putExtra("n", 1);
            } else {
                intent.putExtra("n", 4);
            }
            startActivityForResult(intent, photoRequestCode);
        } else {
            // Without the storage permission, only the request with code 333 is made and no picker
            // opens.
            ActivityCompat.requestPermissions(ChatActivity.this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,}, 333);
        }
    }


    void upload(boolean isPicture) {
        // A result that produced no file uploads nothing.
        if (pickedFile == null) {
            return;
        }
        // Shows the dialog at 0 percent (0 of 100) before the upload starts.
        updateProgress(100l, 0l);
        // Clearing mediaPath means sendMessage publishes a null path until something sets it
        // again.
        mediaPath = null;
        FileUploadApi.uploadFile(pickedFile, isPicture, new UploadCompletedCallback(this),
                new UploadProgressCallback(this));
    }

    void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    void updateProgress(long total, long loaded) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(ChatActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setTitle(getResources()
                    .getString(R.string.scz));
        }
        progressDialog.setMax(100);
        // Integer percentage: 250 loaded of 1000 gives 25; a total of 0 throws ArithmeticException
        // from the long division.
        int progress = (int) ((loaded * 100) / total);
        progressDialog.setProgressValue(progress);
        // The same dialog is reused and shown again on every update.
        progressDialog.show();
    }

    @Override
    protected void onActivityResult(int
                                            requestCode, int resultCode, Intent data) {
        try {
            // Results for 1111 and mediaRequestCode share this branch; the previous file and the
            // send label are reset first.
            if (requestCode == 1111 || requestCode == mediaRequestCode) {
                pickedFile = null;
                sendText.setText(R.string.tag770);
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    String sPic = uri.getPath();
                    String type = data.getType();
                    File file = new File(sPic);
                    // A URI path that names an existing file is used as is; otherwise only a
                    // content URI whose type is missing or not image is resolved through the
                    // MediaStore DATA column.
                    if (file.exists()) {
                        pickedFile = file;
                    } else if ("content".equals(uri.getScheme())) {
                        if (type == null || !type.startsWith("image/")) {
                            String[] pojo = {MediaStore.Images.Media.DATA};
                            Cursor cursor = this.getContentResolver().query(uri, pojo, null, null, null);
                            try {
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(pojo[0]);
                                pickedFile = new File(cursor.getString(columnIndex));
                            } finally {
                                cursor.close();
                            }
                        }
                    }
                    // For content image URIs pickedFile stays null, so upload returns at once.
                    upload(false);
                }
                return;
            } else if (requestCode == 9991) {
                if (resultCode == RESULT_OK) {
                    Bundle extras = data.getExtras();
                    String videoPath = extras.getString("videoPath");
                    pickedFile = new File(videoPath);
                    upload(false);
                }
                return;
            } else if (requestCode == atRequestCode) {
                if (resultCode == RESULT_OK) {
                    // The returned int indexes focusList; the chosen user is marked, remembered
                    // for sendMessage and appended to the text as "@name".
                    Focus focus = focusList.get(data.getIntExtra("data", 0));
                    focus.setSelect(true);
                    selectedFocus.add(focus);
                    contentEdit.append("@" + focus.getName());
                }
                return;
            }
        } catch (Exception e) {
        }
        // Reached for request codes not handled above, or when a handled branch threw and its
        // exception was dropped.
        super.onActivityResult(requestCode, resultCode, data);
    }

    final void sendMessage() {
        // Invalid characters are stripped before DataFormatter rewrites the mentions from
        // selectedFocus.
        String content = TecActivity.stripInvalidChars(contentEdit
                .getText().toString());

        List<UploadPicData> pics = this.picList;
        content = DataFormatter.formatFocus(selectedFocus, content);
        // Opened for a post (artId), the text and picked pictures go out as a reply to that post.
        if (artId != -1) {
            // The reply path sends the adapter's local paths as files, not the uploaded picList.
            List<File> files = new ArrayList<>();
            for (String path : adapter.getPaths()) {
                files.add(new File(path));
            }
            // toUserId falls back to 0 when the extra is absent.
            PicUploadApi.publishArticle(artId, getIntent().getIntExtra("toUserId", 0), content, files, new ReplySentCallback(this));
            return;
        }
        // The forwarded post's id goes as a string, or null when nothing is forwarded; the four
        // remaining arguments are always null here.
        AddressApi.publish(mediaPath, content, pics, transpondData == null ? null : "" + transpondData.getId(), null, null, null, null, new UploadCallbackHandler(this));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The send label's size and gravity are reapplied on every window focus change.
        sendText.setTextSize(13);
        sendText.setGravity(21);
    }

    private void bindViews() {
        videoLayout = findViewById(R.id.videoFrameLayout);
        textCountView = (TextView) findViewById(R.id.textViewTxtCount);
        contentEdit = (EditText) findViewById(R.id.content);
        sendText = (TextView) findViewById(R.id.send_);
        // Send starts enabled only if the field already holds text.
        sendText.setEnabled(contentEdit.getText().length() != 0);
        contentEdit.setOnClickListener(new CursorToEndListener(this));
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            contentEdit.setHint(CopyingApp.getInstance().getString(R.string.tag582) + name);
        }
        locationLayout = findViewById(R.id.l);
        locationText = (TextView) findViewById(R.id.location);
        picView = findViewById(R.id.pic);
        atView = findViewById(R.id.at);
        artId = getIntent().getIntExtra("artId", -1);
        View videoR = findViewById(R.id.videoR);
        // Reply mode hides location, @ and video; other modes show the video control.
        if (artId != -1) {
            locationLayout.setVisibility(View.GONE);
            atView.setVisibility(View.GONE);
            videoR.setVisibility(View.GONE);
        } else {
            videoR.setVisibility(View.VISIBLE);
        }
        transpondData = (Data) getIntent().getSerializableExtra("data");
        View aTView = findViewById(R.id.at_);
        if (transpondData != null) {
            aTView.setVisibility(View.VISIBLE);
            if (transpondData.getImg() != null && transpondData.getImg().size() > 0) {
                ImageView aTH = (ImageView) findViewById(R.id.head_at);
                aTH.setImageResource(R.drawable.ic_picture_loading);
                // Any earlier Glide request on the view is cleared before the first image's
                // thumbnail is loaded from baseUrl plus "/" plus the thumb path.
                com.bumptech.glide.Glide.with(AppConfig.currentActivity).clear(aTH);
                String thumb = ((TranspondImg) transpondData.getImg().get(0)).getThumb();
                if (thumb != null) {
                    com.bumptech.glide.Glide.with(AppConfig.currentActivity).load(ApiUrls.baseUrl + "/" + thumb).into(aTH);
                }
                aTH.setVisibility(View.VISIBLE);
            }
            TextView name_at = (TextView) findViewById(R.id.name_at);
            name_at.setText("@" + transpondData.getName());
            TextView content_at = (TextView) findViewById(R.id.content_at);
            content_at.setText(transpondData.getContent());
            // When forwarding, picture picking and location are hidden.
            picView.setVisibility(View.GONE);
            locationLayout.setVisibility(View.GONE);
        }
    }
}
