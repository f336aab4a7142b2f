/*
 * A SQLiteOpenHelper for one file at version 1. onCreate builds the three tables when the file is
 * first made, and with the version fixed at 1, onUpgrade is not reached. Each get call adds one to
 * openCount and each release takes one off, closing the helper at zero, so every get needs exactly
 * one release. Companion.getInstance makes a new helper when AppContext's context differs from the
 * one held.
 */
package com.hihonor.gamecenter.fallback.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.hihonor.gamecenter.fallback.core.AppContext;

/**
 * The SDK's local store. Column 0 of each table is a row id; the columns after it follow the order
 * in which UnionDbHelper reads them by position. Each handle taken is released once, and the
 * database closes when the last one goes.
 */
public final class DbManager extends SQLiteOpenHelper {

    public static final Companion Companion = new Companion();

    /**
     * volatile, so a helper written by one thread is seen by the others.
     */
    private static volatile DbManager instance;

    private final Context context;

    /**
     * Handles given out and not yet released; touched only inside synchronized methods, under this
     * helper's lock.
     */
    private int openCount;

    private DbManager(Context context) {
        // A null factory means the default cursor factory.
        super(context, "gcjoint_union.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE UnionAnnouncementInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id TEXT, shieldLogic INTEGER, lastCheckDay TEXT, gamePackageName TEXT, "
                + "countryCode TEXT, endTime INTEGER)");
        db.execSQL("CREATE TABLE UnionActivities (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id TEXT, shieldLogic INTEGER, lastCheckDay TEXT, gamePackageName TEXT, "
                + "openId TEXT, countryCode TEXT, totalLimit INTEGER, dailyLimit INTEGER, "
                + "endTime INTEGER, lastShowDay TEXT, totalTimes INTEGER, dailyTimes INTEGER)");
        db.execSQL("CREATE TABLE UnionExitConfigInfo (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "id TEXT, configIndex INTEGER, backgroundImage TEXT, link TEXT, "
                + "exposeCount INTEGER, remainCount INTEGER, buttons TEXT, gamePackageName TEXT, "
                + "openId TEXT, validTime INTEGER, version TEXT, extendData TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        openCount++;
        return super.getWritableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        openCount++;
        return super.getReadableDatabase();
    }

    public synchronized void releaseWritable() {
        release();
    }

    public synchronized void releaseReadable() {
        release();
    }

    private void release() {
        // Example: two gets then one release leave the count at 1 and the database open; the
        // second release closes it.
        if (--openCount == 0) {
            close();
        }
    }

    public static final class Companion {

        private Companion() {
        }

        /** The store in the SDK's application context (AppContext), opened on first use. */
        public DbManager getInstance() {
            Context context = AppContext.getContext();
            // Contexts are compared by reference, so any different object makes a new helper.
            if (instance == null || instance.context != context) {
                instance = new DbManager(context);
            }
            return instance;
        }
    }
}
