/*
 * Boots the app in Robolectric and prints each screen it reaches. The launcher activity is printed
 * once, then again after each of six simulated seconds. Next come the AppOpenAdManager log lines,
 * and last the activity that the first screen started is built and printed.
 */
package com.Valrolio.sharemyposition;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command (see README): starts the manifest's launcher activity as a device would,
 * follows the screen it opens, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Resolves the manifest's launcher activity; this is null if none is declared.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start, postCreate, resume and visible, and getIntent() then gives
        // launch.
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        print(screen);
        for (int second = 1; second <= 6; second++) {
            // The main looper is paused, so each call moves the clock one second and runs only
            // what fell due in it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("after " + second + " s:");
            print(screen);
        }
        // ShadowLog holds every Log call made during the run, in order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppOpenAdManager")) {
            System.out.println("app-open ad: " + item.msg);
        }
        // Pops the first intent given to startActivity; it is null if none was started.
        Intent next = shadowOf(screen).getNextStartedActivity();
        System.out.println("splash finished: " + screen.isFinishing() + "; opens " + next.getComponent().getClassName());
        try {
            print(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get());
        } catch (RuntimeException stop) {
            // A RuntimeException from the second screen's setup ends the run with a printed line
            // instead of a failed test.
            System.out.println("stopped at the package check: " + stop);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // Views with no id (-1) get an empty name; getResourceEntryName gives only the entry, so
        // R.id.title prints as title.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        // Each view gets at most one line: a TextView (buttons included) with text, a ProgressBar
        // as progress/max such as 40/100, or else a view with an id other than content.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + id + " text: " + ((TextView) view).getText());
        } else if (view instanceof ProgressBar) {
            System.out.println(indent + id + " progress " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax());
        } else if (!id.isEmpty() && !id.equals("content")) {
            System.out.println(indent + id + " (" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            // Children keep the parent's indent, so the output is flat and in depth-first order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
