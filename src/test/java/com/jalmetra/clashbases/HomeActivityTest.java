/*
 * Exercises HomeActivity against the local image host that AppTestBase fills. The tests cover the
 * state at launch and reading the ads flag, choosing a level and base type to load ten served
 * images, a failed image, the version check with its dialogs, the rating prompt, house ads and
 * interstitials, the order in which back closes things, and rebuilding the panel after recreation.
 * Slot n is served an image n pixels wide, so a bitmap's width tells which file landed in which
 * slot. Background fetches are awaited with until or by joining home.thread before checking
 * results.
 */
package com.jalmetra.clashbases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public class HomeActivityTest extends AppTestBase {

    /**
     * The address that both the rating and the update dialogs' positive buttons must open.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.jalmetra.clashbases";

    static void assertSlotsHoldServedImages(HomeActivity home) {
        ImageView[] slots = slots(home);
        for (int n = 1; n <= 10; n++) {
            // Slot n must hold the image exactly n pixels wide; an image in the wrong slot, or a
            // missing one, fails here.
            assertEquals(n, ((BitmapDrawable) slots[n - 1].getDrawable()).getBitmap().getWidth());
        }
    }

    /** Taps the latest dialog's positive button; the dialog hands the click on through the main looper. */
    static void clickPositive() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog passes the click on through the main looper, so the looper is idled before
        // the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String latestDialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog has been shown yet; String.valueOf turns the CharSequence
        // title into text.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getTitle());
    }

    @Test
    public void launchShowsHomeWithMenuAndReadsAdsFlag() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (ImageView view : Arrays.asList(home.th6, home.th11, home.arts, home.update)) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        assertEquals(View.GONE, home.rootmaps.getVisibility());
        assertFalse(home.menu.isMenuShowing());
        // startHost serves "1" as the ads flag, and until waits for the background fetch to store
        // it.
        assertTrue(until(() -> myapp.ads.equals("1")));
    }

    @Test
    public void levelThenVillageOrWarLoadsItsTenBases() throws Exception {
        images("th7v");
        HomeActivity home = browse("th7", true);
        assertEquals("th7", myapp.thlvl);
        assertEquals("village", myapp.type);
        assertEquals(View.VISIBLE, home.rootmaps.getVisibility());
        assertFalse(home.menu.isMenuShowing());
        // Once the panel has loaded, the latest dialog must no longer be showing.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertSlotsHoldServedImages(home);

        // browse builds a fresh HomeActivity, so this checks the war images on a new screen.
        images("th10w");
        assertSlotsHoldServedImages(browse("th10", false));
        assertEquals("war", myapp.type);
    }

    @Test
    public void artsLoadsTenArtImages() throws Exception {
        images("art");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.arts.performClick();
        assertTrue(until(() -> home.status == 1));
        assertEquals(View.VISIBLE, home.rootmaps.getVisibility());
        assertSlotsHoldServedImages(home);
    }

    @Test
    public void failedImageIsBlackAndCantBeTappedWhileThePanelStillOpens() throws Exception {
        images("th9v");
        // Deleting the fourth file makes only that load fail: its slot turns black and loses its
        // click listener, while slot 5 stays tappable and status still reaches 1.
        new java.io.File(www, "COC2/th9v4.jpg").delete();
        HomeActivity home = browse("th9", true);
        assertEquals(View.VISIBLE, home.rootmaps.getVisibility());
        assertEquals(Color.BLACK, ((ColorDrawable) home.img4.getBackground()).getColor());
        assertFalse(home.img4.hasOnClickListeners());
        assertTrue(home.img5.hasOnClickListeners());
    }

    @Test
    public void updateOfferedWhenServerVersionIsNewer() throws Exception {
        // The server answers "11" only after the screen's two seconds have passed.
        CountDownLatch late = new CountDownLatch(1);
        // This handler replaces file serving for the version path and blocks on the latch. The
        // reply comes only after the clock has moved 2500 ms, so a result that arrives late must
        // still be shown; 11 is newer than the installed 10.
        host.createContext("/info/version.txt", exchange -> {
            try {
                late.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // The length 2 matches the two bytes of "11".
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("11".getBytes("UTF-8"));
            exchange.close();
        });
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.update.performClick();
        // A dialog is already showing right after the tap, while the check is still running.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        late.countDown();
        // Joining the check's thread means its result is posted before until starts polling for
        // the dialog.
        home.thread.join();
        assertTrue(until(() -> "Update Available".equals(latestDialogTitle())));
        clickPositive();
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void congratsWhenServerVersionIsTheInstalledOne() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.update.performClick();
        home.thread.join();
        assertTrue(until(() -> "Congrats".equals(latestDialogTitle())));
        // The served "10" must be parsed into serverVersion.
        assertEquals(10, home.serverVersion);
    }

    @Test
    public void unreachableHostKeepsTheAdsFlagAndTellsTheCheckFailed() throws Exception {
        // With the host stopped, the ads fetch fails and the flag keeps the "0" that startHost
        // set; the version check then fails with a toast rather than "Congrats".
        host.stop(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.thread.join();
        assertEquals("0", myapp.ads);
        home.update.performClick();
        home.thread.join();
        assertTrue(until(() -> "Could not check for updates".equals(ShadowToast.getTextOfLatestToast())));
        assertNotEquals("Congrats", latestDialogTitle());
    }

    @Test
    public void fifthCreationAsksForARating() throws Exception {
        // Starting from Count 3, the fourth creation shows no dialog and the fifth shows
        // "Welcome", so each creation adds one to the count.
        myapp.pref.edit().putInt("Count", 3).commit();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        HomeActivity fifth = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Welcome", latestDialogTitle());
        clickPositive();
        assertEquals(STORE, shadowOf(fifth).getNextStartedActivity().getDataString());
    }

    @Test
    public void adRotationOpensHouseAdsOnCountsTenAndNine() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // CUSTOM is set after creation, so it is the level tap that reads it: 10 opens the gems ad
        // and leaves the count at 11. The built ad screen must also show its content.
        myapp.pref.edit().putInt("CUSTOM", 10).commit();
        home.th6.performClick();
        Intent gems = shadowOf(home).getNextStartedActivity();
        assertEquals(GemsAdActivity.class.getName(), gems.getComponent().getClassName());
        assertEquals(11, myapp.pref.getInt("CUSTOM", 0));
        assertTrue(Robolectric.buildActivity(GemsAdActivity.class, gems).setup().get().findViewById(android.R.id.content).isShown());

        home.th6.performClick();
        // At 9 the next level tap opens the bases ad instead.
        myapp.pref.edit().putInt("CUSTOM", 9).commit();
        home.th7.performClick();
        Intent bases = shadowOf(home).getNextStartedActivity();
        assertEquals(BasesAdsActivity.class.getName(), bases.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(BasesAdsActivity.class, bases).setup().get().findViewById(android.R.id.content).isShown());

        home.th7.performClick();
        myapp.pref.edit().putInt("CUSTOM", 3).commit();
        home.th8.performClick();
        // At 3 no house ad starts. Running the queued tasks then shows adShowing rise to 1 and
        // return to 0 once.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(Arrays.asList(0, 1, 0), adTransitions());
    }

    @Test
    public void interstitialWaitsWhileAnotherShows() {
        // With adShowing already at 1, showAds must leave it there and start no second
        // interstitial.
        myapp.adShowing = 1;
        new ShowAd(RuntimeEnvironment.getApplication()).showAds();
        assertEquals(Arrays.asList(1), adTransitions());
    }

    @Test
    public void backClosesPanelThenMenuThenTheApp() throws Exception {
        images("th8w");
        HomeActivity home = browse("th8", false);
        // Back first hides the panel. After th8 reopens the menu, back closes the menu, and only
        // the third back finishes the screen.
        home.onBackPressed();
        assertEquals(View.GONE, home.rootmaps.getVisibility());
        assertFalse(home.isFinishing());
        home.th8.performClick();
        home.onBackPressed();
        assertFalse(home.menu.isMenuShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void recreationKeepsAClosedPanelClosed() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.recreate();
        // A panel that was closed before recreation must stay gone.
        assertEquals(View.GONE, controller.get().rootmaps.getVisibility());
    }

    @Test
    public void recreationReopensAndReloadsAnOpenPanel() throws Exception {
        images("th11w");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.th11.performClick();
        home.war.performClick();
        assertTrue(until(() -> home.status == 1));
        // An open panel, whether from a level and type or from arts, must survive recreation.
        assertRecreationReopensThePanel(controller);
    }

    @Test
    public void recreationReloadsAnOpenArtsPanel() throws Exception {
        images("art");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.arts.performClick();
        assertTrue(until(() -> home.status == 1));
        assertRecreationReopensThePanel(controller);
    }

    /** Recreates the screen and checks that the open panel comes back holding the served images. */
    static void assertRecreationReopensThePanel(ActivityController<HomeActivity> controller) throws Exception {
        controller.recreate();
        HomeActivity again = controller.get();
        assertEquals(View.VISIBLE, again.rootmaps.getVisibility());
        // The recreated screen fetches the images again; status returns to 1 only once they have
        // loaded.
        assertTrue(until(() -> again.status == 1));
        assertSlotsHoldServedImages(again);
    }
}
