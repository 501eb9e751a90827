/*
 * Shows a car list beside a side index of tags. Cars come from the Datas cache when it holds a
 * list. Otherwise a network request is queued on CopyingApp.requestQueue, with success and error
 * callbacks that keep this activity. showCars binds the list adapter and builds the tag index from
 * the cars in order. The pull-to-refresh, tag and item listeners also keep this activity.
 * scheduleStopRefresh posts a runnable to run three seconds later.
 */
package com.galreren.soft.copying.uilayer;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.galreren.soft.copying.AppConfig;
import com.galreren.soft.copying.R;
import com.galreren.soft.copying.adapter.CarAdapter;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.bean.car.Data;
import com.galreren.soft.copying.bean_3.Datas.Datas;
import com.galreren.utils.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class List2Activity extends BaseActivity {

    SwipeRefreshLayout refreshLayout;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.list2);
        // Views must be bound before loadCars, because showCars uses listView and
        // rightLine.
        initViews();

        loadCars();
    }

    CarAdapter adapter;

    final void loadCars() {
        // A non-null cached list is shown at once, and no request is made.
        if (Datas.instance().getCars() != null) {
            showCars(Datas.instance().getCars());
        } else {
            // 本地没有车型数据时从服务器加载
            CopyingApp.requestQueue.add(new CarListRequest(this, ApiUrls.brandListUrlValue,
                    new CarListCallback(this), new CarListErrorCallback(this)));
        }
    }

    List<Data> cars;

    void showCars(List<Data> cars) {
        this.cars = cars;
        listView.setAdapter(adapter = new CarAdapter(cars, this, true));
        List<String> tags = new ArrayList<>();
        // Adds a tag wherever it differs from the previous car's tag, so tags A, A, B, A give the
        // index A, B, A; a list sorted by tag gives one entry per run. At i = 0 the lookup of
        // index -1 throws, and the catch adds the first car's tag.
        for (int i = 0; i < cars.size(); i++) {
            try {
                if (!cars.get(i).getTag().equals(cars.get(i - 1).getTag())) {
                    tags.add(cars.get(i).getTag());
                }

            } catch (Exception e) {
                tags.add(cars.get(i).getTag());
            }
        }
        rightLine.setAdapter(new ArrayAdapter(this, R.layout.item_rightline, tags));
    }

    private ListView rightLine;

    final void scheduleStopRefresh() {
        // new Handler() uses the looper of the calling thread, so the runnable runs on that thread
        // after 3 * 1000 ms, which is three seconds.
        new Handler()
                .postDelayed(new StopRefreshRunnable2(this), 3 * 1000);
    }

    private void initViews() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.mSwipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new CarListRefreshListener(this));
        rightLine = (ListView) findViewById(R.id.rightLine);
        rightLine.setOnItemClickListener(new CarTagClickListener(this));
        listView = (ListView) findViewById(R.id.itemlist2);
        listView.setOnItemClickListener(new CarItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.currentActivity = this;
    }

}
