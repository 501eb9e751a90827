// Stands in for the kf5 engine's image compressor: hands each file on as it is (no compression), the filter only naming the files it would compress.
package com.kf5Engine.compress;

import java.io.File;
import java.util.List;

public class Compressor {
    public static void compress(List<File> files, CompressFilter filter, OnCompressListener listener) {
        listener.onStart();
        for (File file : files) {
            if (!file.exists()) {
                listener.onError(new java.io.FileNotFoundException(file.getPath()));
            } else {
                filter.apply(file.getName());
                listener.onSuccess(file);
            }
        }
    }
}
