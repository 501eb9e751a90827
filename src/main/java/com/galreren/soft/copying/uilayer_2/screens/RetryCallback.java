/*
 * Retry callback that PayResultCallback passes to the permission handler; onSuccess ignores its
 * data and does nothing.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.utils.TaskCallback;

class RetryCallback extends TaskCallback
{
    final PayResultCallback parent;

    RetryCallback(PayResultCallback parent){this.parent=parent;}

    @Override
    public void onSuccess(Object data){}
};
