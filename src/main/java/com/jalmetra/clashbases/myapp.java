package com.jalmetra.clashbases;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

/**
 * The application object: holds the state that the screens share.
 */
public class myapp extends Application {

    // The counts "Count" and "CUSTOM" live here.
    public static SharedPreferences pref;
    // The ads flag that HomeActivity.getAdsStatus reads from the server; "1" turns on back-press ads.
    public static String ads = "0";
    // 1 while an interstitial shows.
    public static int adShowing = 0;
    // The base bitmap handed from a tapped tile to FullscreenActivity.
    public static Bitmap img;
    // The base type ("village" or "war") and town hall level ("th6" ... "th11") last chosen.
    public static String type, thlvl;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here so pref is ready before any activity's onCreate reads it.
        pref = getSharedPreferences("clashbases", MODE_PRIVATE);
    }
}
