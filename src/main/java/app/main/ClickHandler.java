/*
 * Every click on the map screen and its settings, about, save and share dialogs goes through this
 * one listener, and a fixed mode number picks the action. Most actions read labels, dialogs and
 * coordinates held in fields of the ShareMyPosition instance and write their results back there,
 * so that instance is the shared state. The settings and about dialogs are built each time they
 * open, and their rows are wired to new handlers of other modes. The save dialog's OK button runs
 * mode 3, which needs the nameEdit that mode 1 creates. Dialog button clicks reuse the view path.
 */
package app.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.Valrolio.sharemyposition.R;
import com.Valrolio.sharemyposition.ShareMyPosition;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Click handlers of the map screen and its dialogs, chosen by number: 0 get position, 1 save
 * position, 2 satellite/plan, 3 save dialog OK, 4 close a dialog, 5 to 9 settings items, 10 to
 * 14 about links, 15 to 18 share items, 19 settings, 20 about, 21 saved positions, 22 share.
 */
public final class ClickHandler implements View.OnClickListener, DialogInterface.OnClickListener {

    /**
     * Picks the branch in onClick. Numbers outside 0 to 22 do nothing.
     */
    public final int mode;
    public final ShareMyPosition sm;

    public ClickHandler(int mode, ShareMyPosition sm) {
        this.mode = mode;
        this.sm = sm;
    }

