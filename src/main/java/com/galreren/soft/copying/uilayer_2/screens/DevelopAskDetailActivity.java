/*
 * Shows one development inquiry, using the layout from getLayoutId and loading the record named by
 * the intent's "id" extra.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.R;
import com.galreren.soft.copying.api2.DevelopTask;

/**
 * 开发咨询详情
 */
public class DevelopAskDetailActivity extends BaseFeedbackActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_develop_ask_detail;
    }

    /**
     * 加载开发咨询详情
     *
     * @param callback 用来在加载完成后执行一定的界面更新
     */
    @Override
    public void setActivityResultListener(RefreshCallback callback) {
        // A missing "id" extra loads id 0, and the callback receives the result so the screen can
        // refresh.
        DevelopTask.loadDevelopAskDetail(getIntent().getIntExtra("id", 0),
                new DevelopAskDetailCallback(this, callback));
    }
}
