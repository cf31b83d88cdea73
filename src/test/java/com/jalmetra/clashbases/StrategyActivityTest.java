/*
 * Reaches StrategyActivity through the intent that the home screen's imageView61 starts, then taps
 * each of its six images in turn. Each image must start its own guide activity, which loads the
 * matching bundled HTML asset into its WebView, and each asset must exist and be non-empty. A
 * second test checks which house ad the CUSTOM count opens when the screen is created.
 */
package com.jalmetra.clashbases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.jalmetra.clashbases.strategy.DragonAct;
import com.jalmetra.clashbases.strategy.GOWIVAAct;
import com.jalmetra.clashbases.strategy.GoHoAct;
import com.jalmetra.clashbases.strategy.GoVaBoAct;
import com.jalmetra.clashbases.strategy.Golemx5Act;
import com.jalmetra.clashbases.strategy.GowiwipeAct;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;

public class StrategyActivityTest extends AppTestBase {

    @Test
    public void eachImageOpensItsGuidePage() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.imageView61).performClick();
        Intent menu = shadowOf(home).getNextStartedActivity();
        StrategyActivity strategy = Robolectric.buildActivity(StrategyActivity.class, menu).setup().get();
        // The three arrays run in parallel: index i pairs an image with the activity it must start
        // and the page that activity must load.
        ImageView[] images = {strategy.iv1, strategy.iv2, strategy.iv3, strategy.iv4, strategy.iv5, strategy.iv6};
        Class<?>[] screens = {DragonAct.class, GoHoAct.class, Golemx5Act.class, GoVaBoAct.class, GOWIVAAct.class, GowiwipeAct.class};
        String[] pages = {"dragon", "goho", "golemx5", "govabo", "gowiva", "gowiwipe"};
        for (int i = 0; i < 6; i++) {
            images[i].performClick();
            Intent intent = shadowOf(strategy).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            Activity guide = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            WebView web = (WebView) guide.findViewById(R.id.webView);
            // The WebView's shadow records the last URL it was asked to load, so the asset path is
            // checked without rendering.
            assertEquals("file:///android_asset/" + pages[i] + ".html", shadowOf(web).getLastLoadedUrl());
            try (InputStream page = guide.getAssets().open(pages[i] + ".html")) {
                // read() returns -1 on an empty stream, so a positive first byte proves the asset
                // has content.
                assertTrue(page.read() > 0);
            }
        }
    }

    @Test
    public void adRotationOpensGemsOnNineAndBasesOnTen() {
        myapp.pref.edit().putInt("CUSTOM", 9).commit();
        StrategyActivity strategy = Robolectric.buildActivity(StrategyActivity.class).setup().get();
        // On this screen count 9 opens the gems ad, while on CalculatorAct count 10 does.
        assertEquals(GemsAdActivity.class.getName(), shadowOf(strategy).getNextStartedActivity().getComponent().getClassName());
        strategy = Robolectric.buildActivity(StrategyActivity.class).setup().get();
        assertEquals(BasesAdsActivity.class.getName(), shadowOf(strategy).getNextStartedActivity().getComponent().getClassName());
        // Two creations move the count from 9 to 11, one each, and the second creation at 10 opens
        // the bases ad.
        assertEquals(11, myapp.pref.getInt("CUSTOM", 0));
    }
}
