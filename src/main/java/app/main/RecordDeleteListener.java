/*
 * Handles long presses on the activity's saved-position list. The pressed row's ID and record are
 * stored on the activity, the matching TabCord row is deleted, and the list is reloaded.
 */
package app.main;

import android.view.View;
import android.widget.AdapterView;

import com.Valrolio.sharemyposition.ShareMyPosition;

import data.DatabaseHolder;

import java.util.HashMap;

/**
 * Deletes an entry from database on long click
 */
public final class RecordDeleteListener implements AdapterView.OnItemLongClickListener {

    public final ShareMyPosition activity;

    public RecordDeleteListener(ShareMyPosition activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ShareMyPosition mainActivity = this.activity;
        mainActivity.dbHelper.open();

        // The list item must be a HashMap with "Date" and "ID" entries; if either is missing,
        // toString throws a NullPointerException.
        mainActivity.selectedRecord = (HashMap) mainActivity.cordListView.getItemAtPosition(position);
        String recordDate = mainActivity.selectedRecord.get("Date").toString();
        mainActivity.selectedId = mainActivity.selectedRecord.get("ID").toString();

        mainActivity.dbHelper.open();
        DatabaseHolder dbHolder = mainActivity.dbHelper;
        String whereClause = "ID = ?";

        // The ID is bound as a selection argument rather than placed into the where clause text.
        dbHolder.db
                .delete("TabCord", whereClause, new String[]{mainActivity.selectedId});

        // Reloading the list removes the deleted row from the screen.
        mainActivity.loadCordList(mainActivity.cordListView);
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
