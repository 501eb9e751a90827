/*
 * Profile screen fragment. onCreateView inflates the layout, wires click listeners and fills name,
 * phone, avatar and integral from CopyingApp's cached user data. It then starts three network
 * loads: the integral, the sign status and the copy/rebirth stats. Many small listener and
 * callback classes keep a reference to this fragment and read or write its package-private views
 * and dialogs. Pull-to-refresh runs all three loads again.
 */
package com.galreren.soft.copying.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.AccountTask;
import com.galreren.soft.copying.api2.ClearApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.dialog.PhotoPreviewDialog;
import com.galreren.soft.copying.dialog.PrivacyDialog;
import com.galreren.soft.copying.dialog.UpdateDialog;
import com.galreren.soft.copying.popup.AvatarPickerPopup;
import com.galreren.utils.ApiUrls;

public class MineFragment extends MyFragment {
    private TextView nameView, phoneView;
    TextView rebirthView, copyView;
    /**
     * Host activity captured in onCreateView; every listener uses it as the Context for intents,
     * dialogs and popups, so it must be set before initViews runs.
     */
    FragmentActivity activity18;
    private PhotoPreviewDialog avatarUploader;
    UpdateDialog helpDialog;
    Dialog exitDialog;
    View rootView3;
    TextView signStatusView;
    /**
     * Pull-to-refresh container; the integral, stats and integral-error callbacks each turn its
     * spinner off when their request ends.
     */
    SwipeRefreshLayout refreshLayout3;
    AvatarPickerPopup photoPopup;
    public Bitmap photoBitmap;
    ImageView headImage;
    private View headLayout;
    TextView integralView;
    /**
     * Shared dispatcher for most menu rows; it switches on the clicked view's id, so one instance
     * serves every row bound to it.
     */
    View.OnClickListener menuListener = new MenuClickListener2(this);


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity18 = getActivity();
        initViews(inflater);
        bindDeviceButton();
        showUpdateDialog();
        View redDot = rootView3.findViewById(R.id.red);
        setBadgeVisible(redDot, false);
        setupMenu();
        return rootView3;
    }

    private void initViews(LayoutInflater inflater) {
        rootView3 = inflater.inflate(R.layout.fragment_my2, null);
        rebirthView = rootView3.findViewById(R.id.zs);
        copyView = rootView3.findViewById(R.id.cb);
        applyTypeface(rebirthView);
        applyTypeface(copyView);
        // Needs rootView3 already inflated; it also sends the first sign status request.
        loadPhoto();
        rootView3.findViewById(R.id.ICON).setOnClickListener(new IconsClickListener(this));
        refreshLayout3 = rootView3.findViewById(R.id.sw);
        headImage = rootView3.findViewById(R.id.imageViewHead);
        headLayout = rootView3.findViewById(R.id.head);
        nameView = rootView3.findViewById(R.id.textViewTitle);
        phoneView = rootView3.findViewById(R.id.textViewPhone);
        final CopyingApp app = (CopyingApp) activity18.getApplication();

        // Any exception while filling name, phone and avatar is swallowed. loadAvatar also sends
        // the integral request, so that request is skipped if an earlier line throws.
        try {
            nameView.setText(CopyingApp.getUserData().getName());
            phoneView.setText(CopyingApp.getUserData().getPhone());
            loadAvatar(app, headImage);
        } catch (Exception e) {
        }

        // Dealer values 1, 2 and 3 reveal the biz row and set its label: 1 picks tag691, 3 picks
        // tag692, and 2 falls through to pfs. Any other value leaves the row as the layout defines
        // it.
        int isdealer = CopyingApp.getUserData().getIsDealer();
        if (isdealer == 1 || isdealer == 2 || isdealer == 3) {
            View bizView = rootView3.findViewById(R.id.biz);
            bizView.setOnClickListener(menuListener);
            ((TextView) rootView3.findViewById(R.id.mytxt)).setText(
                    isdealer == 1 ? R.string.tag691 : isdealer == 3 ? R.string.tag692 : R.string.pfs);
            bizView.setVisibility(View.VISIBLE);
            bizView.setOnClickListener(menuListener);
        }

        rootView3.findViewById(R.id.realname).setOnClickListener(menuListener);
        rootView3.findViewById(R.id.help).setOnClickListener(menuListener);

        rootView3.findViewById(R.id.myitemDevice).setOnClickListener(menuListener);
        rootView3.findViewById(R.id.sets).setOnClickListener(menuListener);
        rootView3.findViewById(R.id.myitem5).setOnClickListener(menuListener);
        rootView3.findViewById(R.id.help0).setOnClickListener(menuListener);

        rootView3.findViewById(R.id.myitem2).setOnClickListener(menuListener);
        rootView3.findViewById(R.id.jfHelp).setOnClickListener(new JfHelpClickListener(this));
        rootView3.findViewById(R.id.copyHelp).setOnClickListener(new CopyHelpClickListener(this));

        TextView yhxy = rootView3.findViewById(R.id.yhxy).findViewById(R.id.zztxt);
        yhxy.setText(PrivacyDialog.buildLinkedText("", "", activity18));
        //设置 TextView 可点击
        yhxy.setMovementMethod(LinkMovementMethod.getInstance());


        photoPopup = new HeadImageLoader(this, activity18);

        headImage.setOnClickListener(new PhotoPopupClickListener(this));
        rootView3.findViewById(R.id.coinToOtherRelativeLayout).setOnClickListener(new CoinClickListener(this));
        rootView3.findViewById(R.id.buttonExit).setOnClickListener(new ExitClickListener(this));

    }

    public AvatarPickerPopup placeholder() {
        return photoPopup;
    }

    /**
     * Binds signStatusView before calling requestSignStatus, because the asynchronous callback
     * writes into that view; it also wires the order, cart, address and after-sale rows.
     */
    private void loadPhoto() {
        integralView = rootView3.findViewById(R.id.jf);
        integralView.setText(Integer.toString(CopyingApp.getUserData().getIntegral()));
        applyTypeface(integralView);
        rootView3.findViewById(R.id.sh).setOnClickListener(new AfterSaleClickListener(this));
        rootView3.findViewById(R.id.order).setOnClickListener(new OrderClickListener(this));
        rootView3.findViewById(R.id.car).setOnClickListener(new CartClickListener(this));
        rootView3.findViewById(R.id.addr).setOnClickListener(new AddressClickListener2(this));
        rootView3.findViewById(R.id.yyzz).setOnClickListener(new SignRefreshClickListener(this));
        signStatusView = rootView3.findViewById(R.id.zzzt);
        // The first request passes noRetry true and showResult false, so no toast appears and a
        // non-200 code is not handed to the permission handler.
        requestSignStatus(true, false);
    }


    private void applyTypeface(TextView view) {
        Typeface tf = Typeface.createFromAsset(activity18.getAssets(), "dY_AgencyGP.ttf");
        view.setTypeface(tf);
    }


    @Override
    void fetchData(boolean noRetry) {
        requestSignStatus(noRetry, true);
    }

    void requestSignStatus(final boolean noRetry, final boolean showResult) {
        ClearApi.fetchProfile(new SignStatusCallback(this, showResult, noRetry));
    }

    final void uploadAvatar() {
        String picUrl = CopyingApp.getUserData().getPhoto();
        if (picUrl == null) {
            return;
        }
        if (avatarUploader == null) {
            avatarUploader = new PhotoPreviewDialog(activity18);
        }
        avatarUploader.showImage(picUrl);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            photoBitmap = data.getParcelableExtra("data");
            if (photoBitmap != null) {
                // Update avatar in ImageView
                headImage.setImageBitmap(photoBitmap);
            }
        }
    }


    @Override
    void bindDeviceButton() {
        rootView3.findViewById(R.id.myitem3).setOnClickListener(menuListener);
        refreshLayout3.setOnRefreshListener(new RefreshListener(this));
    }

    @Override
    void loadAvatar(CopyingApp app, ImageView imageView) {
        imageView.setImageResource(R.drawable.aaa_login_icon);
        String imageUrl = CopyingApp.getUserData().getPhoto();
        if (imageUrl != null) {
            Glide.with(this).load(ApiUrls.baseUrl + "/" + imageUrl).into(imageView);
        }
        loadIntegral();
    }


    @Override
    public void onResume() {
        // Re-reads the cached user data each time the fragment resumes; exceptions are swallowed
        // and the views keep their old text.
        try {

            if (CopyingApp.getUserData().getRealName() != 0) {
                ImageView isreal = rootView3.findViewById(R.id.isreal);
                isreal.setImageResource(R.drawable.real1);
            }
            integralView.setText(Integer.toString(CopyingApp.getUserData().getIntegral()));
            phoneView.setText(CopyingApp.getUserData().getPhone());
            nameView.setText(CopyingApp.getUserData().getName());
        } catch (Exception e) {
            e.toString();
        }

        super.onResume();
    }


    @Override
    void loadIntegral() {
        // The request sends the user's token as a header, and both outcome listeners stop the
        // refresh spinner.
        TokenRequest request = new TokenRequest(this, ApiUrls.userInfoUrl,
                new IntegralResponseListener(this), new IntegralErrorListener(this));
        CopyingApp.requestQueue.add(request);
    }


    @Override
    public void setRedDot(boolean show) {

        View view = rootView3.findViewById(R.id.red);
        setBadgeVisible(view, show);
    }

    /**
     * Requests the copy and rebirth counts; StatsCallback writes them, zero-padded, into their
     * views.
     */
    final void setupMenu() {
        AccountTask.loadAll(new StatsCallback(this));
    }

    private void showUpdateDialog() {

    }

    @Nullable
    public static void setBadgeVisible(View view, boolean hasNew) {

        TextView textView = ((TextView) view);
        if (hasNew || AppConfig.loading) {
            textView.setVisibility(View.VISIBLE);
            if (hasNew && AppConfig.loading) {
                textView.setText("2");
            } else {
                textView.setText("1");
            }
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

}
