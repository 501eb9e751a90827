// Stands in for the bundled image viewer's file helper (com.chosen.imageviewer.util.file.FileDownloadHelper).
package com.chosen.imageviewer.util.file;

import java.io.File;

public class FileDownloadHelper {
    public static boolean deleteFile(File file) {
        return file != null && file.delete();
    }
}
