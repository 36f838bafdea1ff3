/*
 * Main map screen. onCreate sets up the consent request, the ads SDK and a banner, the map
 * callback and the GPS icon, and binds each button layout to a numeric ClickHandler action code.
 * It also runs hash checks that can stop start-up. Static latitude, longitude, gpsEnabled and
 * gpsIconLayout are shared with GpsLocationReceiver. Granting location permission (request code 1)
 * starts a 200 ms polling task on positionTimer. Dialogs list the saved coordinates read from the
 * TabCord table and share the current values. The lifecycle methods pass pause, resume and destroy
 * on to the banner's ad manager.
 */
package com.Valrolio.sharemyposition;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import tasks.TaskWorker;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import data.DatabaseHolder;

import app.main.AdBannerTask;
import app.main.ClickHandler;
import app.main.ConsentDialogHandler;
import app.main.DelayedPostTask;
import app.main.EmptyCallback;
import app.LocationHelper;
import app.main.PostedTask;
import app.main.RecordClickListener;
import app.main.RecordDeleteListener;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

import work.ConsentUpdateTask;

import remote.AdLogUtil;
import remote.RemoteProxy;

import ads.BannerAdView;
import ads.BaseBannerView;
import ads.MobileAds;

import common.Checks;

import compat.ActivityDelegate;

import consent.ConsentComponents;
import consent.ConsentForm;
import consent.ConsentFormError;
import consent.ConsentInfo;
import consent.FormBuilder;
import consent.FormContext;
import consent.FormData;
import consent.FormDependencies;
import consent.FormFactory;
import consent.FormListeners;
import consent.FormLoader;
import consent.FormWebView;
import consent.FormWebViewClient;
import consent.MainThreadHolder;

import binder.ParcelHelper;

import client.AdManagerProxy;
import client.AdViewClient;
import client.FormMessageHandler;

import params.ConsentRequestParameters;

import maps.MapFragmentDelegate;
import maps.MapFragmentLifecycle;
import maps.MapInstance;
import maps.MapReadyBinder;
import maps.MapReadyListener;
import maps.MapsInitListener;
import maps.MapsInitializer;
import maps.RuntimeRemoteException;

/**
 * MapReadyListener lets the map fragment hand back its MapInstance through onMapReady.
 * MapsInitListener receives the renderer report triggered by MapsInitializer.initialize in
 * onCreate.
 */
public class ShareMyPosition extends FragmentActivity implements MapReadyListener, MapsInitListener  {


    /**
     * Both start at 0.0. onRequestPermissionsResult reads 0.0 for both as "no fix yet" and only
     * then starts position polling.
     */
    public static Double latitude = 0.0;
    public static Double longitude = 0.0;
    /**
     * Static so GpsLocationReceiver can update the icon without holding the activity. onCreate
     * assigns it from the layout.
     */
    public static RelativeLayout gpsIconLayout;
    /**
     * Written both by updateGpsIcon and by GpsLocationReceiver, so it reflects whichever of them
     * ran last.
     */
    public static Boolean gpsEnabled = false;

    /**
     * These labels and texts are filled from string resources in onCreate.
     */
    public String latLabel;
    public String longLabel;
    public String clipboardLabel;
    public String posLabel;
    public String nameLabel;
    public String splsrfnLabel;
    public String helpText;
    public String kidsUrl;
    public String twitUrl;
    public String paintUrl;
    public String ubiUrl;

    public Dialog settingsDialog;
    public TextView infoText;
    public String addressLine;
    public RelativeLayout kidsLinkLayout;

    /**
     * onCreate joins these three pieces and hashes them into pkgHash. packageHash is the hash of
     * the running package name, and signatureHash is compared against a fixed value plus checksum.
     */
    public String pkgPrefix;
    public String pkgMiddle;
    public String pkgTail;
    public String pkgHash;
    public String packageHash;
    public String signatureHash;

