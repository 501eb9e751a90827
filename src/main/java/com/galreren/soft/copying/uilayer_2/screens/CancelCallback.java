/*
 * Cancel callback that PayResultCallback hands over with RetryCallback; onSuccess ignores its data
 * and does nothing.
 */
package com.galreren.soft.copying.uilayer_2.screens;

import com.galreren.utils.TaskCallback;

class CancelCallback extends TaskCallback
{
    final PayResultCallback parent;

    CancelCallback(PayResultCallback parent){this.parent=parent;}

    @Override
    public void onSuccess(Object data){}
}
