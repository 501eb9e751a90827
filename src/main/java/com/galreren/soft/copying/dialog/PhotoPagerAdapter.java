package com.galreren.soft.copying.dialog;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.itheima.library.PhotoView;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.bean_2.chat2.TranspondImg;
import com.galreren.utils.ApiUrls;

import java.io.File;
import java.util.List;

/**
 * Page source, in order of priority: owner.localPaths when non-empty, then the items list, then
 * owner.urls.
 */
class PhotoPagerAdapter extends PagerAdapter {
    private final List items;
    private final PhotoPreviewDialog owner;
    PhotoPagerAdapter(PhotoPreviewDialog owner, List items) {
        this.owner = owner;
        this.items = items;
    }
    @Override
    public int getCount() {
        // With no items, the count is the number of local paths, or urls.length when there are
        // none. In that case urls must be non-null. Example: 0 paths and 3 urls gives 3 pages.
        if(null == this.items) return owner.localPaths.size() == 0?owner.urls.length:owner.localPaths.size();
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object _view) {
        View view = (View) _view;
        container.removeView(view);
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * {@link #finishUpdate(ViewGroup)}.
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Each page gets its own inflated view, and a() gives it the same zoom setup as the
        // full-screen dialog.
        View view = View.inflate(this.owner.context, R.layout.picdialog, null);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.imageView);
        photoView.a();
        String url = null;
        if (null != this.items) {
            url = ((TranspondImg) this.items.get(position)).getImg();
        } else if (null != owner.urls) {
            url = owner.urls[position];
        }

        Glide.with(AppConfig.currentActivity).clear(photoView);
        photoView.setImageResource(R.drawable.ic_picture_loading);
        // Local paths win even when items or urls are set, and the list must have an entry for
        // every page position. Remote values here always get the baseUrl prefix.
        if(owner.localPaths.size() != 0) {
            File file = new File(owner.localPaths.get(position));
            Glide.with(AppConfig.currentActivity).load(file).into(photoView);
        } else if (url != null) {
            Glide.with(AppConfig.currentActivity).load(ApiUrls.baseUrl + "/" + url).into(photoView);
        }
        // The adapter must add the page to the container itself before returning.
        container.addView(view);
        return view;
    }
}
