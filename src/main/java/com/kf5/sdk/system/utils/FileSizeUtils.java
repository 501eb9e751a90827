/*
 * Measures a file or a whole directory tree in bytes and expresses the size as a two-decimal
 * number in a chosen unit, or as a readable string with a B, KB, MB or GB suffix. Directory sizes
 * are summed recursively from each file's length.
 */
package com.kf5.sdk.system.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileSizeUtils {

  public static double getFileSize(String path, int dimension) {
    long fileSize = 0;
    File file = new File(path);
    // Any exception while measuring, including one from deep in a directory walk, is printed and
    // leaves the size at 0, so a partly measured tree reports 0 rather than a partial sum.
    try {
      if (file.isDirectory()) {
        fileSize = getDirectorySize(file);
      } else {
        fileSize = getFileLength(file);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return scaleSize(fileSize, dimension);
  }

  private static long getFileLength(File file) throws IOException {
    long fileSize = 0;
    if (file.exists()) {
      InputStream is = new FileInputStream(file);
      try {
        // The length is taken as the bytes an open stream reports as available, so the file must
        // be readable as well as present; a missing file counts as 0.
        fileSize = is.available();
      } finally {
        is.close();
      }
    }
    return fileSize;
  }

  //获取指定目录的大小
  private static long getDirectorySize(File file) throws IOException {
    long fileSize = 0;
    File[] files = file.listFiles();
    for (int i = 0; i < files.length; i++) {
      if (files[i].isDirectory()) {
        fileSize = fileSize + getDirectorySize(files[i]);
      } else {
        fileSize = fileSize + getFileLength(files[i]);
      }
    }
    return fileSize;
  }

  public static String formatSize(long bit) {
    DecimalFormat df = new DecimalFormat("#.00");
    // Zero is handled first because the "#.00" pattern would print it as ".00". Example: 1536 is
    // below 1048576, so it becomes 1536 / 1024 = 1.5 and prints as "1.50KB".
    if (bit == 0) {
      return "0B";
    } else if (bit < 1024) {
      return df.format(bit) + "B";
    } else if (bit < 1048576) {
      return df.format(bit / 1024.00) + "KB";
    } else if (bit < 1073741824) {
      return df.format(bit / 1048576.00) + "MB";
    } else {
      return df.format(bit / 1073741824.00) + "GB";
    }
  }

  // dimension: 1 = B, 2 = KB, 3 = MB, 4 = GB; anything else gives 0.
  private static double scaleSize(long bit, int dimension) {
    // The US symbols force a dot as the decimal separator, so Double.valueOf can parse the
    // formatted string in any device locale. Example: 1536 bytes with dimension 2 gives "1.50",
    // then 1.5.
    DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
    double scale = 0;
    switch (dimension) {
      case 1:
        scale = Double.valueOf(df.format(bit));
        break;
      case 2:
        scale = Double.valueOf(df.format(bit / 1024.00));
        break;
      case 3:
        scale = Double.valueOf(df.format(bit / 1048576.00));
        break;
      case 4:
        scale = Double.valueOf(df.format(bit / 1073741824.00));
        break;
    }
    return scale;
  }
}
