// Stands in for the kf5 SDK's storage paths (com.kf5.sdk.system.utils.FilePath).
package com.kf5.sdk.system.utils;

public class FilePath {
    public static final String SAVE_PATH = "kf5/download/";
}
