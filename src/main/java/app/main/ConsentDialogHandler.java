/*
 * Runs the consent flow for the main activity. When the consent info update succeeds, it asks the
 * activity to load the form. When the form loads and the stored status is 2, it shows the form's
 * web view in a full-screen, transparent, non-cancelable dialog and registers ConsentRetryAction
 * as the dismissed listener. If the form cannot be shown, the same action calls loadWebForm again.
 * Form load failures are ignored.
 */
package app.main;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.Valrolio.sharemyposition.ShareMyPosition;

import consent.ConsentFormError;
import consent.FormError;
import consent.FormHostCallbacks;
import consent.LoadedForm;
import consent.OnConsentFormLoadFailureListener;
import consent.OnConsentFormLoadSuccessListener;
import consent.OnConsentInfoUpdateSuccessListener;

/**
 * Shows the UMP consent form once it has loaded, when the stored consent status is 2.
 */
public final class ConsentDialogHandler implements OnConsentFormLoadSuccessListener,
        OnConsentFormLoadFailureListener, OnConsentInfoUpdateSuccessListener {

    public final ShareMyPosition mainActivity;

    public ConsentDialogHandler(ShareMyPosition activity) {
        this.mainActivity = activity;
    }

    @Override
    public void onConsentFormLoadSuccess(LoadedForm consentForm) {
        ShareMyPosition owner = mainActivity;
        // A missing key reads as 0, so without a stored status the form is not shown.
        int status = owner.consentInformation.store.preferences.getInt("consent_status", 0);

        if (status == 2) {
            ConsentFormError showErr;
            ConsentRetryAction retryAction = new ConsentRetryAction(this);

            Activity host = owner;

            // The dialog is created and shown here, so calling this off the main thread throws
            // instead.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }

            // 如果已经调用过 show，返回错误
            if (!consentForm.shown.compareAndSet(false, true)) {
                // compareAndSet makes showing single-use: a second attempt builds an error rather
                // than opening a second dialog.
                showErr = new ConsentFormError("ConsentForm#show can only be invoked once.", 3);
            } else {
                // 注册 Activity 生命周期回调
                FormHostCallbacks callbacks =
                        new FormHostCallbacks(consentForm, host);

                // Lifecycle callbacks are registered on the application for the host activity and
                // kept in the form's hostCallbacks.
                consentForm.application.registerActivityLifecycleCallbacks(callbacks);
                consentForm.hostCallbacks.set(callbacks);
                consentForm.messageHandler.activity = host;

                // 构建全屏 Dialog
                Dialog dialog = new Dialog(host, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.webView);
                // The dialog is non-cancelable, so the back key cannot close it without going
                // through the form.
                dialog.setCancelable(false);

                Window win = dialog.getWindow();
                // With no window, the dialog is never shown and the code falls through to the
                // error below.
                if (win != null) {
                    win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // The dismissed listener is set before the dialog is shown, so no dismissal
                    // can be missed.
                    consentForm.dismissedListener.set(retryAction);

                    dialog.show();
                    consentForm.dialog = dialog;
                    consentForm.webView.sendEvent("UMP_messagePresented", "");
                    return;
                }

                showErr = new ConsentFormError("Activity with null windows is passed in.", 3);
            }

            // Both error cases end by calling loadWebForm through retryAction.
            showErr.toError();

            // 如果出错，调用 retryAction
            retryAction.reloadConsent();
        }
    }

    /**
     * The consent information is up to date (on the main thread): the form is loaded.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        mainActivity.loadWebForm();
    }

    /**
     * Nothing happens on a form load failure, so the consent flow stops here.
     */
    @Override
    public void onConsentFormLoadFailure(FormError consentLoadError) {
    }
}
