package work;

import android.app.Activity;
import android.content.SharedPreferences;

import consent.ConsentComponents;
import consent.FormData;
import consent.MainThreadHolder;
import consent.OnConsentFormLoadFailureListener;
import consent.OnConsentInfoUpdateSuccessListener;
import params.ConsentRequestParameters;
import tasks.TaskWorker;

/**
 * Stand-in for the consent SDK's information update, run on its worker: with no status stored
 * the status is 2 (required); while it is 2 a blank form is cached. Success is reported on the
 * main thread.
 */
public final class ConsentUpdateTask implements Runnable {

    public final Activity activity;
    public final OnConsentInfoUpdateSuccessListener success;

    /**
     * The worker, the parameters and the failure listener are ignored, so this stub never reports
     * a failed update, unlike the consent SDK, which can report one to its failure listener.
     */
    public ConsentUpdateTask(TaskWorker worker, Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener success, OnConsentFormLoadFailureListener failure) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void run() {
        ConsentComponents components = ConsentComponents.from(activity);
        SharedPreferences preferences = components.consentInfo.get().store.preferences;
        if (!preferences.contains("consent_status")) {
            preferences.edit().putInt("consent_status", 2).commit();
        }
        if (preferences.getInt("consent_status", 0) == 2) {
            components.formLoader.get().cachedForm.set(new FormData("https://example.com/consent/", "<html><body></body></html>"));
        }
        MainThreadHolder.handler.post(success::onConsentInfoUpdateSuccess);
    }
}
