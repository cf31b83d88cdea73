/*
 * Opens FullscreenActivity either from the intent that a tapped home tile starts or with myapp.img
 * set directly and no intent. It then checks pinch zoom on its TouchImageView, that Save writes a
 * PNG into the Coc_Awesome_Bases folder of external storage with a media-scan broadcast and a
 * toast, and that Save asks for permission when writing isn't granted. It also checks that Share
 * offers a chooser whose stream is that saved file. The folder is emptied before each test, so
 * file counts start at zero.
 */
package com.jalmetra.clashbases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class FullscreenActivityTest extends AppTestBase {

    static FullscreenActivity open(Intent intent, boolean mayWrite) {
        if (mayWrite) {
            // Write permission is granted before the activity is built, so it already holds it
            // when created.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(FullscreenActivity.class, intent).setup().get();
    }

    static MotionEvent twoFingers(int action, float span) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            properties[i].id = i;
            // Two pointers sit at y 200, centred on x 160 and span apart; span 200 puts them at x
            // 60 and 260.
            coords[i].x = 160 + (i == 0 ? -span : span) / 2;
            coords[i].y = 200;
        }
        long now = SystemClock.uptimeMillis();
        // Two pointers, with metaState and buttonState 0, precisions 1, and deviceId, edgeFlags,
        // source and flags all 0.
        return MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Two fingers go down this far apart, move apart until the pinch starts, then on to the last span. */
    static void pinch(TouchImageView view, float down, float start, float end) {
        // Puts pointer index 1 into the action bits, so POINTER_DOWN and POINTER_UP refer to the
        // second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | second, down));
        // The first move passes the detector's span threshold and starts the pinch; the next move
        // scales by end / start, so 600 / 300 doubles the size.
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, start));
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, end));
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | second, end));
    }

    /**
     * Reads the X scale of the image matrix; the fitted value depends on the view size, so the
     * test compares against it rather than against 1.
     */
    static float scale(TouchImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Before
    public void emptyFolder() {
        // listFiles returns null while the folder doesn't exist yet.
        File[] files = savedFolder().listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }

    static File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Coc_Awesome_Bases");
    }

    @Test
    public void tappedBaseOpensZoomableAndSaves() throws Exception {
        images("th11v");
        HomeActivity home = browse("th11", true);
        home.img3.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(FullscreenActivity.class.getName(), intent.getComponent().getClassName());
        FullscreenActivity screen = open(intent, true);
        TouchImageView touch = (TouchImageView) screen.findViewById(R.id.touch);
        // The full screen must show the very same Bitmap object the tile holds.
        assertSame(((BitmapDrawable) home.img3.getDrawable()).getBitmap(), ((BitmapDrawable) touch.getDrawable()).getBitmap());

        float fitted = scale(touch);
        pinch(touch, 200, 300, 600);
        assertEquals(2 * fitted, scale(touch), 0.01f * fitted);
        // After the first pinch the scale is 2; a factor of 3000 / 300 = 10 would make it 20,
        // which is clamped to 4 times the fitted scale.
        pinch(touch, 200, 300, 3000);
        assertEquals(4 * fitted, scale(touch), 0.01f * fitted);

        screen.save.performClick();
        File[] saved = savedFolder().listFiles();
        assertEquals(1, saved.length);
        // Saved files are named BASEIMG, then digits, then .png.
        assertTrue(saved[0].getName().matches("BASEIMG\\d+\\.png"));
        // The first broadcast must ask the media scanner for exactly the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertEquals("Image Saved in Galary", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutWritePermissionAsksForIt() {
        // No tile is tapped here, so the bitmap goes straight into myapp.img and the intent is
        // null.
        myapp.img = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        FullscreenActivity screen = open(null, false);
        screen.save.performClick();
        String[] left = savedFolder().list();
        // The folder may not exist (null) or may exist but be empty; either way nothing was
        // written.
        assertTrue(left == null || left.length == 0);
        assertEquals("Write Permission is Not Granted\nPlease Grant Permision", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // The request must use code 122 and name write-external-storage as its first permission.
        assertEquals(122, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
    }

    @Test
    public void shareSendsTheSavedPngsUri() {
        myapp.img = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        FullscreenActivity screen = open(null, true);
        screen.share.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI must point to an existing file in the saved folder, so Share writes the
        // PNG before sending it.
        assertTrue(new File(stream.getPath()).isFile());
        assertEquals(savedFolder(), new File(stream.getPath()).getParentFile());
    }
}
