/*
 * Builds each row of a post list from Data objects: badges, avatar and name, text, video
 * thumbnail, own and forwarded image grids, like, comment and forward counts, and the loaded
 * replies. Row actions go to small listener classes that keep a reference back to this adapter and
 * use its package-private members, or call notifyDataSetChanged after a server reply changes a
 * Data. setPosts and initWithActivity must be called before the list first draws, since getCount
 * reads posts and getView uses activity, density and display. Sharing goes through a WeChat API
 * object registered once per process in the static block, and through tencentApi.
 */
package com.galreren.soft.copying.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;
import com.tencent.mm.sdk.platformtools.Util;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.ThumbnailLoader;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.soft.copying.image.GlideUtil;
import com.galreren.soft.copying.api2.QueryApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.TranspondImg;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResData;
import com.galreren.soft.copying.bean_2.chat2.chat_.OpinResItem;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;
import com.galreren.utils.ApiUrls;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostListAdapter extends BaseAdapter {
    /**
     * Created at class load from the application context, so it exists before any adapter
     * instance; the static block then registers the app id on it.
     */
    private static final IWXAPI wxApi = WXAPIFactory.createWXAPI(CopyingApp.getInstance().getApplicationContext(), ApiUrls.wechatAppId2,
            true);
    /**
     * Assigned once in the static block from the application context and used by shareToQq and
     * shareToQzone.
     */
    private static final com.tencent.tauth.c tencentApi;
    /**
     * The post the share menu acts on; ForwardClickListener sets it before showShareMenu, and
     * every share handler dereferences it, so it must be set before any of them runs.
     */
    Data selectedPost;
    /**
     * Null until the first forward click; showShareMenu creates it once and reuses it afterwards.
     */
    PopupWindow sharePopup;
    private PopupWindow dropPopup;
    /**
     * Preview dialog shared by all image grids, created on first use by ImageGridClickListener.
     */
    PhotoPreviewDialog imageGridHelper;
    /**
     * Set by initWithActivity; used to inflate rows and the share panel and to start other
     * activities.
     */
    Activity activity;
    /**
     * Optional; DetailClickListener hides its keyboard when it is a ZoneFragment.
     */
    Fragment fragment;
    private List<Data> posts;
    private ViewGroup parentGroup;
    private Data savedData;
    View placeholder = null;
    TextView titleView = null;
    /**
     * The view the share popup is dropped from in showShareMenu.
     */
    View anchorView;
    /**
     * Set by ShareFriendClickListener to the view that was tapped.
     */
    View shareTarget;
    private boolean hasSavedData;
    /**
     * Screen density read in initWithActivity and used to scale the thumbnail sizes in getView; it
     * stays 0 until that call.
     */
    private float density;
    private Display display;

    /**
     * Adds one row per reply to the given layout by borrowing CommentAdapter.getView with no
     * convertView or parent, so each reply gets a freshly built view. Each iteration builds a
     * CommentAdapter over the same list, so index i still selects the i-th reply; each row's click
     * goes to a ReplyItemClickListener carrying that reply and its post. An empty list adds
     * nothing.
     */
    void addReplies(List<OpinResItem> opinResItems, LinearLayout linearLayout, Data data) {
        int size = opinResItems.size();
        for (int i = 0; i < size; i++) {
            CommentAdapter commentAdapter = new CommentAdapter(opinResItems);
            final OpinResItem opinResItem = opinResItems.get(i);
            commentAdapter.setEditable(true);
            View view = commentAdapter.getView(i, null, null);
            linearLayout.addView(view);
            view.setOnClickListener(new ReplyItemClickListener(this, opinResItem, data));
        }
    }

    /**
     * Counts only direct children that are TextViews and VISIBLE; nested groups are not searched,
     * and subclasses such as Button also count. E.g. children [visible TextView, gone TextView,
     * LinearLayout holding a TextView] give 1.
     */
    public static int countVisibleTextViews(ViewGroup viewGroup) {
        int result = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                result++;
            }
        }

        return result;
    }

    /**
     * The view passed here anchors the share popup; initWithActivity and setPosts still have to be
     * called before the adapter is used.
     */
    public PostListAdapter(View anchorView) {
        this.anchorView = anchorView;
    }

    static {
        wxApi.registerApp(ApiUrls.wechatAppId2);
        tencentApi = com.tencent.tauth.c.a("YOUR_QQ_APP_ID", CopyingApp.getInstance().getApplicationContext());
    }

    /**
     * Caches the activity, its default display and its density; e.g. a density of 3.0 makes the
     * 10-unit thumbnail gap 30 px in getView.
     */
    public void initWithActivity(Activity activity) {
        this.activity = activity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        density = displayMetrics.density;
    }

    /**
     * Stored by reference; after changing the list, call notifyDataSetChanged so the rows are
     * rebuilt.
     */
    public void setPosts(List<Data> posts) {
        this.posts = posts;
    }

    @Override
    public int getCount() {
        // Requires setPosts to have been called first.
        return posts.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Rebinds every part of the row on each call: each optional part is set to GONE or reset first
     * and then shown as the Data requires, because a recycled convertView still carries the state
     * of the post it last showed.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        parentGroup = parent;
        ViewGroup layout = (ViewGroup) convertView;
        if (layout == null) {
            layout = (ViewGroup) View.inflate(activity, R.layout.item_luntan, null);
        }
        // 防止listview里下面的子控件getFocus
        layout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // 当前data
        final Data data = posts.get(position);
        layout.setTag(data);
        // 视频
        View videoView = layout.findViewById(R.id.video);
        final String videoUrl = data.getVideoUrl();
        if (videoUrl != null) {
            videoView.setVisibility(View.VISIBLE);
            ImageView bgImg = (ImageView) videoView.findViewById(R.id.bgV);
            // The video container's tag holds the thumbnail task started for whichever post last
            // used this row; it is cancelled before a new task is started and stored in its place,
            // so only one thumbnail task is tracked per row.
            AsyncTask tasks = (AsyncTask) videoView.getTag();
            if (tasks != null) {
                tasks.cancel(true);
            }
            tasks = ThumbnailLoader.loadThumbnail(videoUrl, null, bgImg);
            videoView.setTag(tasks);
            videoView.setOnClickListener(new VideoClickListener(this, videoUrl));
        } else {
            videoView.setVisibility(View.GONE);
        }

        View detailView = layout.findViewById(R.id.detail);
        try {
            detailView.setOnClickListener(new DetailClickListener(this, data));
        } catch (Exception e) {

        }
        // Each badge is hidden first and shown only when its flag equals 1, so 0 or any other
        // value leaves it hidden.
        View youFlag = layout.findViewById(R.id.top);
        youFlag.setVisibility(View.GONE);
        if (data.getTop() == 1) {
            youFlag.setVisibility(View.VISIBLE);
        }

        View jingFlag = layout.findViewById(R.id.elite);
        jingFlag.setVisibility(View.GONE);
        if (data.getElite() == 1) {
            jingFlag.setVisibility(View.VISIBLE);
        }

        View g_announce = layout.findViewById(R.id.notice);
        g_announce.setVisibility(View.GONE);

        if (data.getNotice() == 1) {
            g_announce.setVisibility(View.VISIBLE);
        }

        // The icon follows isCollect; CollectCallback flips that flag and calls
        // notifyDataSetChanged, which runs this binding again with the new icon.
        final ImageView sc = (ImageView) layout.findViewById(R.id.sc);
        if (data.isCollect()) {// 收藏
            sc.setImageResource(R.mipmap.icon3_community_highlight);
        } else {
            sc.setImageResource(R.mipmap.icon3_community_normal);
        }
        // 收藏.
        sc.setOnClickListener(new CollectClickListener(this, data));

        // 转发内容
        TextView content2 = (TextView) layout.findViewById(R.id.content_zf);
        GridView gd2 = (GridView) layout.findViewById(R.id.gd_zf);
        content2.setVisibility(View.GONE);
        gd2.setVisibility(View.GONE);

        // A non-zero transpondId shows the transpond text and, when there are images, the second
        // grid; with 0 both stay GONE from the reset above.
        int transpondId = data.getTranspondId();
        if (transpondId != 0) {// 转发
            DataFormatter.bindContent(content2, data.getTranspondContent(), data);
            content2.setVisibility(View.VISIBLE);
            // When transpondContent is null, the text set by bindContent is replaced with the
            // tag19 string.
            if (data.getTranspondContent() == null) {
                content2.setText(CopyingApp.getInstance().getString(R.string.tag19));
            }
            final List<TranspondImg> transpondImg = data.getTranspondImg();
            if (transpondImg != null && transpondImg.size() > 0) {
                gd2.setVisibility(View.VISIBLE);
                ImageThumbAdapter thumbAdapter2 = new ImageThumbAdapter(transpondImg);
                float gap2 = 10 * density;
                // Thumb size is (screen width - 90 x density) / 4 - gap; e.g. width 1080 and
                // density 3 give (1080 - 270) / 4 - 30 = 172.5, cut to 172.
                thumbAdapter2.setThumbSize((int) ((display.getWidth() - 90.0F * density) / 4 - gap2));
                thumbAdapter2.setPadding((int) (5 * density));
                // (n + 3) / 4 is a ceiling division, e.g. 5 images give 2 rows; the height is rows
                // x (thumb + gap), e.g. 2 x (172 + 30) = 404 px, written into the grid's layout
                // params.
                int lineCount2 = (transpondImg.size() + 3) / 4;
                gd2.getLayoutParams().height = (int) (lineCount2 * (thumbAdapter2.getThumbSize() + gap2));
                gd2.setNumColumns(4);
                gd2.setAdapter(thumbAdapter2);
                gd2.setOnItemClickListener(new ImageGridClickListener(this, transpondImg));
            }
        }


        final ImageView pto = (ImageView) layout.findViewById(R.id.pto);
        pto.setImageResource(R.drawable.pic_loading);
        final String photoo = data.getPhoto();
        pto.setImageResource(R.drawable.ic_picture_loading);
        // Image work pending on the recycled avatar view is cleared before the new load, so an
        // earlier post's avatar does not replace this one; a null photo leaves the
        // ic_picture_loading placeholder.
        GlideUtil.clear(pto);
		if (photoo != null) {
			com.bumptech.glide.Glide.with(AppConfig.currentActivity).load(ApiUrls.baseUrl + "/" + photoo)
					.apply(GlideOptions.defaultOptions()).into(pto);
		}
        TextView name = (TextView) layout.findViewById(R.id.name);
        name.setText(data.getName());

        TextView content = (TextView) layout.findViewById(R.id.content);
        // Cleared first, so a recycled row shows no earlier text when this post has no content.
        content.setText("");
        if (data.getContent() != null) {
            DataFormatter.bindContentWithListener(content, data.getContent(), data, new NoticeUserClickListener(this, data));
        }


        GridView gd = (GridView) layout.findViewById(R.id.gd);
        gd.setVisibility(View.GONE);
        final List<TranspondImg> img = data.getImg();
        if (img != null && img.size() > 0) {
            gd.setVisibility(View.VISIBLE);
            int gridViewCount = img.size();
            ViewGroup.LayoutParams gridViewLayoutParams = gd.getLayoutParams();
            ImageThumbAdapter thumbAdapter = new ImageThumbAdapter(img);
            // 计算图片宽度
            float gap = 10 * density;
            int thumbWidth = (int) ((display.getWidth() - 90.0F * density) / 4 - gap);
            thumbAdapter.setThumbSize(thumbWidth);
            thumbAdapter.setPadding((int) (5 * density));
            // 重新调整gridview的高度
            int lineCount = gridViewCount % 4 == 0 ? gridViewCount / 4 : gridViewCount / 4 + 1;
            gridViewLayoutParams.height = (int) (lineCount * (thumbAdapter.getThumbSize() + gap));
            gd.setNumColumns(4);
            gd.setAdapter(thumbAdapter);
            gd.setOnItemClickListener(new ImageGridClickListener(this, img));
        }

        TextView time = (TextView) layout.findViewById(R.id.time);

        // 显示时间差
        long timeDif = data.getSaveTime();
        time.setText(DataFormatter.formatTime(timeDif));

        final int dataId = data.getId();
        final TextView like = (TextView) layout.findViewById(R.id.like);
        final ImageView _like = (ImageView) layout.findViewById(R.id.like_pic);
        final View likeView = layout.findViewById(R.id._like);
        // 点赞.
        layout.findViewById(R.id.like_pic).setOnClickListener(new LikeClickListener(this, dataId, data));

        // The like area consumes every touch that reaches it through TouchConsumeListener, so a
        // tap elsewhere in that area does nothing, while the like_pic icon inside still receives
        // its own clicks.
        likeView.setOnTouchListener(new TouchConsumeListener(this));

        if (data.getIsLike()) {
            like.setTextColor(0xfff57207);
            _like.setImageResource(R.mipmap.icon2_community_highlight);
        } else {
            like.setTextColor(0xff979ea7);
            _like.setImageResource(R.mipmap.icon2_community_normal);
        }
        // Appending "" turns the int into a String, so setText(CharSequence) is called instead of
        // setText(int), which would look the number up as a resource id; the same holds for the
        // reply and forward counts below.
        like.setText(data.getLikeNum() + "");

        TextView pl = (TextView) layout.findViewById(R.id.pl);
        pl.setText(data.getReplyNum() + "");

        View _pl = layout.findViewById(R.id._pl);
        _pl.setOnClickListener(new CommentClickListener(this, data));

        TextView zf = (TextView) layout.findViewById(R.id.zf);
        zf.setText(data.getTranspondNum() + "");

        View _zf = layout.findViewById(R.id._zf);
        _zf.setOnClickListener(new ForwardClickListener(this, data));

        // 收回
        data.setOpen(false);


        TextView down = (TextView) layout.findViewById(R.id.down);
        // 会追加数据.
        boolean lastPage = data.getOpinResData().getLastPage();
        // getOpinResData() is used without a null check above, so each Data bound here must carry
        // reply data; the arrow icon and the text below both follow lastPage, showing see_more
        // with the normal icon until the last page, then toUp with the highlighted icon.
        Drawable drawable_down = AppConfig.currentActivity.getResources().getDrawable(
                !lastPage ? R.mipmap.icon6_community_normal : R.mipmap.icon6_community_highlight);
        down.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_down, null);


        down.setText(!lastPage ? R.string.see_more : R.string.toUp);

        LinearLayout list_pl = (LinearLayout) layout.findViewById(R.id.list_pl);
        // Old reply rows are removed first, so a recycled row does not pile up replies from the
        // post it showed before.
        list_pl.removeAllViews();

        addReplies(data.getOpinResItems(), list_pl, data);

        down.setOnClickListener(new ExpandRepliesClickListener(this, data));
        return layout;
    }

    /**
     * Asks for the page after the one already loaded, e.g. pageNumber 1 requests page 2;
     * ReplyPageCallback receives the result with this adapter and post. The post's OpinResData
     * must not be null.
     */
    void requestReplyPage(Data post) {
        OpinResData resData = post.getOpinResData();
        QueryApi.fetchList(resData.getPageNumber() + 1, post.getId(), new ReplyPageCallback(this, post));
    }

    /**
     * Builds a ReplyNotifyCallback on the current activity with the given reply item, which is
     * null when called from CommentClickListener, and the parent post, then shows it.
     */
    void showReplyDialog(boolean z, OpinResItem item, Data parentPost) {
        new ReplyNotifyCallback(this, AppConfig.currentActivity, item, parentPost).show();
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onActivityResultHandled(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The value must be a Data; anything else fails the cast with a ClassCastException.
     */
    public void restoreSavedData(Serializable data) {
        savedData = (Data) data;
        hasSavedData = true;
    }

    /**
     * Each popup is dismissed only if it was created, so this can be called before either one
     * exists.
     */
    public void dismissPopups() {
        if (dropPopup != null) {
            dropPopup.dismiss();
        }
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is already granted; otherwise it starts the
     * system permission request with code 111 and returns false, and the calling share stops
     * without retrying.
     */
    boolean requestStoragePermission() {
        int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(CopyingApp.getInstance(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int needRequest = 111;
        if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    needRequest);
            return false;
        }
        return true;
    }

    /**
     * When WeChat is not installed it shows the tag14 toast and returns. Otherwise it sends a
     * webpage message pointing at shareArtInfoUrl plus the id, with title used as both title and
     * description, the app icon as thumbnail, and the scene number as the transaction string, e.g.
     * scene 1 gives "1".
     */
    final void shareToWeixin(int scene, int id, String title, String content) {
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(CopyingApp.getInstance(), CopyingApp.getInstance().getString(R.string.tag14), Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.scene = scene;
        req.transaction = scene + "";

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ApiUrls.shareArtInfoUrl + id;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = title;
        Bitmap thumb = BitmapFactory.decodeResource(CopyingApp.getInstance().getResources(), R.drawable.icon);
        msg.thumbData = Util.bmpToByteArray(thumb, true);
        req.message = msg;
        wxApi.sendReq(req);
    }

    /**
     * Stops when storage permission is missing; otherwise fills a bundle with req_type 0, the
     * selected post's content as title and summary, and its share URL. The QR code file path is
     * added to the imageUrl list only when DataFormatter returns one, and the bundle is then
     * passed to tencentApi.b.
     */
    final void shareToQq() {
        if (!requestStoragePermission()) {
            return;
        }
        Bundle shareParams = new Bundle();
        shareParams.putInt("req_type", 0);
        shareParams.putString("title", selectedPost.getContent());

        shareParams.putString("summary", selectedPost.getContent());
        shareParams.putString("targetUrl", ApiUrls.shareArtInfoUrl + selectedPost.getId());

        ArrayList<String> imageList = new ArrayList<>();
        shareParams.putStringArrayList("imageUrl", imageList);
        String qrcodeFile = DataFormatter.getQrcodeFilePath();

        if (qrcodeFile != null) {
            imageList.add(qrcodeFile);
        }
        tencentApi.b(activity, shareParams, null);
    }

    /**
     * Like shareToQq but with req_type 1, the QR code path set as imageLocalUrl only when present,
     * and an appName added; the bundle goes to tencentApi.a.
     */
    public void shareToQzone() {
        if (!requestStoragePermission()) {
            return;
        }
        Bundle shareParams = new Bundle();
        shareParams.putInt("req_type", 1);
        shareParams.putString("title", selectedPost.getContent());
        shareParams.putString("summary", selectedPost.getContent());
        shareParams.putString("targetUrl", ApiUrls.shareArtInfoUrl + selectedPost.getId());

        String qrcodeFile = DataFormatter.getQrcodeFilePath();
        if (qrcodeFile != null) {
            shareParams.putString("imageLocalUrl", qrcodeFile);
        }
        String appName = "X-008";
        shareParams.putString("appName", appName);
        tencentApi.a(activity, shareParams, null);
    }

    /**
     * The popup and its panel are built once: f_friend, no, f_weixin, f_qq and f_qzone each get a
     * listener that holds this adapter, and the popup is sized to the whole display. Every call
     * then shows it from the anchor shifted up by a full display height.
     */
    void showShareMenu() {
        if (sharePopup == null) {
            sharePopup = new PopupWindow();
            sharePopup.setOutsideTouchable(true);
            View sharePannel = View.inflate(activity, R.layout.share, null);
            sharePannel.findViewById(R.id.f_friend).setOnClickListener(new ShareFriendClickListener(this));

            sharePannel.findViewById(R.id.no).setOnClickListener(new DismissClickListener(this));
            sharePannel.findViewById(R.id.f_weixin).setOnClickListener(new ShareClickListener(this));

            sharePannel.findViewById(R.id.f_qq).setOnClickListener(new EditClickListener(this));

            sharePannel.findViewById(R.id.f_qzone).setOnClickListener(new SendClickListener(this));

            sharePopup.setContentView(sharePannel);
            sharePopup.setHeight(display.getHeight());
            sharePopup.setWidth(display.getWidth());
        }
        sharePopup.showAsDropDown(anchorView, 0, -display.getHeight());
    }
}
