package com.Valrolio.sharemyposition;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives location broadcasts and acts only on the provider-change action.
 */
public class GpsLocationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        String stringAction = intent.getAction();
        // matches() treats the action as a regular expression, so the whole string must match.
        if (stringAction.matches("android.location.PROVIDERS_CHANGED")) {

        }

    }


}
