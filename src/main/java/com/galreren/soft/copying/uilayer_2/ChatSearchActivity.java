/*
 * Searches posts by keyword page by page into a list and shows matching users in a grid. search
 * sends ReportApi.fetchSeek with a SearchResultCallback bound to the page. updateResults builds
 * the list on page 1 and appends later pages. selectData clears the list and loads a chosen item's
 * posts through loader. The searching and loading flags are shared with the listener and callback
 * classes.
 */
package com.galreren.soft.copying.uilayer_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.ChatDataAdapter;
import com.galreren.soft.copying.adapter.PostListAdapter;
import com.galreren.soft.copying.api2.ReportApi;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.Pages;
import com.galreren.soft.copying.bean_2.chat2.seek.User;
import com.galreren.soft.copying.sms.OnceGate;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ChatSearchActivity extends BaseActivity {
    private List<Data> dataList;
    List<Data> gridData;
    EditText searchEdit;
    private PostListAdapter dataAdapter;
    int selectedId;
    User user;
    Pages pages;
    boolean searching, loading;
    String keyword;
    private ListView listView;
    private GridView gridView;
    OnceGate loader = new OnceGate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_search);
        initViews();
        initListeners();
    }

    private final int searchRequestCode = 111;

    /**
     * With kindId -1 and page 1, the grid is hidden and earlier results are cleared before
     * fetching.
     */
    void search(final int kindId, final int pageNo, final String case_no) {
        if (kindId == -1) {
            if (pageNo == 1) {
                gridView.setVisibility(View.GONE);
                clearResults();
            }
        }
        searching = false;
        // Only this method sets loading to true, so another request goes out only after something
        // clears it.
        if (!loading) {
            loading = true;
            ReportApi.fetchSeek(kindId, pageNo, case_no, new SearchResultCallback(ChatSearchActivity.this, pageNo));
        }
    }

    void updateResults(Pages c2pages, List<Data> c2data, int pageNo) {
        // A null or empty page changes nothing, and pages keeps its previous value.
        if (c2data != null && c2data.size() > 0) {
            pages = c2pages;
            if (pageNo == 1) {
                dataList = c2data;
                dataAdapter = new PostListAdapter(findViewById(R.id.container));
                dataAdapter.setPosts(dataList);
                dataAdapter.initWithActivity(ChatSearchActivity.this);
                listView.setAdapter(dataAdapter);
            } else {
                // This needs page 1 to have loaded since the last reset, because clearResults
                // sets dataList to null.
                dataList.addAll(c2data);
                dataAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The override is empty, so results are ignored and super is not called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    void showUsers(User user2) {
        // The grid appears only when users were found; otherwise it keeps its previous visibility.
        if (user2.getTotalRow() > 0) {
            gridView.setVisibility(View.VISIBLE);
            gridView.setAdapter(new ChatDataAdapter(gridData = user2.getList()));
        }
    }

    private void initListeners() {
        findViewById(R.id.imageView).setOnClickListener(new SearchClickListener(this));
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

        gridView.setOnItemClickListener(new SearchItemClickListener(this));

        listView.setOnScrollListener(new SearchScrollListener(this));
    }

    void selectData(Data data) {
        clearResults();
        selectedId = data.getId();
        loadPage(selectedId, 1);
    }

    /**
     * The adapter is kept but emptied, which is why a later non-first page needs page 1 reloaded.
     */
    final void clearResults() {
        pages = null;
        dataList = null;
        if (dataAdapter != null) {
            dataAdapter.setPosts(new ArrayList<Data>());
            dataAdapter.notifyDataSetChanged();
        }
    }

    final void loadPage(final int selectedId, final int pageNo) {
        searching = true;
        // The page and id go to a SearchFetchRunnable, which loader's runOnce receives.
        loader.runOnce(new SearchFetchRunnable(ChatSearchActivity.this, pageNo, selectedId));
    }

    private void initViews() {
        gridView = (GridView) findViewById(R.id.gd);
        listView = (ListView) findViewById(R.id.lv);
        searchEdit = (EditText) findViewById(R.id.content);
        listView.setEmptyView(findViewById(R.id.emptyView));
    }
}
