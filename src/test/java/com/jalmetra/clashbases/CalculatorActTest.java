/*
 * Drives CalculatorAct through its text fields, buttons and result views, and also calls its
 * static converters directly. It checks gem costs at typical and edge amounts, what empty or
 * non-numeric input gives, which house ad the CUSTOM count opens on creation, and whether back
 * shows an interstitial. Each test builds a fresh activity over the preferences and ads flag that
 * AppTestBase resets.
 */
package com.jalmetra.clashbases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class CalculatorActTest extends AppTestBase {

    @Test
    public void resourcesConvertToGems() {
        CalculatorAct calc = Robolectric.buildActivity(CalculatorAct.class).setup().get();
        calc.goldET.setText("5500");
        calc.goldcalc.performClick();
        // 5500 gold and 55 dark elixir each cost 15 gems.
        assertEquals("15", calc.goldTV.getText().toString());
        calc.darkET.setText("55");
        calc.darkcalc.performClick();
        assertEquals("15", calc.darkTV.getText().toString());
        // Two full storages of 8001000 at 2467 gems each, and 5500 more.
        calc.elixirET.setText(String.valueOf(2 * 8001000 + 5500));
        calc.elixircalc.performClick();
        // 2 × 2467 for the two full storages plus 15 for the 5500 left over gives 4949.
        assertEquals("4949", calc.elixirTV.getText().toString());
    }

    @Test
    public void emptyFieldShowsZeroAndAsksForAValue() {
        CalculatorAct calc = Robolectric.buildActivity(CalculatorAct.class).setup().get();
        // The result is preset to "7", so the "0" that follows proves the click overwrote it.
        calc.goldTV.setText("7");
        calc.goldcalc.performClick();
        assertEquals("0", calc.goldTV.getText().toString());
        assertEquals("Enter Gold Value", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textThatHoldsNoNumberCostsNothing() {
        CalculatorAct calc = Robolectric.buildActivity(CalculatorAct.class).setup().get();
        // "." and "-" hold no digits, yet each converter must show 0 for them.
        calc.goldET.setText(".");
        calc.goldcalc.performClick();
        assertEquals("0", calc.goldTV.getText().toString());
        calc.elixirET.setText("-");
        calc.elixircalc.performClick();
        assertEquals("0", calc.elixirTV.getText().toString());
        calc.darkET.setText(".");
        calc.darkcalc.performClick();
        assertEquals("0", calc.darkTV.getText().toString());
    }

    @Test
    public void gemRulesAtTheEdges() {
        // The last argument is the delta for float comparison; each cost here must be exact.
        assertEquals(0, CalculatorAct.goldToGems(0), 0);
        assertEquals(1, CalculatorAct.goldToGems(100), 0);
        assertEquals(600, CalculatorAct.elixirToGems(1000000), 0);
        assertEquals(2467, CalculatorAct.goldToGems(8001000), 0);
        assertEquals(1, CalculatorAct.darkToGems(1), 0);
        // One full dark storage of 200000 at 5667 gems, and 55 more.
        assertEquals(5667 + 15, CalculatorAct.darkToGems(200055), 0);
    }

    @Test
    public void adRotationOpensGemsOnTenAndBasesOnNine() {
        // Count 10 opens the gems ad and count 9 opens the bases ad. The count reads 10 after the
        // second creation, which started at 9, so each creation adds one.
        myapp.pref.edit().putInt("CUSTOM", 10).commit();
        CalculatorAct calc = Robolectric.buildActivity(CalculatorAct.class).setup().get();
        assertEquals(GemsAdActivity.class.getName(), shadowOf(calc).getNextStartedActivity().getComponent().getClassName());
        myapp.pref.edit().putInt("CUSTOM", 9).commit();
        calc = Robolectric.buildActivity(CalculatorAct.class).setup().get();
        assertEquals(BasesAdsActivity.class.getName(), shadowOf(calc).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10, myapp.pref.getInt("CUSTOM", 0));
    }

    @Test
    public void backShowsAnInterstitialOnlyWhenTheAdsFlagIsOn() {
        CalculatorAct calc = Robolectric.buildActivity(CalculatorAct.class).setup().get();
        // With the flag at "0", back finishes the screen and adShowing never leaves 0.
        calc.onBackPressed();
        assertTrue(calc.isFinishing());
        assertEquals(Arrays.asList(0), adTransitions());
        myapp.ads = "1";
        calc = Robolectric.buildActivity(CalculatorAct.class).setup().get();
        calc.onBackPressed();
        // With the flag at "1", running the queued tasks raises adShowing to 1 and returns it to
        // 0.
        assertEquals(Arrays.asList(0, 1, 0), adTransitions());
    }
}
