package com.jalmetra.clashbases;

import android.app.Activity;
import android.os.Bundle;

/**
 * The app's own full-screen house ad for bases, opened by the ad rotation; back closes it.
 */
public class BasesAdsActivity extends Activity {

    /**
     * Only shows its layout; back is left to the default handling, which closes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bases_ads);
    }
}
