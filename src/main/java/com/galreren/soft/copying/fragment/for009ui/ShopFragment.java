/*
 * Shows the shop tab: a kind list on the left and a sticky-header item list on the right, both
 * filled from a ShopHome fetched through CopyApi. onCreateView builds the views and starts a
 * fetch; ShopHomeCallback then calls setHome, which either binds kinds to both adapters or shows
 * the refresh layout and fetches again. Clicking a kind scrolls the right list to that kind's
 * first item, and scrolling the right list moves the left selection. The package's listeners and
 * callbacks read its package-private fields, such as kinds, shopHome and both adapters, directly.
 */
package com.galreren.soft.copying.fragment.for009ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.ShopItemAdapter;
import com.galreren.soft.copying.adapter2.ShopKindAdapter;
import com.galreren.soft.copying.bean_3.ShopHome;
import com.galreren.soft.copying.bean_3.ShopItem;
import com.galreren.soft.copying.bean_3.ShopKind;
import com.galreren.soft.copying.api2.CopyApi;
import com.galreren.soft.copying.customview.MFramelayout;
import com.galreren.soft.copying.customview.cart.CommonShopcarBottomView;
import com.galreren.soft.copying.customview.cart.CustomFrame;
import com.galreren.soft.copying.customview.cart.CustomList;
import com.galreren.soft.copying.customview.cart.ScrollTouchHandler;
import com.galreren.soft.copying.customview.cart.SitckList;
import com.galreren.soft.copying.fragment.DeviceSearchFragment;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.MainHandler;
import com.galreren.utils.TaskCallback;
import com.galreren.utils.callback.Callback2;

import java.util.List;

/**
 * Shop tab with kinds on the left and a sticky-header item list on the right, kept in step by
 * clicks and scrolling. Data comes from CopyApi.fetchShopHome.
 */
public class ShopFragment extends DeviceSearchFragment {
    /**
     * Activity captured in onCreateView; used for inflating views, building adapters, starting
     * search and reading the window in TopLayoutRunnable.
     */
    FragmentActivity activity9;
    /**
     * Holds the inflated shop layout while children are looked up, then is replaced by the
     * MFramelayout wrapper.
     */
    ViewGroup rootView;
    private CustomFrame frame;
    private ImageView adImage;
    private TextView titleText;

    CustomList leftList;
    private SitckList rightList;
    /**
     * Whether the right list already has its cart footer; reset for each new view so each new list
     * gets exactly one.
     */
    private boolean bottomAdded;

    ShopKindAdapter leftAdapter;
    ShopItemAdapter rightAdapter;

    /**
     * Shared ShopCallback: onActivityResult passes it a searched item, and refreshBottomView hands
     * it to the bottom cart view.
     */
    private Callback2 callback = new ShopCallback(this);
    SwipeRefreshLayout refreshLayout;
    CommonShopcarBottomView shopcarBottomView;

    ShopHome shopHome;

    //商品种类
    List<ShopKind> kinds;

