/*
 * Grid adapter for choosing up to nine photos, held as local paths in picPaths. Clicking a cell
 * opens a PicPopupWindow whose buttons start a camera capture or PhotoActivity. The host activity
 * must forward activity and permission results to handleActivityResult and handlePermissionResult.
 * Those handlers write the new path at selectedPosition or append it, update count and redraw.
 * Remote photos given through setPhotos are first loaded and saved to numbered files by
 * BitmapSaveListener, and in tag mode the grid shows four fixed labelled icons instead.
 */
package com.galreren.soft.copying.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.DataFormatter;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Photo;
import com.galreren.soft.copying.dialog.DataTypeDialog;
import com.galreren.soft.copying.image.GlideOptions;
import com.galreren.soft.copying.popup.PicPopupWindow;
import com.galreren.soft.copying.uilayer.PersonActivity;
import com.galreren.soft.copying.uilayer.PhotoActivity;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.FileProviderUtil;
import com.galreren.utils.TaskCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PhotoPickAdapter extends BaseAdapter {

    //保存图片时按位置使用的文件名
    public static String[] photoFileNames = {"pic1.png", "pic2.png", "pic3.png", "pic4.png", "pic5.png",
            "pic6.png", "pic7.png", "pic8.png", "pic9.png"};
    /**
     * Read at the same index as iconIds in tag mode, so both arrays must keep the same length and
     * order; the strings are resolved once, when the class loads.
     */
    private static final String[] tagLabels = {CopyingApp.getInstance().getString(R.string.tag30),
            CopyingApp.getInstance().getString(R.string.tag31), CopyingApp.getInstance().getString(R.string.tag32),
            CopyingApp.getInstance().getString(R.string.tag33)};

    private static final int[] iconIds = {R.drawable.device_out, R.drawable.device_in, R.drawable.key_out, R.drawable.key_in};
    /**
     * In select mode getCount caps the grid at limit cells, with an add cell only while count is
     * below limit.
     */
    boolean selectMode;
    /**
     * Told true when the picker popup opens and false when it is dismissed or any result arrives.
     */
    TaskCallback stateListener;
    TaskCallback selectListener;
    AdapterView.OnItemLongClickListener longClickListener;
    /**
     * Local path per cell. An entry is null while a remote photo has not been saved yet, and an
     * existing index is overwritten rather than appended.
     */
    List<String> picPaths = new ArrayList<>();
    int selectedPosition;
    /**
     * Number of filled cells read by getCount and getView; it is 4 in tag mode and follows
     * picPaths.size() after each added photo.
     */
    int count;
    private final Activity activity;
    private final boolean showTags;
    private PicPopupWindow popup;
    private int limit;
    private String name;
    private Bitmap pickedBitmap;
    /**
     * Together with pickedBitmap, holds a picker result until the storage permission answer
     * arrives with code 666.
     */
    private Uri pickedUri;
    DataTypeDialog dialog;
    boolean loginRequired;
    List photos;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectMode(boolean mode, int limit){
        this.selectMode = mode;
        this.limit = limit;
    }

    /**
     * Tag mode starts with four filled cells, otherwise count starts at zero; the popup is built
     * once here and reused on every click.
     */
    public PhotoPickAdapter(Activity activity, boolean showTags){
        this.showTags = showTags;
        if (showTags)
        {
            count = 4;
        }
        this.activity = activity;
        popup = new PicPopupWindow(activity, new CameraClickListener(this),
                new PickClickListener(this), new DismissClickListener2(this));
    }

    /**
     * The camera writes straight into the selected cell's numbered file through a FileProvider
     * Uri. Code 222 is matched in handleActivityResult, which reads that same file; if no file is
     * returned, nothing is launched.
     */
    public void takePhoto(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File cameraDir = PersonActivity.getNumberedPhotoFile(selectedPosition);
        if (cameraDir != null)
        {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtil
                    .getUriForFile(activity, cameraDir));
            activity.startActivityForResult(intent, 222);
        }
    }

    public void setLimit(int count){
        this.limit = count;
    }

    public void pickPhotos(){
        Intent data = new Intent(activity, PhotoActivity.class);
        //当前位置已有照片,只需选择一张替换
        if (picPaths.size() > selectedPosition)
        {
            data.putExtra("n",1);
        }
        //请求一个受数量限制的照片列表
        else if (limit != 0)
        {
            // For example, limit 6 with three paths held asks PhotoActivity for 3 photos.
            data.putExtra("n", remainingSlots());
        }
        //未设置上限时,按剩余的文件名数量选择
        else
        {
            data.putExtra("n", photoFileNames.length - picPaths.size());
        }
        // Code 444 lands in the default branch of handleActivityResult, which reads the returned
        // photos extra.
        activity.startActivityForResult(data, 444);
    }

    protected int remainingSlots(){
        return limit - picPaths.size();
    }

    public void setCount(int count){
        this.count = count;
    }

    @Override
    public int getCount() {
        if (selectMode)
        {
            // With count 3 and limit 6 there are 4 cells, the last an add cell. When count equals
            // limit there are exactly limit cells, and a count above limit falls through to the
            // rules below.
            if (count < limit)
                return count + 1;
            else if (count == limit)
                return count;
        }
        if (showTags)
        {
            return tagLabels.length;
        }
        // Count 8 or 9 shows that many cells with no add cell. Other counts add one add cell, with
        // a floor of 4: count 2 gives 4, count 5 gives 6.
        if (count >= 8)
            return count;
        return Math.max(4, count + 1);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public void setStateListener(TaskCallback listener){
        this.stateListener = listener;
    }

    public void setSelectListener(TaskCallback listener){
        this.selectListener = listener;
    }

    public void setName(String name){
        this.name = name;
    }

    public void setPhotos(List photos){
        this.photos = photos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = View.inflate(activity, getItemLayout(), null);
            }
            ImageView iv = convertView.findViewById(R.id.iv);
            // The cell is reset to the add icon and any Glide load on a recycled view is cancelled
            // before it is bound again.
            iv.setImageResource(R.mipmap.btn2_feedback);
            Glide.with(activity).clear(iv);
            // A remote photo is fetched only where no saved path exists yet; with two photos and
            // empty picPaths, positions 0 and 1 load while position 2 does not.
            if (photos != null && (picPaths.size() < (position + 1) || picPaths.get(position) == null) && position < photos.size()) {
                Glide.with(activity).asBitmap().apply(GlideOptions.roundedOptions(activity, R.dimen.dp4)).load(photos.get(position).toString()).listener(new BitmapSaveListener(this, position)).into(iv);
            }
            if (!showTags || selectMode) {
                if (position < count) {
                    // This relies on picPaths holding a non-null path at every index below count.
                    Glide.with(activity).load(new File(picPaths.get(position))).apply(GlideOptions.roundedOptions(activity, R.dimen.dp4)).into(iv);
                } else {
                    iv.setImageResource(R.mipmap.btn2_feedback);
                }
                iv.setOnLongClickListener(new ItemLongClickListener(this, position));
                iv.setOnClickListener(new ItemClickListener(this, position));
            } else {
                TextView tv = convertView.findViewById(R.id.textView45);
                tv.setText(tagLabels[position]);
                iv.setImageResource(iconIds[position]);
            }
        }catch (Exception e){}
        return convertView;
    }

    public PicPopupWindow getPopup(){
        return popup;
    }

    protected void showPopup(){
        popup.showAtBottom();
    }

    /**
     * Returns true after asking for a redraw while any remote photo is not saved yet, meaning
     * fewer paths than photos or a null slot; ItemClickListener ignores the click in that state.
     */
    public boolean needsRefresh(){
        //此时需要刷新获取数据
        if (photos != null)
        {
            if (picPaths.size() < photos.size())
            {
                notifyDataSetChanged();
                return true;
            }
            else
            {
                for (String path : picPaths)
                {
                    if (path == null)
                    {
                        notifyDataSetChanged();
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void setLoginRequired(boolean required){
        this.loginRequired = required;
    }

    final void requestSession(){
        // The flag is set locally before the request is queued, so later clicks skip the confirm
        // dialog; a failed request only shows a toast.
        CopyingApp.getUserData().setFlag(true);
        TokenRequest request = new TokenRequest(this,1,
                ApiUrls.editFlagUrl,new StringResponseListener(this),new ErrorToastListener(this));
        CopyingApp.requestQueue.add(request);
    }

    /**
     * Every result first closes the popup and reports false to the state listener. Code 222 is the
     * camera capture from takePhoto, and any other code, including 444 and 555, goes to the
     * default branch.
     */
    public void handleActivityResult(int requestCode,int resultCode,Intent data){
        popup.dismiss();
        if (stateListener != null)
        {
            stateListener.onSuccess(false);
        }

        switch (requestCode)
        {
            case 222:
                if (resultCode == Activity.RESULT_OK){
                    File file = PersonActivity.getNumberedPhotoFile(selectedPosition);
                    if (file != null) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The one-eighth-scale decode only checks that the capture is a readable
                        // image; the bitmap is discarded and only the path is stored.
                        options.inSampleSize = 8;
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        if (bitmap != null) {
                            setPhotoPath(file.getAbsolutePath());
                        }
                    }
                }
                break;
            default:
                if (data != null){
                    List<Photo> photos = (List<Photo>) data.getSerializableExtra("photos");
                    if (photos != null) {
                        addPhotos(photos);
                    }
                    pickedBitmap = data.getParcelableExtra("data");
                    pickedUri = data.getData();
                    //返回了图片或图片地址
                    if (pickedBitmap != null || pickedUri != null)
                    {
                        //已取得读取权限
                        if (PackageManager.PERMISSION_GRANTED == ContextCompat.
                                checkSelfPermission(activity,Manifest.permission.READ_EXTERNAL_STORAGE))
                        {
                            //只返回了地址时直接使用其路径
                            if (pickedBitmap == null && pickedUri != null)
                            {
                                setPhotoPath(DataFormatter.uriToPath(pickedUri));
                            }
                        }
                        //未取得存储卡读取权限,需要请求
                        else
                        {
                            //请求读取权限
                            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},666);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Each photo is decoded at full size only to check that it is readable, and unreadable files
     * are skipped. If the selected cell is already filled, every readable photo overwrites that
     * slot and the last one wins. Otherwise each is appended, so three readable photos added to
     * two held paths give five paths and count 5.
     */
    protected void addPhotos(List<Photo> list){
        BitmapFactory.Options options = new BitmapFactory.Options();
        //1 -> 不变换大小
        options.inSampleSize = 1;
        boolean replace = false;
        if (picPaths.size() > selectedPosition)
        {
            replace = true;
        }
        for (Photo photo : list){
            Bitmap bitmap = BitmapFactory.decodeFile(photo.getP(),options);
            if (bitmap != null)
            {
                if (replace)
                {
                    picPaths.set(selectedPosition,photo.getP());
                }
                else
                {
                    picPaths.add(photo.getP());
                }
            }
        }
        count = picPaths.size();
        notifyDataSetChanged();
        refreshView();
    }

    /**
     * A null path is ignored. Otherwise the selected slot is overwritten, or the path appended
     * when the slot is past the end, and count follows the list size.
     */
    private void setPhotoPath(String path){
        if (path != null){
            if (selectedPosition < picPaths.size())
            {
                picPaths.set(selectedPosition, path);
            }
            else
            {
                picPaths.add(path);
            }
            count = picPaths.size();
            notifyDataSetChanged();
            refreshView();
        }
    }

    /**
     * Overridable hook run after each change; here it only redraws again.
     */
    protected void refreshView(){
        notifyDataSetChanged();
    }

    /**
     * Writes pickedBitmap as a PNG under the selected position's file name after prepareFile, then
     * starts a crop on that file; it is reached from handlePermissionResult only when pickedBitmap
     * is non-null.
     */
    private void saveBitmapToFile(){
        try{
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir,photoFileNames[selectedPosition]);
            DataFormatter.prepareFile(CopyingApp.getInstance(), file);
            FileOutputStream out = new FileOutputStream(file);
            try {
                pickedBitmap.compress(Bitmap.CompressFormat.PNG,100,out);
            } finally {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            startCrop(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photoFileNames[selectedPosition]), pickedBitmap);
        }catch(FileNotFoundException e){
            e.printStackTrace();
        }
    }

    private void cropPickedUri(){
        startCrop(new File(DataFormatter.uriToPath(pickedUri)),pickedUri);
    }

    /**
     * For a Bitmap the crop reads the saved file, through a FileProvider Uri on Android N and
     * later and a file Uri before that. For a Uri, the Uri itself is passed. Code 555 has no case
     * of its own in handleActivityResult.
     */
    private void startCrop(File file, Object data){
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data instanceof Bitmap?Build.VERSION.SDK_INT >= Build.VERSION_CODES.N?
                FileProviderUtil.getUriForFile(CopyingApp.getInstance(),file):Uri.fromFile(file):(Uri)data,"image/*");
        //裁剪输出大小为300x300
        intent.putExtra("outputX",300);
        intent.putExtra("outputY",300);
        intent.putExtra("crop","true");
        intent.putExtra("return-data",true);
        activity.startActivityForResult(intent,555);
    }

    /**
     * Like handleActivityResult, it first closes the popup and reports false. When code 888 is
     * granted it opens PhotoActivity. When code 666 is granted it saves or crops the held picker
     * result, then clears both fields. Empty results and code 333 are ignored.
     */
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults){
        popup.dismiss();
        if (stateListener != null)
        {
            stateListener.onSuccess(false);
        }
        if (grantResults.length > 0 && requestCode != 333)
        {
            switch (requestCode)
            {
                case 888:
                {
                    //权限已授予,打开照片选择
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    {
                        pickPhotos();
                    }
                    break;
                }
                case 666:
                {
                    //用户同意读取存储卡请求
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    {
                        if (pickedBitmap != null)
                        {
                            saveBitmapToFile();
                        }
                        else if(pickedUri != null)
                        {
                            cropPickedUri();
                        }
                        pickedBitmap = null;
                        pickedUri = null;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public List getRawPaths(){
        return picPaths;
    }

    /**
     * Both getters return the adapter's own list, so a caller's changes alter the grid's paths.
     */
    public List<String> getPaths(){
        return picPaths;
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener){
        this.longClickListener = listener;
    }

    /**
     * A subclass may supply another cell layout, which needs a view with id iv and, for tag mode,
     * textView45.
     */
    protected int getItemLayout(){
        return R.layout.item_pic;
    }
}
