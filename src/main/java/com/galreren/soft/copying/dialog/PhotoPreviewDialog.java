/*
 * Shows images in a dialog, either one picture in a single image view or several pages in a view
 * pager. showImage loads a remote picture through Glide, showLocalImage decodes a file with
 * downsampling, and showUrls and showPaths both go through showItems, which builds a
 * PhotoPagerAdapter that reads urls or localPaths back from this dialog. When the host activity is
 * a KeyCopyActivity or SpecialCopyActivity, showImage also starts a once-per-second countdown run
 * by PreviewCountdownTask that dismisses the dialog at zero, and PreviewDismissTimerListener stops
 * it and resets the count. Taps on the image or pager dismiss the dialog unless setLocked(false)
 * swaps in no-op listeners.
 */
package com.galreren.soft.copying.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.itheima.library.PhotoView;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_2.chat2.TranspondImg;
import com.galreren.soft.copying.uilayer.KeyCopyActivity;
import com.galreren.soft.copying.uilayer.SpecialCopyActivity;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.MainHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewDialog extends BaseDialog {

    private final ImageView imageView;
    private final View loadingView;
    private final View overlay;
    private final ViewPager pager;
    final TextView indexText;
    final TextView totalText;
    private final android.support.v4.view.ViewPager.OnPageChangeListener pageListener;
    final TextView countText;
    final Context context;
    /**
     * Seconds allowed for the countdown; showImage and the dismiss listener cast it with (int), so
     * it must hold an Integer before showImage runs in a copy activity.
     */
    Object limit;//limit越小倒计时越低
    /**
     * Seconds left on screen; PreviewCountdownTask decrements it each tick and dismisses when it
     * reaches 0.
     */
    int countdown=30;

    /**
     * Dialog-themed variant using picdialog_root2 and the Alt listeners; unlike the other
     * constructor it does not call a() on the image view.
     */
    public PhotoPreviewDialog(@NonNull Context context, boolean pickPhoto) {
        super(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        this.context = context;
        setContentView(R.layout.picdialog_root2);
        countText=(TextView) this.findViewById(R.id.count);
        ImageView cancelImg = (ImageView) this.findViewById(R.id.no);
        indexText = (TextView) findViewById(R.id.textViewd);
        totalText = (TextView) findViewById(R.id.textViewx);
        cancelImg.setOnClickListener(new PreviewCancelListener(this));

        this.imageView = (ImageView) this.findViewById(R.id.imageView);
        loadingView = this.findViewById(R.id._f);
        overlay = findViewById(R.id.f);
        pager = (ViewPager) this.findViewById(R.id.vp);
        pageListener=new PreviewPageListenerAlt(this);
        pager.setOnPageChangeListener(pageListener);
        PreviewDismissListenerAlt dismissListener = new PreviewDismissListenerAlt(this);
        pager.setOnClickListener(dismissListener);//点击上传的图片dismiss
        imageView.setOnClickListener(dismissListener);

        this.setCancelable(true);
    }

    /**
     * Fullscreen variant using picdialog_root; its close, page and tap listeners mirror the other
     * constructor.
     */
    public PhotoPreviewDialog(@NonNull Context context) {
        super(context,android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.context = context;
        setContentView(R.layout.picdialog_root);
        countText=(TextView) this.findViewById(R.id.count);
        ImageView cancelImg = (ImageView) this.findViewById(R.id.no);
        indexText = (TextView) findViewById(R.id.textViewd);
        totalText = (TextView) findViewById(R.id.textViewx);
        cancelImg.setOnClickListener(new CancelClickListener4(this));

        this.imageView = (ImageView) this.findViewById(R.id.imageView);
        PhotoView imgView = (PhotoView) this.imageView;
        imgView.a();//一个缩放支持
        loadingView = this.findViewById(R.id._f);
        overlay = findViewById(R.id.f);
        pager = (ViewPager) this.findViewById(R.id.vp);
        pageListener=new PreviewPageListener(this);
        pager.setOnPageChangeListener(pageListener);
        PreviewDismissListener dismissListener = new PreviewDismissListener(this);
        pager.setOnClickListener(dismissListener);//点击上传的图片dismiss
        imageView.setOnClickListener(dismissListener);

        this.setCancelable(true);
    }

    /**
     * Only false has an effect: taps on pager and image stop dismissing and back-press no longer
     * cancels; passing true leaves the current listeners, and nothing here restores the dismiss
     * ones.
     */
    public void setLocked(boolean locked) {
        if(!locked) {
            PreviewNoOpListener noOpListener = new PreviewNoOpListener(this);
            pager.setOnClickListener(noOpListener);
            imageView.setOnClickListener(noOpListener);
            this.setCancelable(false);
        }
    }

    /**
     * Builds the label as yxq string, number, s string; a countdown of 12 puts "12" between the
     * two resource texts.
     */
    String formatCountText(int countdown) {
        return (activity.getResources().getString(R.string.yxq)) + countdown + activity.getResources().getString(R.string.s);
    }

    /**
     * In copy activities the count starts at limit capped to 30, so a limit of 45 shows 30 and 10
     * shows 10; the index labels are hidden because a single image has no paging.
     */
    public void showImage(String url) {
        if(activity instanceof KeyCopyActivity || activity instanceof SpecialCopyActivity) {
            countdown = (int)limit > 30 ? 30 : (int)limit;//如果值大于30秒，按30秒算；如果小于30秒，直接用
            countText.setVisibility(View.VISIBLE);
            countText.setText(formatCountText(countdown));
            this.setOnDismissListener(new PreviewDismissTimerListener(this));
            // The null check stops a second ticking task from starting when showImage runs again
            // before a dismiss clears the field.
            if(null == countdownTask) MainHandler.getInstance().postDelayed(countdownTask = new PreviewCountdownTask(this), 1000);
        }
        indexText.setVisibility(View.GONE);
        totalText.setVisibility(View.GONE);

        // Clearing any earlier Glide request first keeps a stale image from landing over the
        // placeholder.
        Glide.with(AppConfig.currentActivity).clear(imageView);
        imageView.setImageResource(R.drawable.ic_picture_loading);

        if (url != null) {
            // Absolute http addresses load as given; anything else is joined to ApiUrls.baseUrl,
            // so "img/a.jpg" becomes baseUrl + "/img/a.jpg".
            if(url.startsWith("http"))
                Glide.with(AppConfig.currentActivity).load(url).into(imageView);
            else
                Glide.with(AppConfig.currentActivity).load(ApiUrls.baseUrl + "/" + url).into(imageView);
        }
        super.show();
    }
    /**
     * Non-null while a countdown is scheduled; PreviewDismissTimerListener removes it and sets it
     * back to null.
     */
    Runnable countdownTask;

    public void showLocalImage(String localPath) {
        overlay.setBackgroundColor(Color.argb(187 , 0 , 0 , 0));
        imageView.setImageResource(R.drawable.ic_picture_loading);
        BitmapFactory.Options options = new BitmapFactory.Options();
        File file = new File(localPath);
        long size = file.length();
        // Files over 2 MiB are downsampled by the square root of their size in 2 MiB units, using
        // integer division: 8 MiB gives 4, sqrt 2, so half width and height; 3 MiB gives 1 and no
        // reduction.
        if(size > 2 * 1024*1024) {
            options.inSampleSize = (int) Math.sqrt(size / 2 / 1024/ 1024);

        }
        Bitmap bitmap = BitmapFactory.decodeFile(localPath, options);
        imageView.setImageBitmap(bitmap);
        super.show();
    }
    PagerAdapter adapter;

    /**
     * Each call builds a new adapter, which counts the given list when it is non-null, otherwise
     * localPaths when it has entries, otherwise urls.
     */
    public void showItems(int index, final List<? extends TranspondImg> images) {
        loadingView.setVisibility(View.GONE);
        adapter = new PhotoPagerAdapter(this,images);
        pager.setAdapter(adapter);
        try {
            // onPageSelected is called directly so the index and total labels are filled even when
            // setCurrentItem reports no page change; any exception from an out-of-range index is
            // swallowed and the dialog still shows.
            pager.setCurrentItem(index);
            pageListener.onPageSelected(index);
        } catch (Exception e) {

        }
        super.show();
    }
    String urls[];
    /**
     * The adapter uses these urls only while localPaths is empty, because local paths take
     * precedence in PhotoPagerAdapter.
     */
    public void showUrls(final String[] urls, int index) {
        this.urls=urls;
        showItems(index, null);
    }
    List<String> localPaths=new ArrayList<>();
    /**
     * A null list becomes an empty one so the adapter falls back to urls; a non-null list is kept
     * by reference, not copied.
     */
    public void showPaths(final List<String> urls, int index) {
        if(null==urls) {
            localPaths=new ArrayList<>();
        }else {
            this.localPaths = urls;
        }
        showItems(index, null);
    }
    public void setLimit(Object limit){
        this.limit=limit;
    }

}
