/*
 * Shows a list of cars or doors, as the "Door" argument decides, beside an A–Z side index of the
 * tags present. The list comes from the "data" argument if one is given, else from the shared
 * Datas cache, else from a server request. That request's callbacks store the result, show it and
 * enable the host's search button. Tapping an item either opens a child list or requests its keys
 * through openKeyWithCheck, whose KeyResponseCallback picks the next screen. Pull-to-refresh
 * always goes to the server.
 */
package com.galreren.soft.copying.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.CarAdapter;
import com.galreren.soft.copying.api2.SettingApi;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.Key.IExpandData;
import com.galreren.soft.copying.bean.car.Data;
import com.galreren.soft.copying.bean_3.Datas.Datas;
import com.galreren.soft.copying.ui.ViewHelper;
import com.galreren.soft.copying.uilayer.ZaiShengActivity;
import com.galreren.utils.ApiUrls;

import java.util.ArrayList;
import java.util.List;

//车辆/门禁列表
public class DoorCarListFragment extends Fragment {
    SwipeRefreshLayout refreshLayout;
    private View rootView;
    ListView listView;
    private ListView tagListView;
    CarAdapter adapter;
    /**
     * The list currently bound to the adapter; item clicks index into it by position, so it must
     * stay in step with what the adapter shows.
     */
    List<Data> dataList;
    List<String> tags;
    /**
     * The last list obtained from the arguments, the cache or the server.
     */
    List<Data> doorCarList;
    private View bottomView;
    Context context;
    /**
     * True for doors, false for cars. It is read in onCreateView, picks the Datas cache slot and
     * is fixed into the adapter when the adapter is first built.
     */
    boolean isDoor;

    public DoorCarListFragment() {
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The context is kept because the adapters and the item and search listeners use it.
        context=getActivity();
        //是否为门禁
        isDoor=getArguments().getBoolean("Door",false);
        return createView();
    }
    View createView(){
        rootView=View.inflate(getActivity(),R.layout.list_zaisheng,null);
        listView = (ListView) rootView.findViewById(R.id.itemlist2);
        listView.setEmptyView(rootView.findViewById(R.id.textView36));
        refreshLayout= (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayout);
        tagListView= (ListView) rootView.findViewById(R.id.rlist);

        //先绑定 正在加载
        bindListeners();
        bindCenter();
        // The spinner starts here. loadInitial turns it off when the list comes from the arguments
        // or the cache; otherwise the request callbacks do.
        refreshLayout.setRefreshing(true);
        loadInitial();
        return rootView;
    }

    private void bindCenter() {
        rootView.findViewById(R.id.center).setOnClickListener(new SearchClickListener(this));
    }

    private void bindListeners() {

        refreshLayout.setOnRefreshListener(new DataRefreshListener(this));
        listView.setOnItemClickListener(new ListItemClickListener(this));
    }

    public void setBottomView(View bottomView){
        this.bottomView=bottomView;
    }

    /**
     * Always enables the check, so an item with exactly one key opens its detail page directly.
     */
    public static void openKey(Activity context, IExpandData expandData, ViewHelper callback){
        openKeyWithCheck(true,context,expandData,callback);

    }
    //withCheck为true且只有一把钥匙时直接打开详情页
    public static void openKeyWithCheck(boolean withCheck,Activity context,IExpandData expandData,ViewHelper callback){
        // withCheck becomes KeyResponseCallback's isSingle. A non-null callback receives the key
        // list instead of KeyActivity being opened.
        SettingApi.requestCarKey(expandData.getId(),new KeyResponseCallback(withCheck,context,expandData,callback));
    }
   //加载服务器数据
    final void loadList(){
        // The request's type parameter follows isDoor. Success goes to CarResponseCallback and
        // errors to CarErrorCallback.
        CopyingApp.requestQueue.add(new ShopHomeRequest(this,ApiUrls.brandListUrl ,
                new CarResponseCallback(this),
                new CarErrorCallback(this)));
    }
    private void loadInitial() {
        Bundle arguments = getArguments();
        //获得信息先看一下是否直接传了；
        if (arguments!=null) {
            // A list passed in the arguments is shown as it is, without caching it in Datas and
            // without enabling the host's search button.
            List<Data> doorCars = (List<Data>) arguments.getSerializable("data");
            if(doorCars!=null){
                refreshLayout.setRefreshing(false);
                doorCarList = doorCars;
                showList(doorCars);
                return;
            }
        }
        //检测公共数据
        List<Data> doorCars = Datas.instance().getDoors();

        // The door cache is read first and replaced by the car cache for a car list; a null cache
        // falls through to the server request.
        if(!isDoor)doorCars=Datas.instance().getCars();
        if(doorCars!=null){
            doorCarList=doorCars;
            showList(doorCars);

            enableHostView();
            refreshLayout.setRefreshing(false);
            return;
        }
        loadList();
    }
    //为true
    final void enableHostView() {
        // The cast fails when the host is not a ZaiShengActivity; the exception is swallowed, so
        // such hosts simply get no button change.
        try {
            View host = ((ZaiShengActivity) getActivity()).getSearchButton();
            if(host!=null)
                host.setEnabled(true);
        }catch (Exception ignore){}
    }

    /**
     * The adapter is built only once and afterwards only receives new data, so its isDoor mode
     * comes from the first call.
     */
    void showList(List<Data> list) {
        dataList=list;
        if(adapter==null){
            adapter = new CarAdapter(list,context,isDoor);
            listView.setAdapter(adapter);
        }else {
            adapter.setData(list);
        }
        // Each letter A to Z is wrapped in a probe Data that has only its tag set. list.contains
        // uses Data.equals, so a letter is kept only if some item is equal to the probe. Because
        // letters are tried in order, the tags come out sorted and without duplicates.
        tags=new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; ++c) {
            Data e = new Data();
            String s = ""+c ;
            e.setTag(s);
            if(list.contains(e)){
                tags.add(s);
            }
        }

        // The side index is rebuilt on every call, and its click listener gets the same list that
        // was just shown.
        tagListView.setAdapter(new ArrayAdapter<String>(context,R.layout.item_rightline,tags));
        tagListView.setOnItemClickListener(new CarTagClickListener(this,list));
    }


}
