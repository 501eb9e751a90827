/*
 * Reuses FileProvider unchanged under its own class name.
 */
package com.galreren.utils;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
