/*
 * Opens goho.html from the assets in a WebView fitted to page width, below a banner ad, with one
 * ShowAd call on creation. A back press finishes the activity first, then repeats ShowAd only when
 * myapp.ads holds the string "1".
 */
package com.jalmetra.clashbases.strategy;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalmetra.clashbases.R;
import com.jalmetra.clashbases.ShowAd;
import com.jalmetra.clashbases.myapp;

public class GoHoAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other strategy screens, this one inflates content_go_ho, which must still
        // define adView and webView.
        setContentView(R.layout.content_go_ho);
        ShowAd sd = new ShowAd(GoHoAct.this);
        sd.showAds();

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        WebView webpage = (WebView) findViewById(R.id.webView);
        webpage.setInitialScale(1);
        webpage.getSettings().setJavaScriptEnabled(true);
        webpage.getSettings().setLoadWithOverviewMode(true);
        webpage.getSettings().setUseWideViewPort(true);
        webpage.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webpage.setScrollbarFadingEnabled(false);


        webpage.loadUrl("file:///android_asset/goho.html");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed() has already started finishing this activity, so ShowAd is built
        // from a screen that is closing.
        if (myapp.ads.equals("1")) {
            ShowAd d = new ShowAd(GoHoAct.this);
            d.showAds();
        }
    }

}
