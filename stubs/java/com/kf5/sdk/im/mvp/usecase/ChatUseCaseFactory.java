// Stands in for the kf5 SDK's use-case factory (com.kf5.sdk.im.mvp.usecase.ChatUseCaseFactory).
package com.kf5.sdk.im.mvp.usecase;

public class ChatUseCaseFactory {
    public static ChatUseCase create() {
        return new ChatUseCase();
    }
}
