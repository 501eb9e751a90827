/*
 * Creates users.db at schema version 4 with the xusers and pic tables that UserDao reads. onCreate
 * runs only for a new database, and onUpgrade is empty, so raising the version leaves existing
 * tables unchanged.
 */
package com.galreren.utils;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galreren.soft.copying.app.CopyingApp;

public class UserDbHelper extends SQLiteOpenHelper {

    public UserDbHelper() {
        super(CopyingApp.getInstance(), "users.db", null, 0x4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matters: UserDao reads username at index 1 and location at index 3.
        db.execSQL("create table xusers (_id int " +
                                       ",username varchar(11) " +
                                       ",token varchar(100)" +
                                       ",location varchar(150)" +
                                       ",car_id int)");
        db.execSQL("create table pic (username varchar(40) " +
                                       ",path varchar(150)" +
                                       ",password varchar(50))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
