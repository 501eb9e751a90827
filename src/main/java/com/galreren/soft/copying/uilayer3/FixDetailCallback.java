/*
 * Shows the server's answer on FixActivity. For an ok FixRoot, the first time, last time and
 * device values go into the activity's three text views; otherwise its message is shown as a
 * toast. The untyped result is cast to FixRoot, so any other result type throws.
 */
package com.galreren.soft.copying.uilayer3;

import com.galreren.soft.copying.bean.Fix;
import com.galreren.soft.copying.bean.FixRoot;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.utils.callback.Callback2;

class FixDetailCallback extends Callback2
{
    final FixCommandListener listener;
    FixDetailCallback(FixCommandListener listener){super();this.listener = listener;}

    @Override public void onResult(Object result_)
    {
        FixRoot result = (FixRoot)result_;
        if(result.ok())
        {
            Fix fix = result.getData();
            listener.activity.firstTimeView.setText(fix.getFirstTime());
            listener.activity.lastTimeView.setText(fix.getLastTime());
            listener.activity.snView.setText(fix.getDevice());
        }
        else
        {
            ToastUtil.showToast(result.getMsg());
        }
    }
}
