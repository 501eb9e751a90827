/*
 * Handles the server reply to a complaint submission. The reply message is toasted in every case,
 * and the submit screen closes only when the reply is ok.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class ComplaintSubmitCallback
        extends Callback2<Root>
{
    final ComplaintsSuggestionsSubmitActivity activity;

    ComplaintSubmitCallback(ComplaintsSuggestionsSubmitActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onResult(Root result)
    {
        ToastUtil.showToast(result.getMsg());
        if(result.ok())
            activity.finish();
    }
}
