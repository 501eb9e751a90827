package com.galreren.soft.copying.uilayer_2;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.RecordApi;
import com.galreren.soft.copying.dialog.PayDialog;
import com.galreren.soft.copying.uilayer.BaseActivity;

/**
 * Membership offer: the price and picture come from the server; the button opens PayDialog once
 * the offer has loaded.
 */
public class MemberActivity extends BaseActivity {
    SwipeRefreshLayout refreshLayout;
    TextView okButton;
    String memberName;
    ImageView headImage;
    PayDialog memberInfo;
    SwipeRefreshLayout.OnRefreshListener refreshListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member);
        headImage = (ImageView) findViewById(R.id.head);
        okButton = (TextView) findViewById(R.id.ok);
        okButton.setOnClickListener(new MemberRechargeClickListener(this));
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sw);
        refreshLayout.setOnRefreshListener(refreshListener = new MemberRefreshListener(this));
        refreshLayout.setRefreshing(true);
        refreshListener.onRefresh();
    }

    /**
     * Loads the offer; MemberDataCallback fills the button and the picture.
     */
    void loadMemberOffer() {
        RecordApi.fetchMember(new MemberDataCallback(this));
    }
}
