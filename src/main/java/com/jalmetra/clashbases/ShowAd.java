/*
 * Each showAds call creates a new interstitial ad for the stored context, starts loading it and
 * attaches a listener. The listener shows the ad once it has loaded. The shared flag
 * myapp.adShowing keeps ads from overlapping across screens.
 */
package com.jalmetra.clashbases;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ShowAd {

    private InterstitialAd mInterstitialAd;
    Context con;

    public ShowAd(Context context)
    {
        con =context;
    }

    public void showAds()
    {
        mInterstitialAd = new InterstitialAd(con);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);

        // The listener is attached after loadAd, on the same ad object. An ad that loads while
        // another is showing is never shown and is not retried.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // The shared flag myapp.adShowing lets only one interstitial show at a time across
                // all screens. It is reset when that ad is closed.
                if (myapp.adShowing == 0) {
                    myapp.adShowing = 1;
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                myapp.adShowing = 0;
            }
        });
    }
}
