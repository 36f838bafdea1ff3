package app.main;

import consent.OnConsentFormDismissedListener;

/**
 * Invoked after the consent form has been shown or could not be shown;
 * hands control back to the activity.
 */
public final class ConsentRetryAction implements OnConsentFormDismissedListener {
    public final ConsentDialogHandler consentHandler;

    /**
     * Runs after the form is shown or fails to show. loadWebForm is called whatever the stored
     * status is.
     */
    @Override
    public final void reloadConsent() {
        consentHandler.mainActivity.loadWebForm();
    }

    public ConsentRetryAction(ConsentDialogHandler consentDialogHandler) {
        this.consentHandler = consentDialogHandler;
    }
}
