/*
 * Shows data for the signed-in user, fetched by SignApi.getUserInfo through BizDataCallback, with
 * pull to refresh, three red-dot markers and a help popup. The title comes from the user's
 * isDealer value. onCreate starts the first refresh by calling the refresh listener directly, the
 * same object that a swipe calls.
 */
package com.galreren.soft.copying.uilayer_2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.SignApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_3.BizRootData;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.soft.copying.view.support.FontUtils;

public class BizActivity extends BaseActivity {

    SwipeRefreshLayout refreshLayout;
    TextView leftText;
    View redDot;
    View redDot2;
    View redDot3;
    TextView codeText;
    TextView numText;
    BizRootData bizData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biz);
        // Must run first: it assigns refreshLayout, which initListeners attaches the
        // listener to.
        initViews();
        initListeners();
        // Runs the first refresh without a swipe; refreshLayout is not put into its refreshing
        // state here.
        adapterDataReporter.onRefresh();
    }

    private SwipeRefreshLayout.OnRefreshListener adapterDataReporter;
    private View helpView;

    private void initListeners() {
        findViewById(R.id.monthmenu).setOnClickListener(new BizMenuClickListener(this));
        helpView = findViewById(R.id.help);
        // This replaces the BizNavClickListener that initViews put on help, because a
        // view keeps only its last click listener.
        helpView.setOnClickListener(new BizActionClickListener(this));
        adapterDataReporter = new BizRefreshListener(this);
        refreshLayout.setOnRefreshListener(adapterDataReporter);
    }

    TextView unusedText;
    private PopupWindow helpPopup;

    /**
     * Built on the first call and reused. A background drawable is set along with outside touch
     * because older platforms need one to dismiss the popup on an outside tap. It opens 150 px
     * left of helpView and 10 px below it.
     */
    final void showHelpPopup() {
        if (helpPopup == null) {
            View view = View.inflate(this, R.layout.help_p, null);
            // 170 is in raw pixels, not dp, so the popup's size varies with screen density.
            helpPopup = new PopupWindow(view, 170, ViewGroup.LayoutParams.WRAP_CONTENT);
            helpPopup.setOutsideTouchable(true);
            helpPopup.setContentView(view);
            Drawable b = new ColorDrawable(0);
            helpPopup.setBackgroundDrawable(b);
            helpPopup.setWidth(170);
        }
        helpPopup.showAsDropDown(helpView, -150, 10);
    }

    final void loadUserInfo() {
        SignApi.getUserInfo(new BizDataCallback(this));
    }

    /**
     * Any nonzero byte shows the view. Zero makes it INVISIBLE, which keeps its layout space.
     */
    final void setDotVisible(View view, byte i) {
        view.setVisibility(i == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    private void initViews() {
        redDot = findViewById(R.id.red);
        redDot2 = findViewById(R.id.red2);
        redDot3 = findViewById(R.id.red3);
        // isDealer 1 selects tag691, 3 selects tag692, and any other value selects pfs.
        int isDealer = CopyingApp.getUserData().getIsDealer();
        ((TextView) findViewById(R.id.titleTxt)).setText(isDealer == 1 ? R.string.tag691 : isDealer == 3 ? R.string.tag692 : R.string.pfs);
        BizNavClickListener listener = new BizNavClickListener(this);
        findViewById(R.id.zj).setOnClickListener(listener);
        findViewById(R.id.tglist).setOnClickListener(listener);
        findViewById(R.id.tgsort).setOnClickListener(listener);
        leftText = (TextView) findViewById(R.id.left);
        findViewById(R.id.tx).setOnClickListener(listener);
        unusedText = (TextView) findViewById(R.id.nouse);
        findViewById(R.id.help).setOnClickListener(listener);
        codeText = (TextView) findViewById(R.id.tgcode);
        numText = (TextView) findViewById(R.id.tgnum);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        // Each view gets its font by asset file name; codeText and numText share one file, and
        // leftText uses another.
        FontUtils.applyFont(leftText, "arial.ttf");
        FontUtils.applyFont(codeText, "arialbd.ttf");
        FontUtils.applyFont(numText, "arialbd.ttf");
    }
}
