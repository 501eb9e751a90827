// Stands in for the kf5 engine's compression listener (com.kf5Engine.compress.OnCompressListener).
package com.kf5Engine.compress;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable throwable);
}
