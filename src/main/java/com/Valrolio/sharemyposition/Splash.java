/*
 * Shows the splash layout and starts a 5000 ms SplashCountdownTimer that holds this activity. The
 * timer decides what happens when the countdown ends, and progressBar keeps the loading bar for it
 * to use.
 */
package com.Valrolio.sharemyposition;

import android.os.Bundle;
import android.widget.ProgressBar;

import compat.CompatActivity;

import app.main.SplashCountdownTimer;

public class Splash extends CompatActivity {

    public int elapsed = 0;
    public ProgressBar progressBar;

    public static final int splashFlag = 0;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        SplashCountdownTimer countDown = new SplashCountdownTimer(this, 5000L);
        countDown.start();

        progressBar = (ProgressBar) findViewById(R.id.prgLoading);

    }
}
