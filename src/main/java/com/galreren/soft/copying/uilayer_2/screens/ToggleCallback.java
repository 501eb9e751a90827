/*
 * Handles the reply to pinning or unpinning a complaints row. On ok it calls
 * setActivityResultListener on the holding activity, and the server message is toasted in every
 * case.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.soft.copying.bean.Root;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class ToggleCallback extends Callback2<Root>
{
    final ComplaintsStateAdapter adapter;

    ToggleCallback(ComplaintsStateAdapter adapter)
    {
        this.adapter=adapter;
    }

    @Override
    public void onResult(Root result)
    {
        if(result.ok())
        {
            // Casting null picks the RefreshCallback overload, so no completion callback is
            // passed.
            adapter.activity.setActivityResultListener((RefreshRegistrar.RefreshCallback)null);
        }
        ToastUtil.showToast(result.getMsg());
    }
}
