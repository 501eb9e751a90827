/*
 * Shows a pull-to-refresh, paged feed of posts with a text input that publishes text and picked
 * photos, and starts the photo-picking and video-recording flows. The "type" argument picks the
 * request type; for type 5, a Data item in the arguments supplies the id used for loading and
 * publishing. loadPage, guarded by the loading flag, calls AuthApi.loadPosts with a ZoneCallback
 * that fills items, zoneAdapter and chat, and the refresh listener, scroll listener and reload all
 * go through it. Results from other activities reach the adapter first, then are handled by
 * request code.
 */
package com.galreren.soft.copying.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoThumbAdapter;
import com.galreren.soft.copying.adapter.PostListAdapter;
import com.galreren.soft.copying.api2.AuthApi;
import com.galreren.soft.copying.api2.PicUploadApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Photo;
import com.galreren.soft.copying.bean_2.chat2.Chat2;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.uilayer_2.TextActivity;
import com.galreren.soft.copying.uilayer.PhotoActivity;
import com.galreren.soft.copying.uilayer.TecActivity;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态页面
 */
public class ZoneFragment extends Fragment {
    FragmentActivity hostActivity;
    /**
     * Set by loadPage to 4 while onlyMine is set, and to baseType from the arguments otherwise.
     */
    int requestType;//请求方式
    /**
     * True from loadPage until ZoneCallback's onSuccess clears it; while it is set, further loads
     * are ignored.
     */
    boolean loading;
    /**
     * While true, the scroll listener requests no further pages.
     */
    boolean scrollLocked;
    PopupWindow popupWindow;//弹出窗口
    private EditText contentInput;
    /**
     * The photo strip, looked up on the first non-empty photo selection and null until then.
     */
    View picsView;
    private boolean onlyMine;
    private View bottomBar;
    private View zoneContainer;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        hostActivity = getActivity();
        rootView = inflater.inflate(R.layout.fragment_zone, null);
        setupViews();
        return rootView;
    }
    private final int pickRequestCode=1113;
    private final int cropRequestCode=1221;
    View rootView;
    private GridView photoGrid;
    Chat2 chat;
    SwipeRefreshLayout refreshLayout;
    ListView listView;
    List<Data> items;
    PostListAdapter zoneAdapter;
    protected void setupViews()
    {
        // initArguments must run before bindListeners, because bindListeners attaches to the list
        // and refresh views that initArguments looks up.
        initArguments();
        bindListeners();
        bottomBar =rootView.findViewById(R.id.bom);
        bottomBar.setVisibility(View.GONE);
        refresh();
    }
    private void bindListeners()
    {
        rootView.findViewById(R.id.up).setOnClickListener(new HideKeyboardListener(this));
        contentInput= (EditText) rootView.findViewById(R.id.content);
        rootView.findViewById(R.id.pic_).setVisibility(View.GONE);
        rootView.findViewById(R.id.textView66).setOnClickListener(new SubmitClickListener(this));
        contentInput.setOnEditorActionListener(new SubmitEditorListener(this));
        refreshLayout.setOnRefreshListener(new ZoneRefreshListener(this));
        listView.setOnScrollListener(new ZoneScrollListener(this));
    }
    private int defaultId=555;
    private int permissionRequestCode=2222;
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked. A grant for request 222 records video, one for
        // permissionRequestCode (2222) picks photos, and a denial does nothing.
        boolean grantAll = false;
        if(grantResults!=null&&grantResults.length>0)
        {
            if(grantResults[0]== PackageManager.PERMISSION_GRANTED)
            {
                grantAll=true;
            }
        }
        if(grantAll)
        {
            if(requestCode==222)
            {
                recordVideo();
            }
            else if(requestCode==permissionRequestCode)
            {
                pickPhotos();
            }
        }
    }
    void recordVideo()
    {
        Intent intent = new Intent(android.provider.MediaStore.ACTION_VIDEO_CAPTURE);
        Uri uri = DataFormatter.getVideoOutputUri();
        /* set output route by set the URI parameter */
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Quality 0 asks for low quality, and the duration limit is 10 seconds; the result returns
        // with request code 0x6f.
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
        startActivityForResult(intent, 0x6f);
    }
    final void onDataLoaded() {
    }
    private static final int SELECT_PIC_REQUEST_CODE = 1112;

    PhotoThumbAdapter photoAdapter;
    List<Photo> photos;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (zoneAdapter != null) {
            // The adapter sees every result first, before the request codes below are handled.
            zoneAdapter.onActivityResultHandled(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case SELECT_PIC_REQUEST_CODE: {
                if (data != null) {
                    List<Photo> photos = (List<Photo>) data.getSerializableExtra("data");
                }
                return;
            }
            case 1111:
            {
                // Request 1111 is the photo picker; photos is reset to null before the "photos"
                // extra is read, so a result without data leaves no selection.
                photos = null;
                if (data != null) {
                    photos = (List<Photo>) data.getSerializableExtra("photos");
                    if (photos != null && photos.size() > 0) {
                        DisplayMetrics dm = new DisplayMetrics();
                        hostActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        // The strip and its grid are looked up and wired once, on the first
                        // non-empty selection.
                        if (picsView == null) {
                            picsView=rootView.findViewById(R.id.pics);
                            photoGrid = (GridView)picsView .findViewById(R.id.gd);
                            photoGrid.setVisibility(View.VISIBLE);
                            photoGrid.setOnItemClickListener(new PhotoRemoveListener(this));
                        }
                        photoAdapter = new PhotoThumbAdapter(photos);
                        photoGrid.setAdapter(photoAdapter);
                        picsView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        // An empty selection hides the strip if it was ever shown.
                        if(picsView!=null)
                        {
                            picsView.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
        }
            // The remaining codes act only when the result carries data.
            if (data != null) {
                switch (requestCode) {
                    case 0x6f: {
                        Uri uri = data.getData();
                        if (uri != null) {
                            // A recorded video's uri goes to TextActivity with type 0; that result
                            // comes back as 333, which reloads the feed.
                            Intent in = new Intent(hostActivity, TextActivity.class);
                            in.setData(uri);
                            in.putExtra("type", 0);
                            startActivityForResult(in, 333);
                        }
                        break;
                    }
                    case 333:
                    {
                        //拍摄视频归来
                        refresh();
                        break;
                    }
                }
            }
    }
    public void refresh()
    {
        loadPage(1);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Switches between all posts and only the user's own. chat is cleared so the scroll listener
     * stops paging, the adapter is emptied, and page 1 loads.
     */
    public void reload(boolean onlyMine) {
        this.onlyMine = onlyMine;
        chat = null;
        if (zoneAdapter != null) {
            items = new ArrayList<>();
            zoneAdapter.setPosts(items);
            zoneAdapter.notifyDataSetChanged();
        }
        loadPage(1);
    }
    void loadPage(int pageNumber) {
        // requestType is set before the loading check, so it changes even when this call is then
        // ignored.
        if (onlyMine) {
            requestType = 4;
        } else {
            requestType = baseType;
        }
        if (loading) {
            return;
        }
        loading = true;
        // The callback's index carries dataId for type 5 and 0 otherwise; type 3 also passes the
        // current user's id through setType.
        TaskCallback taskCallback = new ZoneCallback(this,pageNumber).setIndex(requestType == 5 ? dataId : 0);
        if (requestType == 3) {
            taskCallback.setType(CopyingApp.getUserData().getId());
        }
        AuthApi.loadPosts(requestType, pageNumber, taskCallback);
    }
    private int baseType;
    public void hideKeyboard(boolean hide)
    {
        // Passing false does nothing.
        if(hide) {
            bottomBar.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) hostActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0); //强制隐藏键盘
        }
    }
    final void submit()
    {
        String v=contentInput.getText().toString();
        // Blank or whitespace-only input sends nothing.
        if(v.trim().length()>0)
        {
            String text=TecActivity.stripInvalidChars(v);
            List<File> files=new ArrayList<>();
            if(photos!=null&&photos.size()>0)
            {
                // Each picked photo's getP path becomes a file to upload.
                for(int i=0;i<photos.size();i++){
                    File file = new File(photos.get(i).getP());
                    files.add(file);
                }
            }
            // publishArticle gets dataId, 0, the cleaned text and the files, and PublishCallback
            // closes the input on success.
            if(dataId!=unsetId)
            {
                PicUploadApi.publishArticle(dataId,0,text,files,new PublishCallback(this));
            }
        }
    }
    private int unsetId=-1;
    private int dataId;
    private void initArguments()
    {
        zoneContainer=rootView.findViewById(R.id.containerZone);
        Bundle bundle = getArguments();
        if(bundle!=null) {
            // Without arguments, baseType and requestType stay 0.
            baseType= bundle.getInt("type");
            requestType=baseType;
        }
        listView=(ListView)rootView.findViewById(R.id.lv);
        if(requestType>=4)
        {
            // Type 5 requires a Data item under "data" in the arguments, and its id drives both
            // loading and publishing.
            if(requestType==5) {
                Data data = (Data) bundle.getSerializable("data");
                dataId = data.getId();
            }
        }
        refreshLayout=(SwipeRefreshLayout)rootView.findViewById(R.id.list);
        View vEmpty=rootView.findViewById(R.id.emptyView);
        // The empty view shows whenever the adapter has no rows.
        listView.setEmptyView(vEmpty);
    }
    private void pickPhotos()
    {
        Intent in=new Intent(hostActivity,PhotoActivity.class);
        // Passes "n" as 1 to PhotoActivity; the picked photos come back with request code 1111.
        in.putExtra("n",1);
        startActivityForResult(in,1111);
    }
}
