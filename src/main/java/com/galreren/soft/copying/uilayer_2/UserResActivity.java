/*
 * Search results list of Focus users. The first page arrives in the "data" intent extra, and
 * loadPage fetches further pages through ReportApi.fetchSeek using the "key" extra, which
 * appendUsers then adds to the list. UserResScrollListener and UserResSeekCallback connect the
 * list to these methods.
 */
package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.FocusAdapter;
import com.galreren.soft.copying.api2.ReportApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Focus;
import com.galreren.soft.copying.bean_2.chat2.Pages;
import com.galreren.soft.copying.bean_2.chat2.seek.User;
import com.galreren.soft.copying.uilayer.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class UserResActivity extends BaseActivity {
    private List<Focus> focusList;
    private ListView listView;
    private FocusAdapter focusAdapter;
    boolean loading;
    /**
     * Paging state whose total row count starts at the size of the list passed in.
     */
    Pages pages = new Pages();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_res);

        initViews();
    }

    private void initViews() {
        ((TextView) findViewById(R.id.titleTxt)).setText(CopyingApp.getInstance().getString(R.string.tag675));

        Serializable data = getIntent().getSerializableExtra("data");
        // The extra must be a non-null List of Focus, or focusList.size() fails.
        focusList = (List<Focus>) data;
        pages.setTotalRow(focusList.size());
        listView = (ListView) findViewById(R.id.lv);

        focusAdapter = new FocusAdapter(focusList);
        focusAdapter.setShowFocus(true);
        listView.setAdapter(focusAdapter);

        listView.setOnScrollListener(new UserResScrollListener(this));

    }

    void loadPage(int index){
        // Calls made while a request is pending are ignored, and loading is not cleared anywhere
        // in this class.
        if (loading) return;

        String key = getIntent().getStringExtra("key");
        loading = true;
        // The first argument is fixed at 1, and index is the page to fetch.
        ReportApi.fetchSeek(1, index, key, new UserResSeekCallback(this));
    }

    void appendUsers(User user) {
        List<? extends Focus> temp = user.getList();
        // An empty page leaves the list and adapter untouched. getList() must not return null.
        if (temp.size() > 0) {
            focusList.addAll(temp);
            focusAdapter.notifyDataSetChanged();
        }
    }

}
