/*
 * Creates and versions the SQLite database holding TabCord, where each position has an
 * auto-increment ID plus a name, date and coordinates stored as text.
 */
package app.main;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database helper storing saved positions in the TabCord table.
 */
public final class ShareDatabaseHelper extends SQLiteOpenHelper {

    public ShareDatabaseHelper(Context context) {
        // Version 1; raising this number makes SQLiteOpenHelper call onUpgrade on existing
        // databases.
        super(context, "sharemyposition.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TabCord(ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Date TEXT, lon TEXT, lalt TEXT);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops and recreates the table, so stored positions do not survive a version
        // change.
        db.execSQL("DROP TABLE TabCord;");
        db.execSQL("CREATE TABLE TabCord(ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT, Date TEXT, lon TEXT, lalt TEXT);");
    }
}