    /**
     * The list area; shown when home data is bound, hidden while the refresh layout shows, and the
     * view every ScrollTouchHandler is built around.
     */
    View contentView;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Points at the ShopFragment whose onCreateView ran most recently.
     */
    public static ShopFragment instance;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity9 = getActivity();
        rootView = (ViewGroup) inflater.inflate(R.layout.shop_fragment_009, null);
        //添加基本
        MFramelayout wrapper = (MFramelayout) View.inflate(activity9, R.layout.base2, null);
        wrapper.addView(rootView);
        instance = this;
        // A new view needs its own adapters and footer on the new lists.
        leftAdapter = null;
        rightAdapter = null;
        bottomAdded = false;
        // Order matters: initHeaderViews finds frame and contentView, which bindDeviceButton
        // inside initViewsAndListeners needs for its touch handlers. Both steps look children up
        // before rootView is switched to the wrapper.
        initHeaderViews();
        initViewsAndListeners();
        // TopLayoutRunnable searches this wrapper later; the inner layout is its child, so
        // findViewById still reaches topLayout2.
        rootView = wrapper;
        return wrapper;
    }

    /**
     * Finds both lists, adds a cart footer view to the left one, and gives each list and the ad
     * frame its own ScrollTouchHandler over contentView.
     */
    private void bindDeviceButton() {
        leftList = (CustomList) rootView.findViewById(R.id.lv_left);
        rightList = (SitckList) rootView.findViewById(R.id.lv_right);
        leftList.addFooterView(CommonShopcarBottomView.createView(activity9, leftList));
        ScrollTouchHandler handler = new ScrollTouchHandler(contentView);
        rightList.setTouchHandler(handler);
        leftList.setTouchHandler(new ScrollTouchHandler(contentView));
        frame.setTouchHandler(new ScrollTouchHandler(contentView));
    }

    /**
     * Delay before TopLayoutRunnable sizes the top layout.
     */
    final int postDelayMs = 500;

    /**
     * A kind with a null item list is ignored, so clicking it leaves the right list where it is.
     */
    void scrollToKind(ShopKind kind) {
        List<ShopItem> items = kind.getData();
        if (items == null) {
            return;
        }

        scrollToKindPosition(kind);
    }

    /**
     * Sums the item counts of kinds before the one with the same id, skipping null lists. For
     * sizes [3, null, 4], the third kind gives 3 + 0 = 3. If no id matches, the position is the
     * total item count.
     */
    private void scrollToKindPosition(ShopKind kind) {
        int position = 0;
        for (int i = 0; i < kinds.size(); i++) {
            ShopKind theKind = kinds.get(i);
            if (kind.getId() == theKind.getId()) {
                break;
            }
            List<ShopItem> items = theKind.getData();
            if (items != null) {
                position += items.size();
            }
        }

        selectRightPosition(position);
    }

    /**
     * The scroll listener keeps the left selection in step when the user drags the right list by
     * hand.
     */
    private void bindListeners() {
        leftList.setOnItemClickListener(new ShopItemClickListener(this));

        //通过手动滑动listview更改左边分类的选择状态
        rightList.setOnScrollListener(new ShopScrollListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000 is the request code SearchClickListener starts the search screen with.
        if (requestCode == 1000) {
            // Only result code 0 with data carries a chosen item under "id"; callback.onResult
            // then scrolls the right list to it. The home is fetched again whatever the result.
            if (resultCode == 0 && data != null) {
                ShopItem shopItem = (ShopItem) data.getSerializableExtra("id");
                if (shopItem != null) {
                    callback.onResult(shopItem);
                }
            }
            refreshListener.onRefresh();
        }
    }

    private void initViewsAndListeners() {
        bindDeviceButton();
        bindListeners();
    }

    /**
     * Requires shopHome and kinds from setHome. Each new view builds its adapters once, and later
     * refreshes only swap items; the left adapter is created first because the right one takes it.
     */
    private void bindAdapters() {
        String searchWords = shopHome.getDefaultSearch();
        if (searchWords != null) {
            // Shows only the first comma-separated term, so "a,b" becomes "  a".
            searchWords = searchWords.split(",")[0];
            titleText.setText("  " + searchWords);
        }

        if (leftAdapter == null) {
            leftAdapter = new ShopKindAdapter(kinds, activity9);
            leftList.setAdapter(leftAdapter);
        } else {
            leftAdapter.setItems(kinds);
        }

        if (rightAdapter == null) {
            rightAdapter = new ShopItemAdapter(kinds, activity9, shopHome,
                    leftAdapter, new CartRefreshCallback(this), this);
            rightList.setAdapter(rightAdapter);
        } else {
            rightAdapter.setItems(kinds);
        }

        addFooterOnce();
    }

    /**
     * Guards against stacking a new footer on every refresh, since bindAdapters runs on each
     * successful load.
     */
    private void addFooterOnce() {
        if (bottomAdded) {
            return;
        }

        bottomAdded = true;
        rightList.addFooterView(CommonShopcarBottomView.createView(activity9, null));
    }

    /**
     * Finds the header views, wires search and refresh, and starts the first fetch. frame must be
     * found before loadAdImage uses it, and refreshListener must be set before onRefresh.
     */
    private void initHeaderViews() {
        frame = (CustomFrame) rootView.findViewById(R.id.fl);

        // Posted with a delay because it reads the window's visible frame and the top layout's
        // params.
        MainHandler.getInstance().postDelayed(new TopLayoutRunnable(this), postDelayMs);

        titleText = (TextView) rootView.findViewById(R.id.titleTxt_);
        titleText.setOnClickListener(new SearchClickListener(this));

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.sw0);
        contentView = rootView.findViewById(R.id.content_);

        refreshListener = new ShopRefreshListener(this);
        refreshLayout.setOnRefreshListener(refreshListener);

        shopcarBottomView = (CommonShopcarBottomView) rootView.findViewById(R.id.rootCommonShopcarBottomView);

        //广告图片
        adImage = (ImageView) rootView.findViewById(R.id.iv);
        // Hides the ad header and sets its height to zero until ShopHomeCallback supplies an image
        // URL.
        loadAdImage(null);
        refreshListener.onRefresh();
    }

    /**
     * runnable may be null; ShopHomeCallback runs it after either success or failure.
     */
    void loadHome(Runnable runnable) {
        TaskCallback task = new ShopHomeCallback(this, runnable);
        CopyApi.fetchShopHome(task);
    }

    /**
     * A null URL hides the header. Otherwise the image width is the screen width minus two dp15
     * margins. For example, width 1080 with dp15 = 45 px gives margin 90, w 990, h = 990 /
     * 3.5915494 ≈ 275 and a header height of 365.
     */
    void loadAdImage(String adUrl) {
        if (adUrl == null) {
            ScrollTouchHandler.setHeaderHeight(0);
            frame.setVisibility(View.GONE);
        } else {
            frame.setVisibility(View.VISIBLE);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int margin = getResources().getDimensionPixelSize(R.dimen.dp15) * 2;
            int w = metrics.widthPixels - margin;
            int h = (int) (w / 3.5915494F);
            adImage.getLayoutParams().height = h;
            adImage.setLayoutParams(adImage.getLayoutParams());
            int fl_h = margin + h;
            // The header height goes to a static on ScrollTouchHandler, so it applies to every
            // handler.
            ScrollTouchHandler.setHeaderHeight(fl_h);

            com.bumptech.glide.request.RequestOptions options;
            // Corners are rounded by dp10 pixels through Glide's RoundedCorners transform.
            int round = getResources().getDimensionPixelSize(R.dimen.dp10);
            com.bumptech.glide.load.resource.bitmap.RoundedCorners round2 = new com.bumptech.glide.load.resource.bitmap.RoundedCorners(round);
            options = com.bumptech.glide.request.RequestOptions.bitmapTransform(round2);
            Glide.with(this).load(ApiUrls.buildUrl(adUrl)).apply(options).into(adImage);
        }
    }

    /**
     * Called by ShopHomeCallback after setHome; it passes getData2 and the shared callback to the
     * bottom cart view.
     */
    final void refreshBottomView() {
        // Needs shopHome non-null.
        shopcarBottomView.setup(shopHome.getData2(), callback, activity9);
    }

    /**
     * Jumps without animation to an absolute item position, as counted by scrollToKindPosition and
     * ShopCallback.
     */
    void selectRightPosition(int position) {
        rightList.setSelection(position);
    }

    /**
     * A null home or null data hides contentView, shows the refresh layout with its spinner and
     * starts another fetch. Otherwise kinds are taken from the home and bound. Any exception
     * clears shopHome.
     */
    public void setHome(ShopHome shopHome) {
        try {
            this.shopHome = shopHome;

            if (shopHome == null || shopHome.getData() == null) {
                contentView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                refreshListener.onRefresh();
                refreshLayout.setRefreshing(true);
            } else {
                contentView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                kinds = shopHome.getData();
                bindAdapters();
            }
        } catch (Exception e) {
            this.shopHome = null;
        }
    }
}
