/*
 * Parses a JSON reply and branches on its string "code": 510 logs out through ActivityStack, and
 * 200 stores data.id as the user's device id. Any other code goes to the current BaseActivity's
 * permission handler, with a toast if ErrorDialogHelper has a message for that code. Any
 * exception, such as malformed JSON or a missing field, is printed and then ignored.
 */
package com.galreren.soft.copying.uilayer;

import com.galreren.soft.copying.ActivityStack;
import com.galreren.soft.copying.app.CopyingApp;
import com.galreren.soft.copying.ui.ToastUtil;
import com.galreren.soft.copying.view.ErrorDialogHelper;
import com.galreren.net.NetCallbacks;

import org.json.JSONObject;

final class LoginResponseHandler implements NetCallbacks.ResponseListener<String> {
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.getString("code");
            if ("510".equals(code)) {
                ActivityStack.getInstance().logout();
                return;
            }
            if ("200".equals(code)) {
                jsonObject = jsonObject.getJSONObject("data");
                CopyingApp.getUserData().setDeviceId(jsonObject.getInt("id"));
                return;
            }
            BaseActivity baseActivity = BaseActivity.currentInstance;
            // NoopCallback and ResetDeviceSearchCallback are both given to handleResultCode; the
            // second one disables Bluetooth when it succeeds.
            baseActivity.permissionHandler.handleResultCode(new NoopCallback(this), baseActivity, code, new ResetDeviceSearchCallback(this));
            String message = ErrorDialogHelper.getResultMessage(code);
            if (message != null)
                ToastUtil.showToast(message);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