    /**
     * Hashes the string's bytes, in the platform default charset, with MD5 and returns 32
     * lowercase hex digits. It returns null if MD5 is not available. OR-ing 0x100 onto each
     * unsigned byte always gives three hex digits, and substring(1, 3) keeps the last two, which
     * keeps leading zeros. For example, byte 0x0A gives 0x10A, then "10a", then "0a". Byte -1
     * gives 0xFF, then 0x1FF, then "ff".
     */
    public static String md5Hex(String s) {
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(s.getBytes());
            byte[] d = m.digest();

            StringBuffer H = new StringBuffer();

            for (int i = 0; i < d.length; i++) {
                H.append(Integer.toHexString((int) (d[i] & 0xFF) | 0x100).substring(1, 3));
            }
            return H.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    public LatLng lastLatLng;
    public Location lastLocation;
    public ConsentInfo consentInformation;
    public ActivityDelegate callbackHolder;
    /**
     * loadCordList sets this to the last row map it read.
     */
    public HashMap lastCordMap;
    public HashMap selectedRecord;
    public String selectedId;
    public Boolean bannerShown = Boolean.FALSE;
    public MapInstance map;

    /** Keeps the map the map fragment hands over. */
    @Override
    public final void onMapReady(MapInstance map) {
        this.map = map;
    }

    /**
     * Only logs the renderer value passed back by MapsInitializer.initialize, which onCreate calls
     * with this activity as the listener.
     */
    @Override
    public final void onMapsSdkInitialized(int renderer) {
        android.util.Log.d("ShareMyPosition", "Map renderer " + renderer);
    }


    public TextView savedLatText;
    public String shareMessage;
    public RelativeLayout twitterLayout;

    public RelativeLayout youtubeLayout;

    public RelativeLayout paintLayout;

    public RelativeLayout ubiLayout;

    /**
     * Returns "" for a null address. Otherwise it starts from the first address line and appends
     * each optional field only when it is non-null. The sub-admin area, admin area and country
     * each start a new line. The postal code follows " - " on the current line, so without a
     * sub-admin area it lands on the address line. For example, "1 Main St", "County", "12345", no
     * admin area and "Land" give "1 Main St\nCounty - 12345\nLand".
     */
    public static String formatAddress(Address adres) {
        if (adres == null)
            return "";
        String s = "";

        s = adres.getAddressLine(0);

        if (adres.getSubAdminArea() != null)
            s+="\n" + adres.getSubAdminArea() ;
        if (adres.getPostalCode() != null)
            s += " - " +adres.getPostalCode() ;
        if (adres.getAdminArea() != null)
            s += "\n" +adres.getAdminArea() ;
        if (adres.getCountryName() != null)
            s += "\n" +adres.getCountryName() ;

        return s;
    }



    /**
     * Both are created anew each time showCordListDialog runs.
     */
    public Dialog cordListDialog;
    public ListView cordListView;

    public Dialog shareDialog;
    public TextView latText;
    public TextView longText;
    /**
     * showShareDialog prints whatever these hold; they start at 0.0.
     */
    public Double latValue = 0.0;
    public Double longValue = 0.0;
    public RelativeLayout urlLayout;
    public RelativeLayout copyLayout;
    public RelativeLayout smsLayout;
    public RelativeLayout mailLayout;


    public Dialog aboutDialog;
    public TextView savedLongText;
    public String savedName;
    public RelativeLayout closeAboutLayout;
    public RelativeLayout satPlanLayout;


    public ShareMyPosition() {}



    /**
     * Static, taking the activity as a parameter. It uses sm.activity as the dialog context, and
     * onCreate sets that field, so call this only after onCreate. It also locks the activity to
     * portrait.
     */
    public static void showCordListDialog(ShareMyPosition sm) {
        //listview composition
        sm.cordListDialog = new Dialog(sm.activity);

        sm.cordListDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        sm.cordListDialog.setContentView(R.layout.lstcord);
        sm.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ColorDrawable cd = new ColorDrawable(Color.GRAY);
        cd.setAlpha(130);
        sm.cordListDialog.getWindow().setBackgroundDrawable(cd);

        // This replaces the gray background set just above, so the dialog window is drawn
        // transparent.
        sm.cordListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        sm.cordListView = (ListView) sm.cordListDialog.findViewById(R.id.lsvtv);
        // The list is filled from the database before the listeners are attached. Taps go to
        // RecordClickListener and long presses to RecordDeleteListener, and both receive this
        // activity.
        sm.loadCordList(sm.cordListView);
        sm.cordListView.setOnItemClickListener(new RecordClickListener(sm, 1));
        sm.cordListView.setOnItemLongClickListener(new RecordDeleteListener(sm));

        sm.cordListDialog.show();
    }

    /**
     * Builds a new dialog on every call, shows the current latValue and longValue, and binds the
     * four share layouts to ClickHandler actions.
     */
    public final void showShareDialog() {
        shareDialog = new Dialog(activity);

        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        shareDialog.setContentView(R.layout.dlgshare);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ColorDrawable cd = new ColorDrawable(Color.GRAY);
        cd.setAlpha(130);
        shareDialog.getWindow().setBackgroundDrawable(cd);

        shareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        latText = (TextView) shareDialog.findViewById(R.id.txtvlat);
        longText = (TextView) shareDialog.findViewById(R.id.txtvlong);
        urlLayout = (RelativeLayout) shareDialog.findViewById(R.id.layurl);
        copyLayout = (RelativeLayout) shareDialog.findViewById(R.id.laycopy);
        smsLayout = (RelativeLayout) shareDialog.findViewById(R.id.laysms);
        mailLayout = (RelativeLayout) shareDialog.findViewById(R.id.laycmail);
        latText.setText(String.valueOf(latValue));
        longText.setText(String.valueOf(longValue));
        // ClickHandler.attach pairs a layout with a numeric action code. The codes here (15 to 18)
        // differ from those onCreate binds (0 to 2 and 19 to 22), so a new action needs an unused
        // code.
        ClickHandler.attach(15, this, mailLayout);
        ClickHandler.attach(16, this, smsLayout);
        ClickHandler.attach(17, this, copyLayout);
        ClickHandler.attach(18, this, urlLayout);
        shareDialog.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.map);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Must come early: dialogs, loadCordList's adapter and the permission handler all use
        // activity as their Context.
        activity = this;
        MapsInitializer.initialize(getApplicationContext(), 1, this);
        // The parameters are built in two steps: a builder with underAgeTag set to false, then the
        // copy constructor that produces the request parameters.
        ConsentRequestParameters parametersBuilder = new ConsentRequestParameters();
        parametersBuilder.underAgeTag = false;
        ConsentRequestParameters requestParameters = new ConsentRequestParameters(parametersBuilder);
        // The same instance is also kept in consentInformation.
        ConsentInfo consentInfo = consentInformation = ConsentComponents.from(this).consentInfo.get();
        // The same handler class serves as both the success and the failure listener.
        ConsentDialogHandler successListener = new ConsentDialogHandler(ShareMyPosition.this);

        ConsentDialogHandler failureListener = new ConsentDialogHandler(ShareMyPosition.this);
        TaskWorker worker = consentInfo.worker;
        // The consent update runs on the worker's executor rather than on the main thread, and
        // reports back through the two listeners.
        worker.executor.execute(new ConsentUpdateTask(worker, this, requestParameters, successListener, failureListener));
        MobileAds.initialize(this, new EmptyCallback(0));

        adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // Posting to the container makes AdBannerTask run on the main thread after onCreate has
        // returned.
        adContainer.post(new AdBannerTask(this, 0));

        satPlanLayout = (RelativeLayout) findViewById(R.id.satplan);
        addCordLayout = (RelativeLayout) findViewById(R.id.laycordad);
        getPosLayout = (RelativeLayout) findViewById(R.id.laygetpos);
        gpsIconLayout = (RelativeLayout) findViewById(R.id.laygps);
        settingsLayout = (RelativeLayout) findViewById(R.id.layset);
        shareLayout = (RelativeLayout) findViewById(R.id.layshare);
        cordListLayout = (RelativeLayout) findViewById(R.id.laylst);
        aboutLayout = (RelativeLayout) findViewById(R.id.layabb);
        hideLayout = (RelativeLayout) findViewById(R.id.layshide);
        hideAdLayout = (RelativeLayout) findViewById(R.id.layadhide);
        cordText = (TextView) findViewById(R.id.txtvcord);
        addressText = (TextView) findViewById(R.id.txtvadrsss);
        posImage = (ImageView) findViewById(R.id.imgpos);


        posImage.setImageResource(R.drawable.getpos);

        // The add-coordinate button starts disabled.
        addCordLayout.setEnabled(false);

        hideAdLayout.setVisibility(View.INVISIBLE);

        kidsUrl = getString(R.string.kidsurl);

        // The three package-name pieces are set between unrelated resource reads and are only
        // joined at the pkgHash line.
        pkgPrefix = "com.Gla";

        twitUrl = getString(R.string.strtwit);

        pkgMiddle = "rin";

        getString(R.string.strtub);

        pkgTail = "soft.sharemyposition";

        getString(R.string.stubi);

        paintUrl = getString(R.string.strpaint);

        ubiUrl = getString(R.string.stubi);
        pkgHash = md5Hex(pkgPrefix + pkgMiddle + pkgTail);

        packageHash = ShareMyPosition.md5Hex(ShareMyPosition.this.getPackageName());
        // Two 32-digit hashes joined, giving 64 hex characters: one of the app name plus a fixed
        // ad-unit string, one of the package name.
        signatureHash = md5Hex(getString(R.string.app_name) + "ca-app-pub-0000000000000000/0000000000") + md5Hex(ShareMyPosition.this.getPackageName());

        // The expected value is also 64 characters: a fixed 32-digit prefix followed by checksum.
        // On a mismatch, DelayedPostTask action 1 runs repeatedly on checkTimer's background
        // thread.
        if (signatureHash.compareTo("e54782a13f8931fca4365696182b0373" + checksum) != 0 ) {
            checkTask = new DelayedPostTask(this, 1);
            // Schedule the timer, first time 10 ms...

            checkTimer.schedule(checkTask, 10, 10);
        }


        latLabel = getString(R.string.slat);
        longLabel = getString(R.string.slong);
        clipboardLabel = getString(R.string.inclipbrd);
        posLabel = getString(R.string.smpos);
        nameLabel = getString(R.string.sname);
        splsrfnLabel = getString(R.string.splsrfn);
        helpText = getString(R.string.strhlp);



        // stop when the package name does not match
        if (packageHash.compareTo(pkgHash) !=0) {
                        // Throwing here ends onCreate before the map callback, GPS icon, ad timer
                        // and click handlers are set up, so the activity fails to start.
                        throw new NullPointerException();
        }

        // Finds the map fragment declared in the layout under R.id.map.
        SupportMapFragment mapFragment = (SupportMapFragment) fragments.host.fragmentManager.findFragmentById(R.id.map);
        Checks.checkMainThread("getMapAsync must be called on the main thread.");
        MapFragmentLifecycle mapLifecycle = mapFragment.mapLifecycle;
        MapFragmentDelegate mapDelegate = mapLifecycle.delegate;
        // With a live delegate, this activity is wrapped in a MapReadyBinder and sent through
        // transaction code 12. A RemoteException is rethrown unchecked as RuntimeRemoteException,
        // which aborts onCreate. Without a delegate yet, the activity is queued in
        // pendingCallbacks instead.
        if (mapDelegate != null) {
            try {
                RemoteProxy remote = mapDelegate.remote;
                MapReadyBinder readyBinder = new MapReadyBinder(this);
                Parcel parcel = remote.obtainParcel();
                ParcelHelper.writeBinder(parcel, readyBinder);
                remote.transact(parcel, 12);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            mapLifecycle.pendingCallbacks.add(this);
        }

        // Needs gpsIconLayout, which is assigned above; calling it earlier would dereference null.
        updateGpsIcon();
        adHandler = new Handler();
        // A second banner task, action 1, runs 4000 ms after onCreate on the main-thread handler.
        adBannerTask = new AdBannerTask(this, 1);
        adHandler.postDelayed(adBannerTask, 4000);

        // Codes 19 to 22 and 0 to 2 select the action each main-screen button triggers.
        ClickHandler.attach(19, this, settingsLayout);
        ClickHandler.attach(20, this, aboutLayout);
        ClickHandler.attach(21, this, cordListLayout);
        ClickHandler.attach(22, this, shareLayout);
        ClickHandler.attach(0, this, getPosLayout);
        ClickHandler.attach(1, this, addCordLayout);
        ClickHandler.attach(2, this, satPlanLayout);
    }

    /**
     * Acts only on request code 1. It ignores grantResults and decides from the GPS provider state
     * that updateGpsIcon reads.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1) {
            return;
        }
        updateGpsIcon();
        if (gpsEnabled) {
            // Polling starts only while no position is stored. The position button is disabled so
            // it cannot start a second task, and DelayedPostTask action 0 then runs every 200 ms
            // after a 200 ms delay.
            if (latitude.doubleValue() == 0.0 && longitude.doubleValue() == 0.0) {
                posImage.setImageResource(0);
                locationHelper = new LocationHelper(activity);
                animatePosIcon(Boolean.TRUE);
                getPosLayout.setEnabled(false);
                positionTask = new DelayedPostTask(this, 0);
                positionTimer.schedule(positionTask, 200, 200);
            }
        } else {
            Toast.makeText(activity, helpText, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new four-frame animation on each call, 300 ms per frame, so one cycle lasts 1200
     * ms. It installs the animation as the position image's background and then starts it, or
     * stops it and restores the static getpos image. Any exception, for example a frame that is
     * not a BitmapDrawable, is swallowed, leaving the icon however far it got.
     */
    public final void animatePosIcon(Boolean animate) {
        try {
            BitmapDrawable frame1 = (BitmapDrawable) ShareMyPosition.this.getResources().getDrawable(R.drawable.v0);
            BitmapDrawable frame2 = (BitmapDrawable) ShareMyPosition.this.getResources().getDrawable(R.drawable.v1);
            BitmapDrawable frame3 = (BitmapDrawable) ShareMyPosition.this.getResources().getDrawable(R.drawable.v2);
            BitmapDrawable frame4 = (BitmapDrawable) ShareMyPosition.this.getResources().getDrawable(R.drawable.v3);

            posAnimation = new AnimationDrawable();
            posAnimation.addFrame(frame1, 300);
            posAnimation.addFrame(frame2, 300);
            posAnimation.addFrame(frame3, 300);
            posAnimation.addFrame(frame4, 300);

            posImage.setBackgroundDrawable(posAnimation);

            if (animate) {
                posAnimation.start();
            } else {
                posAnimation.stop();
                posImage.setBackgroundResource(R.drawable.getpos);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Reads the GPS provider state, stores it in the static gpsEnabled, sets the matching
     * satellite image and returns the same flag. It requires gpsIconLayout to be non-null, so it
     * only works after onCreate's view lookups.
     */
    public final Boolean updateGpsIcon() {
        View layout;
        int background;
        if (((LocationManager) getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsEnabled = Boolean.TRUE;
            layout = gpsIconLayout;
            background = R.drawable.saton;
        } else {
            gpsEnabled = Boolean.FALSE;
            layout = gpsIconLayout;
            background = R.drawable.satof;
        }
        layout.setBackgroundResource(background);
        return gpsEnabled;
    }

    /**
     * The banner's ad manager is destroyed before super.onDestroy. A RemoteException is logged,
     * not rethrown, so teardown continues.
     */
    @Override
    public final void onDestroy() {
        // adView may be null, for example before any banner exists, so each lifecycle method
        // checks it first.
        BaseBannerView bannerView = adView;
        if (bannerView != null) {
            AdViewClient client = bannerView.client;
            try {
                AdManagerProxy manager = client.manager;
                if (manager != null) {
                    manager.destroy();
                }
            } catch (RemoteException e) {
                AdLogUtil.log(e);
            }
        }
        super.onDestroy();
    }

    /**
     * Paused before super.onPause, while onResume resumes it only after super.onResume. The ad
     * therefore runs only while the activity is resumed.
     */
    @Override
    public final void onPause() {
        BaseBannerView bannerView = adView;
        if (bannerView != null) {
            AdViewClient client = bannerView.client;
            try {
                AdManagerProxy manager = client.manager;
                if (manager != null) {
                    manager.pause();
                }
            } catch (RemoteException e) {
                AdLogUtil.log(e);
            }
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseBannerView bannerView = adView;
        if (bannerView != null) {
            AdViewClient client = bannerView.client;
            try {
                AdManagerProxy manager = client.manager;
                if (manager != null) {
                    manager.resume();
                }
            } catch (RemoteException e) {
                AdLogUtil.log(e);
            }
        }
    }

    /**
     * Back sends the task to the background instead of finishing the activity, so its timers and
     * state stay alive.
     */
    @Override
    public final void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // GPS may have been toggled while the activity was stopped, so the icon is refreshed on
        // every start.
        updateGpsIcon();
    }



    /**
     * Created when location permission is granted and no position is stored yet.
     */
    public LocationHelper locationHelper;

    public AnimationDrawable posAnimation;

    public ImageView posImage;
    public Boolean activeFlag = Boolean.TRUE;
    public RelativeLayout hideLayout;
    public RelativeLayout hideAdLayout;

    public RelativeLayout addCordLayout;

    public RelativeLayout settingsLayout;
    public RelativeLayout aboutLayout;
    public RelativeLayout getPosLayout;

    public RelativeLayout cordListLayout;

    public RelativeLayout shareLayout;



    public FrameLayout adContainer;
    public BannerAdView adView;

    public TextView cordText;
    public TextView addressText;


    /**
     * Each Timer owns its own background thread. Tasks on positionTimer and checkTimer therefore
     * run off the main thread.
     */
    public final Timer positionTimer = new Timer();

    public DelayedPostTask positionTask;
    public EditText nameEdit;

    public final String title = "My Pos";


    public ShareMyPosition activity;
    /**
     * A no-argument Handler binds to the looper of the thread constructing the activity.
     */
    public final Handler uiHandler = new Handler();
    public final Boolean trueFlag = true;
    public int counter = 0;


    /**
     * Raw list of row maps. loadCordList replaces it with dbHelper.rows.
     */
    public ArrayList cordList = new ArrayList<HashMap<String, String>>();

    public DatabaseHolder cordDatabase;
    /**
     * Built at field initialization, with this activity passed in as its context.
     */
    public final DatabaseHolder dbHelper = new DatabaseHolder(this);
    public String emptyText = "";

    public Dialog saveDialog;
    public String savedDate;
    public RelativeLayout closeSettingsLayout;
    public RelativeLayout helpLayout;
    public RelativeLayout rateLayout;
    public RelativeLayout proLayout;
    public RelativeLayout langLayout;
    public RelativeLayout gpsSettingsLayout;

    public final String proPackageName = "com.Glarinsoft.sharemypositionpro";
    public Boolean enabledFlag = trueFlag;
    public Boolean enabled = Boolean.TRUE;
    public Handler adHandler;
    public AdBannerTask adBannerTask;
    public final Handler delayHandler = new Handler();
    public int retryCount = 0;
    public DelayedPostTask checkTask;
    public final Timer checkTimer = new Timer();
    /**
     * The second half of the expected signatureHash value checked in onCreate.
     */
    public final String checksum = "5c9172f84971404ef92d743d14b13351";


    /**
     * Clears the adapter and the rows, then opens a readable database and reads every TabCord row.
     * Each row becomes a map with keys ID, Name, Date, lon and lalt, taken from columns 0 to 4.
     * The cursor and database are closed before the adapter is built. Only Date and Name are
     * shown, in textView1 and textView2.
     */
    public final void loadCordList(ListView listView) {
        dbHelper.reset();
        listView.setAdapter(null);
        dbHelper.database = dbHelper.helper.getReadableDatabase();

        dbHelper.rows.clear();
        Cursor cursor = dbHelper.database.rawQuery("SELECT  * FROM TabCord", null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                HashMap map = new HashMap<>();

                dbHelper.row = map;
                map.put("ID", cursor.getString(0));
                dbHelper.row.put("Name", cursor.getString(1));
                dbHelper.row.put("Date", cursor.getString(2));

                dbHelper.row.put("lon", cursor.getString(3));

                dbHelper.row.put("lalt", cursor.getString(4));
                // Adding the row to the list
                dbHelper.rows.add(dbHelper.row);
            } while (cursor.moveToNext());
        }


        cursor.close();

        dbHelper.database.close();

        // On an empty table no row is built, so lastCordMap gets whatever dbHelper.row held before
        // the loop. cordList becomes the same list object as dbHelper.rows, not a copy.
        lastCordMap = dbHelper.row;
        cordList = dbHelper.rows;

        listView.setAdapter(null);
        ListAdapter adapter = new SimpleAdapter(activity, cordList,
                R.layout.lstvcord, new String[] { "Date", "Name" },
                new int[] { R.id.textView1, R.id.textView2 });

        listView.setAdapter(adapter);

    }



    /**
     * Shows the cached consent form in a WebView. It must run on the main thread, but that check
     * comes after the listeners and the loader are obtained. Without a cached form, the failure
     * listener receives error code 3. Otherwise the form's WebView gets a transparent background,
     * JavaScript and the success and failure listeners, then loads the form HTML against its base
     * URL.
     */
    public final void loadWebForm() {
        ConsentDialogHandler successListener = new ConsentDialogHandler(ShareMyPosition.this);
        ConsentDialogHandler failureListener = new ConsentDialogHandler(ShareMyPosition.this);
        FormLoader formLoader = ConsentComponents.from(this).formLoader.get();
        Handler handler = MainThreadHolder.handler;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        FormData cachedForm = formLoader.cachedForm.get();
        if (cachedForm == null) {
            failureListener.onConsentFormLoadFailure(new ConsentFormError("No available form can be built.", 3).toError());
        } else {
            FormBuilder formBuilder = formLoader.formBuilder.get();
            formBuilder.formData = cachedForm;
            ConsentForm consentForm = new FormFactory(formBuilder.components, cachedForm).formProvider.get();
            FormDependencies dependencies = consentForm.dependencies;
            FormContext formContext = dependencies.contextProvider.get();
            Handler mainHandler = MainThreadHolder.handler;
            Checks.checkNotNull(mainHandler);
            FormMessageHandler messageHandler = dependencies.handlerProvider.get();
            FormWebView formWebView = new FormWebView(formContext, mainHandler, messageHandler);
            consentForm.webView = formWebView;
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new FormWebViewClient(formWebView));
            consentForm.listeners.set(new FormListeners(successListener, failureListener));
            WebView webView = consentForm.webView;
            FormData formData = consentForm.formData;
            webView.loadDataWithBaseURL(formData.baseUrl, formData.html, "text/html", "UTF-8", null);

            // PostedTask action 17 runs on the main handler 10 seconds after loading starts.
            mainHandler.postDelayed(new PostedTask(17, consentForm), 10000L);
        }
    }

}
