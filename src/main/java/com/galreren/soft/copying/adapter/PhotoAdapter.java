/*
 * Shows a grid of device images for picking, grouped by album. The constructor queries MediaStore
 * once, sorted by bucket name, building one Kind per album plus a flat Photo list. An extra Kind
 * at index 0 holds all photos. photos is the list currently displayed, and selectKind switches it.
 * Selection lives on each Photo's tag, so it carries across albums, and getSelectedPhotos reads it
 * from the all-photos list.
 */
package com.galreren.soft.copying.adapter;

import android.database.Cursor;
import android.graphics.Point;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Photo;
import com.galreren.soft.copying.bean_2.imgs.Kind;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends BaseAdapter {
    /**
     * Preview dialog, created by PhotoClickListener on the first tap and reused after that.
     */
    PhotoPreviewDialog player;
    /**
     * Maximum picks, enforced by PhotoSelectClickListener; it stays 0 until setSelectLimit is
     * called, and at 0 the very first tap already meets the limit.
     */
    int selectLimit;
    private List<Kind> kinds = new ArrayList();
    /**
     * Starts as the all-photos list, and Kind 0 later shares this same list object.
     */
    List<Photo> photos = new ArrayList();

    public PhotoAdapter() {
        // Sorted by bucket_display_name so each album's rows arrive together; the grouping below
        // relies on that order.
        Cursor localCursor = CopyingApp.getInstance().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                , null, null, null, "bucket_display_name");
        // str holds the bucket name of the current group, and a new Kind starts whenever the name
        // changes.
        String str = null;
        Kind localKind =new Kind();
        while (localCursor.moveToNext()) {
            String localObject = localCursor.getString(localCursor.getColumnIndex("bucket_display_name"));
            // Rows with a null name join the current Kind; the initial Kind is never added to
            // kinds, so photos before the first named bucket appear only in the all-photos list.
            if ((localObject != null) && (!localObject.equals(str))) {
                localKind = new Kind();
                this.kinds.add(localKind);
                localKind.setBunkit( localObject.toString());
                str = localObject;
            }
            List<Photo> localList=localKind.getPaths();
            // Each Photo object is shared by its album and the all-photos list, so tagging it in
            // one view shows in the other.
            Photo pt=new Photo(localCursor.getString(localCursor.getColumnIndex("_data")));
            localList.add(pt);
            photos.add(pt);
        }
        localCursor.close();

        // the first entry holds every photo
        Kind localKind2 = new Kind();
        // Inserted at 0 after the loop, so album Kinds shift up by one and selectKind(0) shows all
        // photos.
        this.kinds.add(0,localKind2);
        localKind2.setPaths(this.photos);
        localKind2.setView(0);
    }

    /**
     * Kind 0 always exists once the constructor has run, so the empty-list branch is not reached
     * after construction.
     */
    public List<Photo> getAllPhotos() {
        if (kinds.size() > 0) {
            return kinds.get(0).getPaths();
        }
        return new ArrayList<Photo>();
    }

    /**
     * Swaps the displayed list by reference and redraws; positions captured in listeners refer to
     * this list.
     */
    public void selectKind(int paramInt) {
        photos = kinds.get(paramInt).getPaths();
        notifyDataSetChanged();
    }

    public List<Kind> getKinds() {
        return kinds;
    }

    public  void setSelectLimit(int paramInt){
        this.selectLimit=paramInt;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int paramInt) {
        return null;
    }

    @Override

    public long getItemId(int paramInt) {
        return 0L;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        if (paramView == null) {
            paramView = View.inflate(AppConfig.currentActivity, R.layout.item_pto, null);
        }
        ImageView localImageView1 = (ImageView) paramView.findViewById(R.id.imageView17);
        ImageView localImageView2 = (ImageView) paramView.findViewById(R.id.imageView16);

        // Clearing first cancels a pending load on a reused view and shows the loading drawable,
        // so a recycled cell does not flash its old picture; load errors are swallowed.
        try {
            Glide.with(AppConfig.currentActivity).clear(localImageView2);
            localImageView2.setImageResource(R.drawable.ic_picture_loading);
            Glide.with(AppConfig.currentActivity).load(new File(this.photos.get(paramInt).getP())).into(localImageView2);
        } catch (Exception localException) {
        }
        localImageView1.setOnClickListener(new PhotoSelectClickListener(this, paramInt, localImageView1));
        Point localPoint = new Point();
        AppConfig.currentActivity.getWindowManager().getDefaultDisplay().getSize(localPoint);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        AppConfig.currentActivity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        // Cell side is a quarter of the screen width less 10dp, e.g. 1080px at density 3 gives 270
        // - 30 = 240px.
        float f = localPoint.x / 4 - 10.0F * localDisplayMetrics.density;
        int i = (int) f;
        localImageView2.getLayoutParams().height = i;
        localImageView2.getLayoutParams().width = i;
        // The tick icon follows the Photo's tag on each bind, so recycled cells show the right
        // state.
        if (this.photos.get(paramInt).isTag()) {
            localImageView1.setImageResource(R.drawable.__selected);
        } else {
            localImageView1.setImageResource(R.drawable.__unselected);
        }
        paramView.setOnClickListener(new PhotoClickListener(this, paramInt));
        return paramView;
    }

    /**
     * Reads from the all-photos list, not the displayed album, so the count covers picks made in
     * every album.
     */
    final List<Photo> getSelectedPhotos() {
        ArrayList localArrayList = new ArrayList();
        for (Photo localPhoto : getAllPhotos()) {
            if (localPhoto.isTag()) {
                localArrayList.add(localPhoto);
            }
        }
        return localArrayList;
    }
}
