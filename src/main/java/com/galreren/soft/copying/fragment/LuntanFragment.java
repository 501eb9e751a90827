/*
 * Hosts a two-page ViewPager of ZoneFragments with tabs and a collect checkbox, and drives several
 * activity-for-result flows. Each flow is keyed by a request code. Permission results 222 and
 * photoRequestCode start video capture (111) and the photo picker (1111). Result 111 either shows
 * the returned photos in a grid or forwards the video Uri to TextActivity (333). Result 1111
 * shrinks the first picked photo, saves it as a PNG and uploads it, and ImageCallback then sets
 * bgImage on success.
 */
package com.galreren.soft.copying.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.PhotoThumbAdapter;
import com.galreren.soft.copying.api.ForceApi;
import com.galreren.soft.copying.api2.ResetApi;
import com.galreren.soft.copying.api2.TextApi;
import com.galreren.soft.copying.bean.Photo;
import com.galreren.soft.copying.uilayer.PhotoActivity;
import com.galreren.soft.copying.uilayer_2.TextActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public class LuntanFragment extends Fragment {


    private FragmentActivity activity;
    private View placeholderView;
    private GridView gridView;
    private View picsLayout;
    /**
     * Shared with PhotoItemClickListener, which removes entries from this list and then refreshes
     * the adapter.
     */
    List<Photo> photos;
    BaseAdapter adapter;
    private int pickRequestCode=555;
    /**
     * Permission request code that leads to openPhotoPicker; it is distinct from 1111, the
     * picker's result code.
     */
    private int photoRequestCode=2222;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView(inflater);
        return rootView;
    }
    private View rootView;

    /**
     * Page 0 and page 1 are separate ZoneFragment instances. Only page 1 gets arguments (type 3)
     * in initViews, and CollectCheckListener casts page 1 back to ZoneFragment.
     */
    Fragment[] pages={new ZoneFragment(), new ZoneFragment()};

    protected void initView(LayoutInflater inflater){
        activity=getActivity();
        rootView= inflater.inflate(R.layout.fragment_luntan, null);
        initViews();
        initData();
    }

    ImageView bgImage;
    @Override
    public void onDestroy() {
        // Drops the static ForceApi.listener reference so the class does not keep a listener once
        // this fragment is gone.
        ForceApi.listener=null;
        super.onDestroy();
    }

    private void initData(){
        ResetApi.fetchForce();

    }
    private View findView(int pid){
        return rootView.findViewById(pid);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array or a denied first permission ends here without starting anything.
        if(grantResults==null || grantResults.length<=0 || grantResults[0]!= PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if(requestCode ==222){
            recordVideo();
        }else if(requestCode==photoRequestCode){
            openPhotoPicker();
        }
    }
    /**
     * Launches the system video recorder writing to DataFormatter.getOutputUri(), with quality 0
     * and a 10-second limit. The result arrives as request 111.
     */
    void recordVideo() {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, DataFormatter.getOutputUri());
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);   //set the video max time
        startActivityForResult(intent, 111);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 is handled twice. First this block looks for a "photos" extra to fill the
        // grid; the switch below then also checks data.getData() for a Uri.
        if (requestCode==111){
            // Cleared first so a result without data leaves no stale list behind.
            photos=null;
            if(data!=null){
                photos= (List<Photo>) data.getSerializableExtra("photos");
                if(photos !=null && photos.size()>0){
                    DisplayMetrics dm =new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    // The grid and its click listener are looked up and bound once, then reused on
                    // later results.
                    if(picsLayout==null){
                        picsLayout=findView(R.id.pics);
                        gridView=picsLayout.findViewById(R.id.gd);
                        gridView.setOnItemClickListener(new PhotoItemClickListener(this));
                    }
                    adapter=new PhotoThumbAdapter(photos);
                    gridView.setAdapter(adapter);
                    if(placeholderView!=null)
                        placeholderView.setVisibility(View.GONE);
                    picsLayout.setVisibility(View.VISIBLE);
                }
                else{
                    // An empty or missing list hides an already shown grid; picsLayout stays null
                    // if the grid was never shown.
                    if(picsLayout!=null)
                        picsLayout.setVisibility(View.GONE);
                }
            }
        }
        if(data!=null){
            switch (requestCode){
                case 111:
                    Uri uri=data.getData();
                    if(uri!=null){
                        Intent intent=new Intent(activity, TextActivity.class);
                        intent.setData(uri);
                        intent.putExtra("type",0);
                        // Forwards the returned Uri to TextActivity with type 0; its result comes
                        // back as 333.
                        startActivityForResult(intent,333);
                    }
                    break;
                case 333:
                    onTextReturned();
                    break;
                case 1111:
                    List<Photo> photos= (List<Photo>) data.getSerializableExtra("photos");
                    if(photos!=null && photos.size()>0){
                        Photo p=photos.get(0);
                        BitmapFactory.Options options=new BitmapFactory.Options();
                        // Decodes at 1/8 of each side, so a 4000x3000 photo becomes 500x375 before
                        // it is saved and shown.
                        options.inSampleSize=8;
                        Bitmap bitmap=BitmapFactory.decodeFile(p.getP(),options);
                        // A file that cannot be decoded skips the save and the upload.
                        if(bitmap==null)
                            break;
                        try {
                            // Always the same file named "bg" in the app's external pictures
                            // folder, overwritten by each pick.
                            File file=new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),"bg");
                            if(!file.exists())
                                file.createNewFile();
                            OutputStream output=new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.PNG,100,output);
                            output.close();
                            // The upload result goes to ImageCallback, which shows this bitmap
                            // only on a "200" response.
                            TextApi.uploadPicture(file.getAbsolutePath(),new ImageCallback(this, bitmap));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    void onTextReturned() {

    }
    View myTab,zoneTab;
    ViewPager viewPager;
    private int selectedIndex=-1;
    /**
     * Wires the pager, the tabs and the collect checkbox; runs from initView after rootView is
     * inflated.
     */
    private void initViews(){
        final CheckBox collectBox= rootView.findViewById(R.id.collectCheckBox);
        // Starts hidden to match page 0; TabPageChangeListener shows it only on page 1.
        collectBox.setVisibility(View.GONE);
        collectBox.setOnCheckedChangeListener(new CollectCheckListener(this));
        Bundle bd=new Bundle();
        bd.putInt("type",3);
        pages[1].setArguments(bd);
        viewPager=(ViewPager) findView(R.id._vp);
        // With two pages, a limit of 2 keeps both pages' views alive while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new LuntanPagerAdapter(this, activity.getSupportFragmentManager()));
        TabClickListener tablistener=new TabClickListener(this);
        zoneTab=findView(R.id._zone);
        zoneTab.setOnClickListener(tablistener);
        myTab=findView(R.id._my_);
        myTab.setOnClickListener(tablistener);
        // Receives the checkbox so it can toggle its visibility per page.
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this, collectBox));
    }
    private void openPhotoPicker(){
        Intent intent=new Intent(activity, PhotoActivity.class);
        // Asks PhotoActivity for one photo; the result arrives as 1111.
        intent.putExtra("n",1);
        startActivityForResult(intent,1111);
    }

}