    /** Sets handler number mode on the view. */
    public static void attach(int mode, ShareMyPosition sm, View view) {
        view.setOnClickListener(new ClickHandler(mode, sm));
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are dropped, so only mode decides the action, and
        // branches that read view see null.
        onClick((View) null);
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The next step, the permission request, runs in LocationPermissionDismissListener
                // once this message is dismissed in any way.
                new AlertDialog.Builder(sm.activity).setMessage(sm.splsrfnLabel)
                        .setPositiveButton(android.R.string.ok, null)
                        .setOnDismissListener(new LocationPermissionDismissListener(sm))
                        .show();
                break;
            case 1:
                // A new EditText is made for each dialog and kept in nameEdit, because mode 3
                // reads the typed name from it when OK is pressed.
                sm.nameEdit = new EditText(sm.activity);
                sm.nameEdit.setHint(sm.nameLabel);
                sm.saveDialog = new AlertDialog.Builder(sm.activity).setTitle(sm.posLabel).setView(sm.nameEdit)
                        .setPositiveButton(android.R.string.ok, new ClickHandler(3, sm))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                break;
            case 2:
                if (sm.map != null) {
                    // Switches between map types 1 and 2, and any other current type becomes 1.
                    // Nothing happens while map is null.
                    sm.map.setMapType(sm.map.mapType == 1 ? 2 : 1);
                }
                break;
            case 3: {
                // Trimming first means spaces around a name never count. A name equal to emptyText
                // shows a toast and stores nothing.
                String name = sm.nameEdit.getText().toString().trim();
                if (name.equals(sm.emptyText)) {
                    Toast.makeText(sm.activity, R.string.snoname, Toast.LENGTH_SHORT).show();
                    break;
                }
                sm.savedName = name;
                // The fixed US locale keeps the stored date text in the same form whatever the
                // device language.
                sm.savedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                sm.dbHelper.open();
                // Stores the static current coordinates as text through bound arguments. Longitude
                // goes in lon and latitude in lalt, the keys RecordClickListener reads back.
                sm.dbHelper.db.execSQL("INSERT INTO TabCord (Name, Date, lon, lalt) VALUES (?, ?, ?, ?)",
                        new Object[] { name, sm.savedDate, String.valueOf(ShareMyPosition.longitude),
                                String.valueOf(ShareMyPosition.latitude) });
                break;
            }
            case 4:
                (view == sm.closeAboutLayout ? sm.aboutDialog : sm.settingsDialog).dismiss();
                break;
            case 5:
                new AlertDialog.Builder(sm.activity).setMessage(sm.helpText)
                        .setPositiveButton(android.R.string.ok, null).show();
                break;
            case 6:
                // Opens the store page of this app's own package.
                open("market://details?id=" + sm.getPackageName());
                break;
            case 7:
                open("market://details?id=" + sm.proPackageName);
                break;
            case 8:
                sm.startActivity(new Intent(Settings.ACTION_LOCALE_SETTINGS));
                break;
            case 9:
                sm.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                break;
            case 10:
                open(sm.kidsUrl);
                break;
            case 11:
                open(sm.twitUrl);
                break;
            case 12:
                open(sm.getString(R.string.strtub));
                break;
            case 13:
                open(sm.paintUrl);
                break;
            case 14:
                open(sm.ubiUrl);
                break;
            case 15:
                // The message/rfc822 type marks the content as a mail message, so mail apps take
                // it.
                sm.startActivity(new Intent(Intent.ACTION_SEND).setType("message/rfc822")
                        .putExtra(Intent.EXTRA_SUBJECT, sm.posLabel).putExtra(Intent.EXTRA_TEXT, shareText()));
                break;
            case 16:
                // An sms: URI with no number opens a blank message, and the text travels in the
                // sms_body extra.
                sm.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:")).putExtra("sms_body", shareText()));
                break;
            case 17:
                ((ClipboardManager) sm.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText(sm.posLabel, shareText()));
                Toast.makeText(sm.activity, sm.clipboardLabel, Toast.LENGTH_SHORT).show();
                break;
            case 18:
                // Uses latValue and longValue set by mode 22 or by a tapped saved row. For
                // example, 48.85 and 2.35 give ?mlat=48.85&mlon=2.35.
                sm.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        "https://www.openstreetmap.org/?mlat=" + sm.latValue + "&mlon=" + sm.longValue));
                break;
            case 19:
                // Each opening builds a new dialog and overwrites the stored row fields, so mode 4
                // always compares against the latest close row.
                sm.settingsDialog = dialog(R.layout.dlgset);
                sm.helpLayout = button(sm.settingsDialog, R.id.layhelp, 5);
                sm.rateLayout = button(sm.settingsDialog, R.id.layrate, 6);
                sm.proLayout = button(sm.settingsDialog, R.id.laypro, 7);
                sm.langLayout = button(sm.settingsDialog, R.id.laylang, 8);
                sm.gpsSettingsLayout = button(sm.settingsDialog, R.id.laygpsset, 9);
                sm.closeSettingsLayout = button(sm.settingsDialog, R.id.laysetclose, 4);
                sm.settingsDialog.show();
                break;
            case 20:
                sm.aboutDialog = dialog(R.layout.dlgabout);
                sm.kidsLinkLayout = button(sm.aboutDialog, R.id.laykids, 10);
                sm.twitterLayout = button(sm.aboutDialog, R.id.laytwit, 11);
                sm.youtubeLayout = button(sm.aboutDialog, R.id.laytub, 12);
                sm.paintLayout = button(sm.aboutDialog, R.id.laypaint, 13);
                sm.ubiLayout = button(sm.aboutDialog, R.id.layubi, 14);
                sm.closeAboutLayout = button(sm.aboutDialog, R.id.layabclose, 4);
                sm.aboutDialog.show();
                break;
            case 21:
                ShareMyPosition.showCordListDialog(sm);
                break;
            case 22:
                // Copies the current fix into the fields the share items read, so sharing a saved
                // row and sharing the live position follow the same path.
                sm.latValue = ShareMyPosition.latitude;
                sm.longValue = ShareMyPosition.longitude;
                sm.showShareDialog();
                break;
            default:
                break;
        }
    }

    /** The shared position's text, kept in shareMessage. */
    private String shareText() {
        // Rebuilt from latValue and longValue on every call, so mail, SMS and clipboard all get
        // the same three lines: the label, then latLabel with 48.85, then longLabel with 2.35.
        sm.shareMessage = sm.posLabel + "\n" + sm.latLabel + " " + sm.latValue + "\n" + sm.longLabel + " " + sm.longValue;
        return sm.shareMessage;
    }

    private void open(String url) {
        sm.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private Dialog dialog(int layout) {
        Dialog dialog = new Dialog(sm.activity);
        // Window features must be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // The transparent window background lets the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    private RelativeLayout button(Dialog dialog, int id, int mode) {
        // The cast expects every wired id to be a RelativeLayout in that layout. A missing id
        // gives null, and attach then fails.
        RelativeLayout layout = (RelativeLayout) dialog.findViewById(id);
        attach(mode, sm, layout);
        return layout;
    }
}
