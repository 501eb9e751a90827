/*
 * Shows a user's profile: a header with name, photo, follow control and three counters, above one
 * list whose content follows tabType. The user is the "data" argument, or the signed-in user when
 * there are no arguments. Each load method sets loading, and its callback clears it and stops the
 * spinner. The scroll and refresh paths read loading and pages to avoid overlapping requests and
 * to stop at the last page. Each tab button sets tabType, calls resetAdapter and loads page 1.
 */
package com.galreren.soft.copying.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.ChatListAdapter;
import com.galreren.soft.copying.adapter.FocusAdapter;
import com.galreren.soft.copying.adapter.PostListAdapter;
import com.galreren.soft.copying.api2.AuthApi;
import com.galreren.soft.copying.api.UserPageApi;
import com.galreren.soft.copying.api.ChatMessageApi;
import com.galreren.soft.copying.api2.ItemApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean_2.chat2.Data;
import com.galreren.soft.copying.bean_2.chat2.Focus;
import com.galreren.soft.copying.bean_2.chat2.Pages;

import java.util.ArrayList;
import java.util.List;

public class ProfileFragment extends Fragment {
    /**
     * Paging info of the last page received on any tab; each callback overwrites it, and the
     * scroll listener reads it to pick the next page.
     */
    Pages pages;
    /**
     * 0 loads posts, 1 loads through loadGzPage, 2 through loadFocusPage; loadByTab switches on
     * it.
     */
    int tabType = 0;
    private TextView scText;
    private View focusLayout;

    TextView followText;
    View rootView;
    ListView listView;
    List<com.galreren.soft.copying.bean_2.chat2.Data> dataList;
    PostListAdapter chatAdapter;

    List<Focus> focusList;
    FocusAdapter focusAdapter;

    List<Focus> gzList;

    FocusAdapter gzAdapter;
    private View xxButton;
    private View gzButton;
    private View fsButton;

    /**
     * True while a page request is out; each load method sets it and the page callbacks clear it.
     */
    boolean loading;
    TextView xxCount;
    TextView gzCount;
    TextView fsCount;
    Activity hostActivity;
    ImageView headImage;
    ImageView focusIcon;

    SwipeRefreshLayout refreshLayout;

    /**
     * The profile being shown; null means the signed-in user's own profile, decided from the
     * arguments in initViews.
     */
    com.galreren.soft.copying.bean_2.chat2.Data data = null;
    private int userId;

    void initViews() {

        refreshLayout= (SwipeRefreshLayout) rootView.findViewById(R.id.sw);
        listView = (ListView) rootView.findViewById(R.id.lv);

        View headView= View.inflate(getActivity(), R.layout.chat_head,null);

        // The header goes in before the first setAdapter, which ListView required before API 19.
        // It also makes totalItemCount one larger than the row count.
        listView.addHeaderView(headView);
        listView.setAdapter(new ChatListAdapter(new ArrayList()));

        Bundle arguments = getArguments();
        if(arguments!=null){
            data= (com.galreren.soft.copying.bean_2.chat2.Data) arguments.getSerializable("data");
            // Uses userId when it is nonzero, else id; for example, userId 0 and id 42 gives 42.
            userId=data.getUserId()==0?data.getId():data.getUserId();
            data.getPhoto();
        }else{
            CopyingApp.getUserData().getPhoto();
        }
        //headview;
        ((TextView)headView.findViewById(R.id.name)).setText(data==null?CopyingApp.getUserData().getName():data.getName());
        focusLayout = headView.findViewById(R.id._focus);
        headImage=(ImageView) headView.findViewById(R.id.head);
        focusIcon= (ImageView) headView.findViewById(R.id.focus_iv);


        headImage.setImageResource(R.drawable.ic_picture_loading);
        followText = (TextView) headView.findViewById(R.id.focus);
        scText = (TextView) headView.findViewById(R.id.sc);
        // The sc entry appears only on one's own profile.
        if (data==null)
            scText.setVisibility(View.VISIBLE);
        else
            scText.setVisibility(View.GONE);
        xxButton=headView.findViewById(R.id.xx);
        gzButton=headView.findViewById(R.id.gz);
        fsButton=headView.findViewById(R.id.fs);
        xxCount= (TextView) headView.findViewById(R.id.xx_n);
        gzCount= (TextView) headView.findViewById(R.id.gz_n);
        fsCount= (TextView) headView.findViewById(R.id.fs_n);

    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.minefragment,null);
        hostActivity=getActivity();
        // initViews must run first, since bindListeners and resetAdapter use the views it looks
        // up.
        initViews();
        bindListeners();
        // Replaces the placeholder ChatListAdapter with an empty PostListAdapter before page 1
        // arrives.
        resetAdapter();
        loadChatPage(1);
        loadProfile();
        return rootView;
    }

    private void loadProfile() {
        // Uses the signed-in user's id on one's own profile, else userId.
        ItemApi.fetchAttention(data==null?CopyingApp.getUserData().getId():userId, new ProfileAttentionCallback(this));
    }
    final void loadChatPage(int page){
        loading=true;
         // The user id reaches the request through setType on the callback.
         AuthApi.loadPosts(3,page,new ChatListCallback(this,page).setType(data==null?CopyingApp.getUserData().getId():userId));

    }

    private void bindListeners() {
        refreshLayout.setOnRefreshListener(new ProfileRefreshListener(this));
        scText.setOnClickListener(new ScClickListener(this));
        //关注自己
        if(!(data==null || (data.getUserId()==0?data.getId():data.getUserId())==CopyingApp.getUserData().getId())){
            int id=data.getUserId()==0?data.getId():data.getUserId();
            followText.setOnClickListener(new FollowClickListener(this,id));
        }else {
            focusLayout.setVisibility(View.GONE);
        }
        xxButton.setOnClickListener(new AllTabClickListener(this));
        gzButton.setOnClickListener(new FocusTabClickListener(this));
        // fsButton maps to tab 1 and gzButton to tab 2, which match the fsCount and gzCount fields
        // their callbacks update.
        fsButton.setOnClickListener(new ChatTabClickListener(this));
        listView.setOnScrollListener(new LoadMoreScrollListener(this));
    }

    /**
     * While a request is out the call is dropped and only the spinner stops, so a refresh during
     * loading does nothing more. A tabType outside 0 to 2 loads nothing.
     */
    public void loadByTab(int page) {
        if(loading){
            refreshLayout.setRefreshing(false);
            return;
        }
        switch (tabType){
            case 0:
                loadChatPage(page);
            break;
            case 1:
                loadGzPage(page);
            break;
            case 2:
                loadFocusPage(page);
            break;
        }

    }
    //重置adapter
    final void resetAdapter(){
        // The empty adapter clears the previous tab's rows; a page-1 callback installs the real
        // adapter, but only when that page is non-empty.
        PostListAdapter postListAdapter=new PostListAdapter(rootView.findViewById(R.id.container));
        postListAdapter.setPosts((List<com.galreren.soft.copying.bean_2.chat2.Data>) new ArrayList());
        listView.setAdapter(postListAdapter);
    }
    final void loadGzPage(int page){
        loading=true;
        // Both this and loadFocusPage pass data, which is null on one's own profile.
        UserPageApi.requestUserPage(page,data,new FocusListCallback(this,page));
    }
    final void loadFocusPage(int page){
        loading=true;
        ChatMessageApi.fetchMessages(page,data,new FocusDataCallback(this,page));
    }

}
