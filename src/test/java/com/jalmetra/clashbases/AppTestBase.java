package com.jalmetra.clashbases;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import imagehost.ImageHost;

/** Runs the app under Robolectric with the image-host stand-in serving a folder that each test fills. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    File www;
    HttpServer host;

    @Before
    public void startHost() throws Exception {
        // These static fields keep their values from one test to the next, so each test resets
        // them before the app starts.
        myapp.ads = "0";
        myapp.adShowing = 0;
        myapp.thlvl = null;
        myapp.type = null;
        www = folder.newFolder("www");
        // The host answers ads flag 1 and version 10 unless a test changes that.
        write("info/ads.txt", "1");
        write("info/version.txt", "10");
        host = ImageHost.start(www);
    }

    @After
    public void stopHost() throws Exception {
        // A delay of 0 stops the host without waiting for open exchanges.
        host.stop(0);
        // Picasso's singleton would keep this test's Application and cache for the next one.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        Picasso old = (Picasso) singleton.get(null);
        singleton.set(null, null);
        if (old != null) {
            old.shutdown();
        }
    }

    void write(String path, String text) throws Exception {
        File file = new File(www, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }

    /** Serves COC2/name.jpg as an image that is width pixels wide, so a slot tells which it holds. */
    void image(String name, int width) throws Exception {
        File file = new File(www, "COC2/" + name + ".jpg");
        file.getParentFile().mkdirs();
        // The bytes are PNG despite the .jpg name. The decoder goes by content, and the tests
        // check only the width.
        ImageIO.write(new BufferedImage(width, 4, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    /** Serves prefix1 ... prefix10, the nth one n pixels wide. */
    void images(String prefix) throws Exception {
        for (int n = 1; n <= 10; n++) {
            image(prefix + n, n);
        }
    }

    static ImageView[] slots(HomeActivity home) {
        return new ImageView[]{home.img1, home.img2, home.img3, home.img4, home.img5, home.img6, home.img7, home.img8, home.img9, home.img10};
    }

    /** Starts the home screen, taps a level ("th6" ... "th11") and then Village or War, and waits for the maps panel. */
    static HomeActivity browse(String level, boolean village) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ImageView[] levels = {home.th6, home.th7, home.th8, home.th9, home.th10, home.th11};
        // th6 is index 0, so "th11" taps levels[5].
        levels[Integer.parseInt(level.substring(2)) - 6].performClick();
        assertTrue(home.menu.isMenuShowing());
        (village ? home.village : home.war).performClick();
        // browse returns only once status has reached 1.
        assertTrue(until(() -> home.status == 1));
        return home;
    }

    /** Runs the main looper one task at a time and returns the values that myapp.adShowing took, starting from its present one. */
    static List<Integer> adTransitions() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        List<Integer> seen = new ArrayList<>(Arrays.asList(myapp.adShowing));
        // Records only changes, so a value held over several tasks appears once. For example, 0,
        // 1, 0 is one interstitial shown and closed.
        while (!looper.isIdle()) {
            looper.runOneTask();
            if (myapp.adShowing != seen.get(seen.size() - 1)) {
                seen.add(myapp.adShowing);
            }
        }
        return seen;
    }

    /** Moves the main looper's clock on while background work finishes, until done holds. */
    static boolean until(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds: 50 s of looper clock and about 10 s of real sleep, which lets
        // background threads progress.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }
}
