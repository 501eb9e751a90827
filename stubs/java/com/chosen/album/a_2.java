// Stands in for the bundled album picker's entry and its option chain (com.chosen.album.a_2): the options are kept, e(requestCode) opens the system's picker for the MIME types.
package com.chosen.album;

import android.app.Activity;
import android.content.Intent;

import com.chosen.album.internal.entity.b;

import java.util.Set;

public final class a_2 {
    private final Activity activity;
    private String type = "image/*";

    private a_2(Activity activity) {
        this.activity = activity;
    }

    /** from(activity). */
    public static a_2 a(Activity activity) {
        return new a_2(activity);
    }

    /** choose(mimeTypes, mediaTypeExclusive). */
    public a_2 a(Set<MimeType> types, boolean exclusive) {
        type = types.contains(MimeType.MP4) ? "*/*" : "image/*";
        return this;
    }

    /**
     * These setters drop their value and only return this.
     */
    public a_2 a(boolean value) {
        return this;
    }

    public a_2 b(boolean value) {
        return this;
    }

    public a_2 c(boolean value) {
        return this;
    }

    public a_2 d(boolean value) {
        return this;
    }

    public a_2 a(int value) {
        return this;
    }

    public a_2 b(int value) {
        return this;
    }

    public a_2 c(int value) {
        return this;
    }

    public a_2 d(int value) {
        return this;
    }

    public a_2 a(float value) {
        return this;
    }

    public a_2 a(b captureStrategy) {
        return this;
    }

    public a_2 a(com.chosen.album.b.a filter) {
        return this;
    }

    public a_2 a(com.chosen.album.a.a_2 engine) {
        return this;
    }

    public a_2 a(com.chosen.album.c.c listener) {
        return this;
    }

    public a_2 a(com.chosen.album.c.a listener) {
        return this;
    }

    /** forResult(requestCode). */
    public void e(int requestCode) {
        // The system's content picker opens instead of the album picker's own screen.
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(type), requestCode);
    }
}
