package com.jalmetra.clashbases;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import imagehost.ImageHost;

/**
 * Starts the app as a user does, under Robolectric as host: the image host stand-in serves its
 * shipped folder, the manifest's launcher activity starts, and the screen is saved as
 * target/home-screen.png. Run by the README's start command, not by the test command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host is started and never stopped here.
        ImageHost.start(ImageHost.SHIPPED);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jalmetra.clashbases");
        // The launcher is read from the manifest, so a change of launcher activity needs no change
        // here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The result is ignored: the screen is captured even if the flag never arrives.
        AppTestBase.until(() -> myapp.ads.equals("1"));
        View screen = activity.getWindow().getDecorView();
        // Robolectric's NATIVE graphics mode is what makes draw paint real pixels into this
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher.getSimpleName() + ", ads flag " + myapp.ads + "; screen saved as " + png);
    }
}
