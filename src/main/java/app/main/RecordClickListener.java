/*
 * Turns a tap on a saved-position row into a share. The row's map holds the stored text
 * coordinates under lalt and lon. These are parsed into latValue and longValue before the share
 * dialog opens.
 */
package app.main;

import android.view.View;
import android.widget.AdapterView;

import com.Valrolio.sharemyposition.ShareMyPosition;

import java.util.HashMap;

/**
 * Item click on the saved positions, chosen by mode: 1 shares the tapped row's position.
 */
public final class RecordClickListener implements AdapterView.OnItemClickListener {

    public final ShareMyPosition activity;
    public final int mode;

    public RecordClickListener(ShareMyPosition activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 1:
                HashMap row = (HashMap) parent.getItemAtPosition(position);
                // The stored text "40.7" becomes 40.7. Text that cannot be parsed throws
                // NumberFormatException.
                activity.latValue = Double.valueOf(row.get("lalt").toString());
                activity.longValue = Double.valueOf(row.get("lon").toString());
                activity.showShareDialog();
                break;
            default:
                break;
        }
    }
}
