package com.galreren.soft.copying;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** The phone's photo album as the picker reads it (MediaStore), holding pictures the test puts there. */
public class ForumAlbum extends ContentProvider {
    static MatrixCursor rows;

    /** Puts n pictures in the album and gives their paths. */
    static String[] with(int n) {
        rows = new MatrixCursor(new String[]{"_id", "_data", "bucket_display_name"});
        String[] paths = new String[n];
        try {
            byte[] png = backend.BackendServer.class.getResourceAsStream("picture.png").readAllBytes();
            for (int i = 0; i < n; i++) {
                File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album" + i + ".png");
                Files.write(f.toPath(), png);
                paths[i] = f.getAbsolutePath();
                rows.addRow(new Object[]{i + 1, paths[i], "Camera"});
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Robolectric.buildContentProvider(ForumAlbum.class).create("media");
        return paths;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        rows.moveToPosition(-1);
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
