/*
 * Reports the outcome of a rating submission in the chat. Status 0 picks the localized success
 * text and any other status picks the failure text; either one is appended to the ChatView as a
 * single system message.
 */
package com.kf5.sdk.im.chat;

import android.util.Log;

import com.kf5.chat.client.callback.ResultCallback;
import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessageBuilder;
import com.kf5.sdk.im.mvp.view.ChatView;

class RatingCallback extends ResultCallback {

    final ChatPresenter presenter;
    RatingCallback(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int raw, String response) {
        // Logs the raw reply at info level under the tag "D/OkHttp".
        Log.i("D/OkHttp", response);
        String remindMsg;
        if (raw == 0) {
            remindMsg = presenter.getView().getContext().getString(R.string.kf5_rating_successfully);
        } else {
            remindMsg = presenter.getView().getContext().getString(R.string.kf5_rating_failed);
        }
        ((ChatView) presenter.getView()).addMessages(IMMessageBuilder.addIMMessageToList(IMMessageBuilder.buildSystemMessage(remindMsg)));
    }

}
