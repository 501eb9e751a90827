/*
 * Supplies the chat screen's presenter. create delegates to newChatPresenter, which builds a new
 * ChatPresenter over use cases from ChatUseCaseFactory on every call. The runnables here cast the
 * presenter to ChatPresenter, so they depend on this type.
 */
package com.kf5.sdk.im.ui;

import com.kf5.sdk.im.chat.ChatPresenter;
import com.kf5.sdk.im.mvp.usecase.ChatUseCaseFactory;
import com.kf5.sdk.system.mvp.presenter.BasePresenter;
import com.kf5.sdk.system.mvp.presenter.PresenterFactory;

class ChatPresenterProvider implements PresenterFactory {
    final BaseChatActivity activity;

    ChatPresenterProvider(BaseChatActivity activity){
        this.activity = activity;
    }

    @Override
    public BasePresenter create() {
        return newChatPresenter();
    }

    public ChatPresenter newChatPresenter() {
        return new ChatPresenter(ChatUseCaseFactory.create());
    }
}
