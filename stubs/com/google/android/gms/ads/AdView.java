// Stand-in for the ad service's banner (ad service not rebuilt, no network): a plain grey box
// marked "Ad" where the layouts place it.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    /**
     * Fetches nothing; the real banner requests an ad here.
     */
    public void loadAd(AdRequest request) {
    }
}
