/*
 * Handles one page of the user's key list and merges it into KeysApi.keysData. Every outcome
 * clears KeysApi.loadingPage so that loadKeysPage accepts the next call; errors and cancellations
 * forward the throwable to onFailure. On a "200" response, page 1 replaces the stored data and
 * later pages are appended to it. The whole accumulated KeysPages then goes to onSuccess.
 */
package com.galreren.soft.copying.api;

import com.alibaba.fastjson.JSON;
import com.galreren.soft.copying.bean.KeysPages;
import com.galreren.soft.copying.bean.Mykey;
import com.galreren.soft.copying.bean.MykeysRoot;
import com.galreren.utils.TaskCallback;

import java.util.List;

import org.xutils.common.Callback;

/**
 * Callback for handling Keys info.
 */
class KeysPagesCallback implements Callback.CommonCallback<String> {

    final int page;
    final TaskCallback callback;

    KeysPagesCallback(int pageIndex, TaskCallback callback) {
        this.page = pageIndex;
        this.callback = callback;
    }

    @Override
    public void onFinished() {
        KeysApi.loadingPage = null;
    }

    @Override
    public void onError(Throwable throwable, boolean b) {
        KeysApi.loadingPage = null;
        callback.onFailure(throwable);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        KeysApi.loadingPage = null;
        callback.onFailure(e);
    }

    @Override
    public void onSuccess(String sth) {
        KeysApi.loadingPage = null;
        if (ResponseUtils.checkResponseError(sth)) return;

        MykeysRoot mykeysRoot = JSON.parseObject(sth, MykeysRoot.class);
        if ("200".equals(mykeysRoot.getCode())) {
            KeysPages keysPages =
                    mykeysRoot.getData();
            if (keysPages != null) {
                if (page == 1) {
                    KeysApi.keysData = keysPages;
                } else {

                    // later pages are appended to the keys already loaded
                    List<Mykey> keyss = keysPages.getList();
                    if (keyss != null && keyss.size() > 0) {
                        // Appends into the existing list object, then moves it onto the new
                        // KeysPages, so the fresh page's other fields win while the list keeps
                        // every item. For example, 10 old items plus 10 new ones give 20. This
                        // relies on keysData already holding an earlier page.
                        List<Mykey> keyssOld = KeysApi.keysData.getList();
                        keyssOld.addAll(keyss);
                        keysPages.setList(keyssOld);
                    } else {
                        // An empty or missing page keeps the old list but still takes the new
                        // page's other fields.
                        keysPages.setList(KeysApi.keysData.getList());
                    }
                    KeysApi.keysData = keysPages;
                }

                if (KeysApi.keysData!=null) {
                    KeysApi.keysData.getList();
                }

            }
            // Also reached when the response carried no data; the previously stored keysData then
            // goes out unchanged. A non-"200" code sends nothing.
            callback.onSuccess(KeysApi.keysData);
        }
    }

}
