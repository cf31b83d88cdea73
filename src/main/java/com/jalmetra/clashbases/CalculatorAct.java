/*
 * Converts typed amounts of three resources into a gem cost, and moves the shared ad rotation on
 * by one on each visit. onCreate loads a banner and reads the "CUSTOM" visit counter in
 * myapp.pref. From that count it opens one of two full-screen ad activities or an interstitial. It
 * then binds a text field, button and result label for each resource. Each button parses its
 * field, calls the matching static converter and shows the whole-number result. The converters
 * interpolate linearly between fixed breakpoints; past a storage size they price whole storages
 * plus the remainder.
 */
package com.jalmetra.clashbases;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CalculatorAct extends Activity {


    EditText goldET, elixirET, darkET;


    Button goldcalc, elixircalc, darkcalc;

    TextView goldTV, elixirTV, darkTV;

    /**
     * gold, elixir and dark hold the text last read by each button.
     */
    String gold, elixir, dark;

    /**
     * gems is shared by all three click handlers; each click overwrites it before reading it.
     */
    Double gems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // A multiple of 10 opens GemsAdActivity and is tested first, so 90 goes there. Any other
        // multiple of 9, such as 18, opens BasesAdsActivity. Every other count shows an
        // interstitial. StrategyActivity uses the same key, so visits to either screen advance the
        // count.
        if (myapp.pref.contains("CUSTOM")) {
            int c = myapp.pref.getInt("CUSTOM", 1);
            if (c % 10 == 0) {
                startActivity(new Intent(CalculatorAct.this, GemsAdActivity.class));
            }
            else if (c % 9 == 0) {
                startActivity(new Intent(CalculatorAct.this, BasesAdsActivity.class));

            }else {
                ShowAd showAd = new ShowAd(CalculatorAct.this);
                showAd.showAds();
            }
            // The count is stored after the choice, so the next visit tests c+1.
            c++;
            SharedPreferences.Editor et = myapp.pref.edit();
            et.putInt("CUSTOM",c);
            et.apply();

        } else {
            SharedPreferences.Editor et = myapp.pref.edit();
            et.putInt("CUSTOM",1);
            et.apply();

            ShowAd showAd = new ShowAd(CalculatorAct.this);
            showAd.showAds();
        }

        // The view IDs do not follow field order: gold uses the IDs ending in 3, elixir the
        // unsuffixed ones and dark those ending in 2.
        goldET = (EditText) findViewById(R.id.editText3);
        elixirET = (EditText) findViewById(R.id.editText);
        darkET = (EditText) findViewById(R.id.editText2);

        goldcalc = (Button) findViewById(R.id.button3);
        elixircalc = (Button) findViewById(R.id.button);
        darkcalc = (Button) findViewById(R.id.button2);

        goldTV = (TextView) findViewById(R.id.textView3);
        elixirTV = (TextView) findViewById(R.id.textView);
        darkTV = (TextView) findViewById(R.id.textView2);

        goldcalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gold = goldET.getText().toString();
                if (gold.length() > 0) {
                    // parseDouble throws NumberFormatException on text such as "." or "-"; such
                    // text holds no amount, so it costs 0 gems.
                    try {
                        gems = goldToGems(Double.parseDouble(gold));
                    } catch (NumberFormatException e) {
                        gems = 0.0;
                    }
                    // Every converter result is already whole (a Math.round result, a breakpoint
                    // value or 0), so intValue only drops the ".0".
                    int result = gems.intValue();
                    goldTV.setText("" + result);
                    // The keyboard is hidden only after a result is shown; on an empty field it
                    // stays open.
                    keyboardGone();
                }
                else
                {
                    goldTV.setText("0");
                    Toast.makeText(getApplicationContext(), "Enter Gold Value", Toast.LENGTH_LONG).show();

                }
            }
        });




        elixircalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                elixir = elixirET.getText().toString();
                if (elixir.length() > 0)
                {
                    try {
                        gems = elixirToGems(Double.parseDouble(elixir));
                    } catch (NumberFormatException e) {
                        gems = 0.0;
                    }
                    int result = gems.intValue();
                    elixirTV.setText("" + result);
                    keyboardGone();
                } else {
                    elixirTV.setText("0");
                    Toast.makeText(getApplicationContext(), "Enter Elixir Value", Toast.LENGTH_LONG).show();

                }
            }
        });

        darkcalc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dark = darkET.getText().toString();
                if (dark.length() > 0) {
                    try {
                        gems = darkToGems(Double.parseDouble(dark));
                    } catch (NumberFormatException e) {
                        gems = 0.0;
                    }
                    int result = gems.intValue();
                    darkTV.setText("" + result);
                    keyboardGone();
                }
                else {
                    darkTV.setText("0");
                    Toast.makeText(getApplicationContext(), "Enter Dark-Elixir Value", Toast.LENGTH_LONG).show();

                }
            }
        });
    }


    /**
     * Interpolates along straight lines between the points (ranges[i], gems[i]) and rounds to the
     * nearest gem. Zero or less gives 0, and up to 100 gives 1. For 500 the loop stops at i=1:
     * (500-100)/((1000-100)/(5-1))+1 = 400/225+1 ≈ 2.78, which rounds to 3.
     */
    public static double goldToGems(double resources) {
        double[] ranges = new double[]{100, 1000, 10000, 100000, 1000000, 10000000};
        double[] gems = new double[]{1, 5, 25, 125, 600, 3000};
        double storagemax = 8001000.0;
        if (resources <= 0)
            return 0;
        if (resources <= ranges[0])
            return gems[0];
        // The loop covers amounts up to 1,000,000. The last segment is handled below so that it
        // can stop at storagemax.
        for (int i = 1; i < ranges.length - 1; i++) {
            if (resources <= ranges[i]) {
                return Math.round(((resources - ranges[i - 1]) / ((ranges[i] - ranges[i - 1]) / (gems[i] - gems[i - 1])) + gems[i - 1]));
            }
        }
        // Here the 600-to-3000 segment is used. 8,001,000 gives 7,001,000/3750+600 ≈ 2466.9, which
        // rounds to 2467.
        if (resources <= storagemax) {
            return Math.round(((resources - ranges[ranges.length - 2]) / ((ranges[ranges.length - 1] - ranges[ranges.length - 2]) / (gems[gems.length - 1] - gems[gems.length - 2])) + gems[gems.length - 2]));
        }
        // Whole storages plus the remainder: 16,002,000 gives 0 + 2 × 2467 = 4934. The remainder
        // is below storagemax, so the recursion goes one level deep.
        return goldToGems(resources % storagemax) + (Math.floor(resources / storagemax) * goldToGems(storagemax));
    }

    /**
     * The tables, the storage size and the fallback call all match goldToGems, so any elixir
     * amount costs the same gems as that amount of gold.
     */
    public static double elixirToGems(double resources) {
        double[] ranges = new double[]{100, 1000, 10000, 100000, 1000000, 10000000};
        double[] gems = new double[]{1, 5, 25, 125, 600, 3000};
        double storagemax = 8001000.0;
        if (resources <= 0)
            return 0;
        if (resources <= ranges[0])
            return gems[0];
        for (int i = 1; i < ranges.length - 1; i++) {
            if (resources <= ranges[i]) {
                return Math.round(((resources - ranges[i - 1]) / ((ranges[i] - ranges[i - 1]) / (gems[i] - gems[i - 1])) + gems[i - 1]));
            }
        }
        if (resources <= storagemax) {
            return Math.round(((resources - ranges[ranges.length - 2]) / ((ranges[ranges.length - 1] - ranges[ranges.length - 2]) / (gems[gems.length - 1] - gems[gems.length - 2])) + gems[gems.length - 2]));
        }
        return goldToGems(resources % storagemax) + (Math.floor(resources / storagemax) * goldToGems(storagemax));
    }

    /**
     * The same method on a scale 1000 times smaller, with storage 200,000. For 50 the loop stops
     * at i=2: (50-10)/((100-10)/(25-5))+5 = 40/4.5+5 ≈ 13.9, which rounds to 14.
     */
    public static double darkToGems(double resources) {
        double[] ranges = new double[]{1, 10, 100, 1000, 10000, 100000};
        double[] gems = new double[]{1, 5, 25, 125, 600, 3000};
        double storagemax = 200000;
        if (resources <= 0)

            return 0;
        if (resources <= ranges[0])
            return gems[0];
        for (int i = 1; i < ranges.length - 1; i++) {
            if (resources <= ranges[i]) {
                return Math.round(((resources - ranges[i - 1]) / ((ranges[i] - ranges[i - 1]) / (gems[i] - gems[i - 1])) + gems[i - 1]));
            }
        }
        // Past 100,000 the 600-to-3000 slope keeps going, so 200,000 gives 190,000/37.5+600 ≈
        // 5666.7, which rounds to 5667.
        if (resources <= storagemax)
            return Math.round(((resources - ranges[ranges.length - 2]) / ((ranges[ranges.length - 1] - ranges[ranges.length - 2]) / (gems[gems.length - 1] - gems[gems.length - 2])) + gems[gems.length - 2]));
        System.out.println("3");
        // 450,000 splits into 2 storages and 50,000, so it costs 1667 + 2 × 5667 = 13001.
        return darkToGems(resources % storagemax) + (Math.floor(resources / storagemax) * darkToGems(storagemax));
    }

    /**
     * super finishes the screen first. An interstitial follows only when myapp.ads is "1", using
     * this finishing activity as its context.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        if (myapp.ads.equals("1")) {
            ShowAd showAd = new ShowAd(CalculatorAct.this);
            showAd.showAds();
        }
    }

    /**
     * It hides the keyboard of the focused view; with no focused view there is no window token, so
     * it does nothing.
     */
    private void keyboardGone() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


}
