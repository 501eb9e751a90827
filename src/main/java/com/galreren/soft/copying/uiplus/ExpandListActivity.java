/*
 * Shows the children of a key group passed in the intent, in one of two layouts chosen by a saved
 * preference: an expandable list inside refreshLayout, or a left menu of groups beside a
 * sticky-header list holding every group's children. Loads go through loadChildren, which picks
 * either the child-list request or the root key request, and each result ends in a callback that
 * calls showData or stores one group's children. The items field holds the current groups and is
 * shared by the listeners, callbacks and scrollToGroup. onClickSwitch flips the layout and redraws
 * the same items.
 */
package com.galreren.soft.copying.uiplus;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.net.BaseRequest;
import com.galreren.net.NetCallbacks;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter2.ExpandableStickyAdapter;
import com.galreren.soft.copying.adapter2.LeftMenuAdapter;
import com.galreren.soft.copying.api2.SettingApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.soft.copying.fragment.DoorCarListFragment;
import com.galreren.soft.copying.uilayer.BaseActivity;
import com.galreren.utils.ApiUrls;
import com.galreren.utils.TaskCallback;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class ExpandListActivity extends BaseActivity {

    /**
     * The old-style list; its visibility is tied to refreshLayout, which wraps it.
     */
    ExpandableListView expandList;
    SwipeRefreshLayout refreshLayout;
    /**
     * The group this screen was opened for; every refresh reloads from it.
     */
    IExpandData rootData;
    /**
     * Null until the first load returns; listeners read it by index, so taps before then fail.
     */
    List<? extends IExpandData> items;

    ListView leftList;
    StickyListHeadersListView rightList;
    /**
     * Name of the preference file and key that remember which layout to show.
     */
    final String prefName = "SP_ShowOld";
    final String showOldKey = "ShowOld";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand_list);
        initViews();
    }

    private void initViews() {
        expandList = findViewById(R.id.lv);
        expandList.setOnChildClickListener(new ChildClickListener(this));
        expandList.setOnGroupClickListener(new GroupClickListener(this));
        expandList.setOnGroupExpandListener(new GroupExpandListener(this));

        refreshLayout = findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(new RootRefreshListener(this));
        // The "data" extra must be present and an IExpandData, or the title line below fails.
        rootData = (IExpandData) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.titleTxt)).setText(rootData.getName());
        // The spinner starts before the load and is stopped by the response, error or
        // LayoutRefreshCallback handlers.
        refreshLayout.setRefreshing(true);
        loadChildren(refreshLayout, rootData, new ActivityDataCallback(this));

        SwipeRefreshLayout refreshLayout2 = findViewById(R.id.sw2);
        leftList = findViewById(R.id.lv_left);
        rightList = findViewById(R.id.lv_right);
        refreshLayout2.setOnRefreshListener(new RightRefreshListener(this, refreshLayout2));
        leftList.setOnItemClickListener(new LeftItemClickListener(this));
        rightList.setOnScrollListener(new RightScrollListener(this));

        // Visibility is set after the load has started, which works because showData reads the
        // visibility only when the result arrives.
        if (!isShowOld()) {
            refreshLayout.setVisibility(View.GONE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the group by id rather than index, adding the child counts of every earlier group,
     * e.g. groups with 3, unloaded and 2 children give position 3 for the third group; unloaded
     * groups count as zero.
     */
    void scrollToGroup(int groupIndex) {
        IExpandData groupData = items.get(groupIndex);
        // Deliberately shadows the field with a local copy of the same list.
        List<? extends IExpandData> items = this.items;
        // the right list position is the number of children in all preceding groups
        int pos = 0;
        for (int i = 0; i < items.size(); i++) {
            IExpandData item = items.get(i);
            if (groupData.getId() == item.getId()) {
                break;
            } else {
                List childs = item.getChilds();
                if (childs != null) {
                    pos += childs.size();
                }
            }
        }
        setRightSelection(pos);
    }


    private void setRightSelection(int pos) {
        rightList.setSelection(pos);
    }

    /**
     * Three cases for a left-menu pick: a group that is not a child list is opened through
     * DoorCarListFragment.openKeyWithCheck; a child list already loaded just redraws and scrolls;
     * otherwise its children are fetched and ChildLoadCallback-like GroupChildLoadTask stores them
     * and scrolls.
     */
    void onGroupItemSelected(int groupIndex, BaseAdapter rightAdapter) {
        IExpandData groupData = items.get(groupIndex);
        if (!groupData.getChildList()) {
            DoorCarListFragment.openKeyWithCheck(false, ExpandListActivity.this ,groupData, new ChildLoadCallback(this, groupData, rightAdapter ,groupIndex));
        } else if (groupData.getChilds() != null) {
            rightAdapter.notifyDataSetChanged();
            scrollToGroup(groupIndex);
        } else {
            // The spinner passed is refreshLayout even when the split layout is visible.
            loadChildren(refreshLayout, groupData, new GroupChildLoadTask(this, groupData, rightAdapter ,groupIndex));
        }
    }

    /**
     * A child-list group fetches its own children by type and id; anything else reloads the root
     * key list, which always uses rootData's id, not data's.
     */
    void loadChildren(SwipeRefreshLayout l, IExpandData data, TaskCallback callback) {
        if (data.getChildList()) {
            requestChildList(l, callback, data.getType(), data.getId());
        } else {
            loadRootData(l, callback);
        }
    }


    ExpandAdapter expandAdapter;

    /**
     * Updates whichever layout is visible, creating its adapter on the first call and reusing it
     * after, so the switch can call this again with the same list.
     */
    void showData(List data) {
        this.items = data;
        if (refreshLayout.getVisibility() == View.VISIBLE) {
            if (expandAdapter == null) {
                expandAdapter = new ExpandAdapter();
                expandAdapter.setItems(data);
                expandList.setAdapter(expandAdapter);
            } else {
                expandAdapter.setItems(data);
                expandAdapter.notifyDataSetChanged();
            }
        } else {
            //左侧列表adapter
            LeftMenuAdapter leftAdapter = (LeftMenuAdapter) leftList.getAdapter();
            if (leftAdapter == null) {
                leftList.setAdapter(new LeftMenuAdapter(data, this));
            } else {
                leftAdapter.setItems(data);
            }
            ExpandableStickyAdapter rightAdapter = (ExpandableStickyAdapter) rightList.getAdapter();
            if (rightAdapter == null) {
                rightList.setAdapter(new ExpandableStickyAdapter(data, this));
            } else {
                rightAdapter.setItems(data);
            }
            // Selects the first group so the right list opens on it; any exception, such as
            // items.get(0) on an empty list, is swallowed.
            try {
                onGroupItemSelected(0, (BaseAdapter) (rightList.getAdapter()));
            } catch (Exception e) {
            }
        }
    }


    private void loadRootData(SwipeRefreshLayout l, TaskCallback callback) {
        SettingApi.requestCarKey(rootData.getId(), new LayoutRefreshCallback(this, l, callback));
    }


    private void requestChildList(SwipeRefreshLayout l, TaskCallback callback, int type, int parentId) {
        NetCallbacks.ResponseListener<String> responseListener = new KeyListResponseListener(this, l, callback);
        NetCallbacks.ErrorListener errorListener = new KeyListErrorListener(this, l, callback);
        BaseRequest request = new ChildListRequest(this, ApiUrls.brandListUrl, responseListener, errorListener, type, parentId);
        // Queued on the shared request queue; the listeners above stop the spinner and forward the
        // result.
        CopyingApp.requestQueue.add(request);
    }


    boolean isShowOld() {
        SharedPreferences sp = getSharedPreferences(prefName, MODE_PRIVATE);
        // With no saved value the old expandable layout is shown.
        return sp.getBoolean(showOldKey, true);
    }

    void saveShowOld(boolean value) {
        SharedPreferences sp = getSharedPreferences(prefName, MODE_PRIVATE);
        // commit writes synchronously, so the value is stored before the next read.
        sp.edit().putBoolean(showOldKey, value).commit();
    }

    /**
     * Toggles the layout, stores the choice, then redraws the loaded items into the layout now
     * visible; before the first load there is nothing to redraw.
     */
    public void onClickSwitch(View view) {
        if (refreshLayout.getVisibility() == View.VISIBLE) {
            refreshLayout.setVisibility(View.GONE);
            saveShowOld(false);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            saveShowOld(true);
        }
        if (this.items != null) {
            showData(items);
        }
    }

}
