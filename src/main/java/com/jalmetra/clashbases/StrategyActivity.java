/*
 * Shows six strategy images and opens the matching strategy screen when one is tapped. It takes
 * part in the same ad rotation as CalculatorAct. On each visit it reads the shared "CUSTOM"
 * counter in myapp.pref. From that count it opens one of two full-screen ad activities or shows an
 * interstitial, then stores the count plus one. Leaving with the back key may request another
 * interstitial.
 */
package com.jalmetra.clashbases;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalmetra.clashbases.strategy.DragonAct;
import com.jalmetra.clashbases.strategy.GOWIVAAct;
import com.jalmetra.clashbases.strategy.GoHoAct;
import com.jalmetra.clashbases.strategy.GoVaBoAct;
import com.jalmetra.clashbases.strategy.Golemx5Act;
import com.jalmetra.clashbases.strategy.GowiwipeAct;

public class StrategyActivity extends Activity {


    ImageView iv1,iv2,iv3,iv4,iv5,iv6;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.strategy);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        if (myapp.pref.contains("CUSTOM")) {
            int c = myapp.pref.getInt("CUSTOM", 1);

            // The tests run in the opposite order to CalculatorAct: here a multiple of 9 opens
            // GemsAdActivity. Count 90 opens GemsAdActivity on both screens, but count 18 opens
            // GemsAdActivity here and BasesAdsActivity there. Count 20 opens BasesAdsActivity here
            // and GemsAdActivity there.
            if (c % 9 == 0) {
                startActivity(new Intent(StrategyActivity.this, GemsAdActivity.class));
            }
            else if (c % 10 == 0) {
                startActivity(new Intent(StrategyActivity.this, BasesAdsActivity.class));
            }
            else {
                ShowAd showAd = new ShowAd(StrategyActivity.this);
                showAd.showAds();
            }
            // The count moves on only after the choice. Since CalculatorAct shares the key, visits
            // to either screen advance it.
            c++;
            SharedPreferences.Editor et = myapp.pref.edit();
            et.putInt("CUSTOM",c);
            et.apply();

        } else {
            // With no stored count, the count starts at 1 and an interstitial is shown.
            SharedPreferences.Editor et = myapp.pref.edit();
            et.putInt("CUSTOM",1);
            et.apply();

            ShowAd showAd = new ShowAd(StrategyActivity.this);
            showAd.showAds();
        }
        // iv1 to iv6 open DragonAct, GoHoAct, Golemx5Act, GoVaBoAct, GOWIVAAct and GowiwipeAct, in
        // that order.
        iv1 = (ImageView) findViewById(R.id.imageView21);
        iv2 = (ImageView) findViewById(R.id.imageView22);
        iv3 = (ImageView) findViewById(R.id.imageView23);
        iv4 = (ImageView) findViewById(R.id.imageView24);
        iv5 = (ImageView) findViewById(R.id.imageView25);
        iv6 = (ImageView) findViewById(R.id.imageView26);
        // Each tap starts the new screen on top without finishing this one, so back returns here.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(StrategyActivity.this, DragonAct.class);
                startActivity(in);
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(StrategyActivity.this, GoHoAct.class);
                startActivity(in);
            }
        });
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(StrategyActivity.this, Golemx5Act.class);
                startActivity(in);
            }
        });
        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(StrategyActivity.this, GoVaBoAct.class);
                startActivity(in);
            }
        });
        iv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(StrategyActivity.this, GOWIVAAct.class);
                startActivity(in);
            }
        });
        iv6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(StrategyActivity.this, GowiwipeAct.class);
                startActivity(in);
            }
        });

    }
    @Override
    public void onBackPressed() {
        // As in CalculatorAct, super finishes this screen first. An interstitial follows only when
        // myapp.ads is "1".
        super.onBackPressed();

        if (myapp.ads.equals("1")) {
            ShowAd showAd = new ShowAd(StrategyActivity.this);
            showAd.showAds();
        }
    }


}
