package app.main;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.Valrolio.sharemyposition.ShareMyPosition;

/**
 * Shows the UMP consent form once it has loaded, when the stored consent status is 2.
 */
public final class ConsentDialogHandler implements v3.b_2,
        v3.c_2, v3.a_2 {

    public final ShareMyPosition mainActivity;

    public ConsentDialogHandler(ShareMyPosition activity) {
        this.mainActivity = activity;
    }

    /**
     * Called with the loaded form. Nothing is shown unless the stored consent status is exactly 2.
     */
    @Override
    public void b(s2.j_2 consentForm) {
        ShareMyPosition owner = mainActivity;
        int status = owner.sdkHolder.a.b.getInt("consent_status", 0);

        if (status == 2) {
            s2.j0_2 showErr;
            ConsentRetryAction retryAction = new ConsentRetryAction(this);

            Activity host = owner;

            // Only the main thread may get past this point. Other threads throw before the form's
            // once-only flag is touched.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }

            // 如果已经调用过 show，返回错误
            if (!consentForm.h.compareAndSet(false, true)) {
                // A second show attempt reports an error and then falls through to the retry
                // below.
                showErr = new s2.j0_2("ConsentForm#show can only be invoked once.", 3);
            } else {
                // 注册 Activity 生命周期回调
                s2.h_2 callbacks =
                        new s2.h_2(consentForm, host);

                consentForm.a.registerActivityLifecycleCallbacks(callbacks);
                consentForm.k.set(callbacks);
                consentForm.b.a = host;

                // 构建全屏 Dialog
                Dialog dialog = new Dialog(host, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.g);
                // Not cancelable, so the back key cannot dismiss the dialog.
                dialog.setCancelable(false);

                Window win = dialog.getWindow();
                if (win != null) {
                    win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // The retry action is stored before show, so the form can hand control back
                    // after it closes.
                    consentForm.j.set(retryAction);

                    dialog.show();
                    consentForm.f = dialog;
                    consentForm.g.a("UMP_messagePresented", "");
                    // Success returns here, so the retry call below runs only on the two error
                    // paths.
                    return;
                }

                showErr = new s2.j0_2("Activity with null windows is passed in.", 3);
            }

            showErr.a();

            // 如果出错，调用 retryAction
            retryAction.reloadConsent();
        }
    }

    /**
     * The consent information is up to date (on the main thread): the form is loaded.
     */
    @Override
    public void a() {
        mainActivity.loadWebForm();
    }

    /**
     * Load errors are ignored: no form is shown and no retry is started.
     */
    @Override
    public void a(d.k_2 consentLoadError) {
    }
}
