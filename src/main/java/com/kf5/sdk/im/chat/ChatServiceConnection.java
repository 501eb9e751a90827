/*
 * Links the presenter to the bound chat service. Connecting stores the binder proxy on the
 * presenter and registers its service callback. Disconnecting sets that reference back to null.
 */
package com.kf5.sdk.im.chat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.kf5.chat.client.service.ChatServiceBinder;

class ChatServiceConnection implements ServiceConnection {

    final ChatPresenter presenter;

    ChatServiceConnection(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        presenter.chatService = ChatServiceBinder.asInterface(service);
        try {
            presenter.chatService.registerCallback(presenter.serviceCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The view is told the service is ready even when registration threw, so it may be ready
        // without the callback registered.
        presenter.getView().onServiceReady();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        presenter.chatService = null;
    }
}
