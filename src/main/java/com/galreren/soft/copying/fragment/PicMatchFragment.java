/*
 * Shows one item that is either a picture or a video-thumbnail entry, chosen by the "pic"
 * argument; "data" gives its path. Picture mode loads baseUrl + "/" + path through Glide with a
 * loading placeholder, for example "a/b.png" becomes baseUrl/a/b.png. The other mode fetches a
 * thumbnail through ThumbnailLoader into BackgroundImageCallback. Both steps rerun whenever the
 * hidden state changes.
 */
package com.galreren.soft.copying.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api.ThumbnailLoader;
import com.galreren.utils.ApiUrls;

public class PicMatchFragment extends Fragment{
    public ImageView getImageView(){
        return imageView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.item_pic_match,null);
        activity=getActivity();
        imageView=view.findViewById(R.id.iv);
        // Requires arguments to be set before the view is created; a missing bundle throws here.
        picMode=getArguments().getBoolean("pic");
        dataPath=getArguments().getString("data");
        if(!picMode)
            imageView.setOnClickListener(new AdVideoClickListener(this));
        else
            imageView.setOnClickListener(new OptionClickListener(this));

        refreshImage();
        loadData();
        return view;

    }
    Activity activity;
    Object loadedData;
    /**
     * Only the non-picture mode fetches, and only while loadedData is null, so a later call after
     * a result does not fetch again.
     */
    private void loadData(){
        if(picMode)
            return;
        if(loadedData==null){
            ThumbnailLoader.loadThumbnail(dataPath,new BackgroundImageCallback(this));
        }
    }
    private boolean picMode;
    ImageView imageView;
    String dataPath;

    protected void refreshImage(){
        if(!picMode)
            return;
        imageView.setImageResource(R.drawable.ic_picture_loading);
        // Cancels any earlier Glide request on this view before starting a new one.
        Glide.with(this).clear(imageView);
        // A null path leaves the placeholder showing.
        if(dataPath!=null){
            Glide.with(this).load(ApiUrls.baseUrl+"/"+dataPath).into(imageView);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs for both hiding and showing; each method checks the mode itself.
        refreshImage();
        loadData();
    }
}
