/*
 * Shared database state for the positions screen. The save path calls open before writing through
 * db. The read path fills rows with one map per record and keeps the latest one in row. reset
 * closes through the helper, which closes the connections it handed out.
 */
package data;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import app.main.ShareDatabaseHelper;

import com.Valrolio.sharemyposition.ShareMyPosition;

/**
 * Holds the positions database: its helper, the connections opened for reading (database) and
 * writing (db), and the rows last read with the last row.
 */
public final class DatabaseHolder {

    public final ShareDatabaseHelper helper;
    public SQLiteDatabase database;
    public SQLiteDatabase db;
    public ArrayList rows = new ArrayList();
    public HashMap row;

    public DatabaseHolder(ShareMyPosition activity) {
        this.helper = new ShareDatabaseHelper(activity);
    }

    /** Closes any connection left open, so the next read starts afresh. */
    public final void reset() {
        helper.close();
    }

    /** Opens the database for writing into db. */
    public final void open() {
        db = helper.getWritableDatabase();
    }
}
