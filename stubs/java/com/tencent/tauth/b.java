// Stands in for the bundled QQ SDK's IUiListener (com.tencent.tauth.b): a(response) = onComplete, a(error) = onError, a() = onCancel.
package com.tencent.tauth;

public interface b extends IUiListener {
    void a(Object response);

    void a(d error);

    void a();

    default void onComplete(Object response) { a(response); }

    default void onError(UiError error) { a(new d(error.a, error.b, error.c)); }

    default void onCancel() { a(); }
}
