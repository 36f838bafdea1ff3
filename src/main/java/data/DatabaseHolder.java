package data;

import java.util.ArrayList;

import app.main.ShareDatabaseHelper;

import com.Valrolio.sharemyposition.ShareMyPosition;

/**
 * Holds the positions database: its helper, the connections opened for reading (database) and
 * writing (db), and the rows last read with the last row.
 */
public final class DatabaseHolder {

    public final Object helper;
    public Object database;
    public Object db;
    public Object rows = new ArrayList();
    public Object row;

    public DatabaseHolder(ShareMyPosition activity) {
        this.helper = new ShareDatabaseHelper(activity);
    }

    /** Closes any connection left open, so the next read starts afresh. */
    public final void reset() {
        ((ShareDatabaseHelper) helper).close();
    }

    /** Opens the database for writing into db. */
    public final void open() {
        db = ((ShareDatabaseHelper) helper).getWritableDatabase();
    }
}
