/*
 * Shows the shared bitmap myapp.img in a zoomable view and lets the user save it as a PNG or share
 * it. Both buttons check the storage write permission on every tap and create a folder on external
 * storage if it is absent. They then pick an unused random file name and write the bitmap there.
 * Save then asks the media scanner to index the file, while share passes the file's Uri to a send
 * chooser. An interstitial is requested on opening, after a successful save and on leaving.
 */
package com.jalmetra.clashbases;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class FullscreenActivity extends Activity {

    Button save, share;

    /**
     * min and max bound the random file number: nextInt(9999)+1 gives 1 to 9999 inclusive.
     */
    int min = 1;
    int max = 9999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        ShowAd showAd = new ShowAd(FullscreenActivity.this);
        showAd.showAds();

        TouchImageView touch = (TouchImageView)findViewById(R.id.touch);
        touch.setImageBitmap(myapp.img);

        // One Random serves both buttons for the life of the screen.
        Random r = new Random();

        save = (Button)findViewById(R.id.save);
        share = (Button)findViewById(R.id.share);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The permission is checked on each tap, so a grant given between taps takes
                // effect on the next tap.
                boolean result = ContextCompat.checkSelfPermission(FullscreenActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
                if (result) {


                    // mkdir's result is ignored. If creating the folder fails, the
                    // FileOutputStream below throws, and the catch block tells the user.
                    File f = new File(Environment.getExternalStorageDirectory()+ "/Coc_Awesome_Bases");

                    if (!f.exists())
                    {
                        f.mkdir(); // create dir manually
                    }

                    FileOutputStream out = null;


                    // The file name takes a random number from 1 to 9999; a number whose file
                    // already exists is drawn again, so an earlier image is not overwritten.
                    int number = r.nextInt(max - min + 1) + min;
                    while (new File(f, "BASEIMG" + number + ".png").exists())
                        number = r.nextInt(max - min + 1) + min;

                    try {

                        // This path rebuilds the location tested by exists() above, so the name
                        // checked is the name written.
                        String path = Environment.getExternalStorageDirectory() + "/Coc_Awesome_Bases/BASEIMG" + number + ".png";

                        out = new FileOutputStream(path);

                        // PNG is lossless, so the quality value does not change the output. The
                        // whole bitmap is written before finally closes the stream.
                        myapp.img.compress(Bitmap.CompressFormat.PNG, 100, out);


                        // The scan request lets gallery apps list the new file without waiting for
                        // a later media scan.
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));


                        Toast.makeText(getApplicationContext(), "Image Saved in Galary", Toast.LENGTH_SHORT).show();

                        ShowAd showAd = new ShowAd(FullscreenActivity.this);
                        showAd.showAds();

                    } catch (Exception e) {
                        // Any failure while opening or writing ends here, before the scan request
                        // and the ad.
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
                    } finally {
                        try {
                            // out stays null if the stream never opened, so this check guards
                            // close() on both the success and the failure path.
                            if (out != null) {
                                out.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
                else
                {
                    // Without the permission nothing is written. The tap only asks for it with
                    // request code 122, and saving happens on a later tap once it is granted.
                    Toast.makeText(FullscreenActivity.this, "Write Permission is Not Granted\nPlease Grant Permision", Toast.LENGTH_SHORT).show();

                    ActivityCompat.requestPermissions(FullscreenActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 122);
                }



            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean result = ContextCompat.checkSelfPermission(FullscreenActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
                if (result) {

                    // Share writes a new file the same way as save but requests no media scan, so
                    // each share adds another PNG to the folder.
                    File f = new File(Environment.getExternalStorageDirectory()+ "/Coc_Awesome_Bases");

                    if (!f.exists())
                    {
                        f.mkdir(); // create dir manually
                    }

                    FileOutputStream out = null;


                    int number = r.nextInt(max - min + 1) + min;
                    while (new File(f, "BASEIMG" + number + ".png").exists())
                        number = r.nextInt(max - min + 1) + min;

                    try {

                        String path = Environment.getExternalStorageDirectory() + "/Coc_Awesome_Bases/BASEIMG" + number + ".png";

                        out = new FileOutputStream(path);

                        myapp.img.compress(Bitmap.CompressFormat.PNG, 100, out);

                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/png");
                        // EXTRA_STREAM carries the saved file's Uri.
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));

                        // The file is fully written before the chooser opens, and the user picks a
                        // target app on each share.
                        startActivity(Intent.createChooser(intent, "Share"));

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Image Not Shared", Toast.LENGTH_SHORT).show();
                    } finally {
                        try {
                            if (out != null) {
                                out.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                else
                {
                    Toast.makeText(FullscreenActivity.this, "Write Permission is Not Granted\nPlease Grant Permision", Toast.LENGTH_SHORT).show();

                    ActivityCompat.requestPermissions(FullscreenActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 122);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {

        // Here the interstitial is requested before super finishes the screen, and without the
        // myapp.ads check the other screens use.
        ShowAd showAd = new ShowAd(FullscreenActivity.this);
        showAd.showAds();

        super.onBackPressed();
    }
}
