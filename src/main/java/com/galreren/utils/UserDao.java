/*
 * Reads and writes the local users.db tables through one static SQLiteDatabase. The query, insert
 * and update helpers use whatever database is open, so initDatabase must run first; the save and
 * get methods open it, do their work and close it in a finally block. Rows are matched on the
 * username column, which holds the phone number.
 */
package com.galreren.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galreren.soft.copying.app.CopyingApp;

public class UserDao {

    private static SQLiteDatabase database;

    static void initDatabase() {
        database = new UserDbHelper().getWritableDatabase();
    }

    public static Cursor queryUsers(String where, String args[]) {
        return database.query("xusers", null, where, args, null, null, null);
    }

    public static Cursor queryPic(String where, String args[]) {
        return database.query("pic", null, where, args, null, null, null);
    }

    public static int updatePic(ContentValues cv, String where, String args[]) {
        return database.update("pic", cv, where, args);
    }

    public static void insertUser(ContentValues cv) {
        database.insert("xusers", null, cv);
    }

    public static void insertPic(ContentValues cv) {
        database.insert("pic", null, cv);
    }

    public static void closeDatabase() {
        database.close();
    }

    /**
     * Scans every user row and compares column 1, username in the create statement, with phone; a
     * match returns false without inserting. The database is closed in finally even if the insert
     * throws.
     */
    public static boolean saveUser(String phone, String token) {
        try {
            initDatabase();
            Cursor c = queryUsers(null, null);
            while (c.moveToNext()) {
                if (c.getString(0x1).equals(phone)) {
                    c.close();
                    return false;
                }
            }
            c.close();

            ContentValues cv = new ContentValues();
            cv.put("username", phone);
            cv.put("token", token);
            insertUser(cv);
        } finally {
            closeDatabase();
        }
        return true;
    }

    /**
     * Column 3 is location; null is returned when no row matches. The query already filters by
     * username and the loop checks column 1 again.
     */
    public static String getLocation(String phone) {
        String l = null;
        try {
            initDatabase();
            String where = "username" + "=?";
            String phones[] = new String[] {phone};
            Cursor c = queryUsers(where, phones);
            while (c.moveToNext()) {
                if (c.getString(0x1).equals(phone)) {
                    l = c.getString(0x3);
                    break;
                }
            }
            c.close();
        } finally {
            closeDatabase();
        }
        return l;
    }

    /**
     * In pic, column 0 is username and column 1 is path.
     */
    public static String getPicPath(String phone) {
        String l = null;
        try {
            initDatabase();
            String where = "username" + "=?";
            Cursor c = queryPic(where, new String[] {phone});
            while (c.moveToNext()) {
                if (c.getString(0).equals(phone)) {
                    l = c.getString(0x1);
                    break;
                }
            }
            c.close();
        } finally {
            closeDatabase();
        }
        return l;
    }

    /**
     * Tries an update first; when no row has this username, update returns 0 and a new row is
     * inserted with the user's password from CopyingApp.getUserData().
     */
    public static void savePicPath(String phone, String path) {
        try {
            initDatabase();

            ContentValues cv = new ContentValues();
            cv.put("path", path);
            String where = "username" + "=?";
            String w[] = new String[] {phone};
            int i = updatePic(cv, where, w);

            if (i == 0) {
                cv.put("username", phone);
                cv.put("password", CopyingApp.getUserData().getPassword());
                insertPic(cv);
            }
        } finally {
            closeDatabase();
        }
    }
}
