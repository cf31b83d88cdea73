package com.jalmetra.clashbases;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Screen with a sliding menu and a maps panel, rootmaps. The panel is revealed only after a full
 * batch of village images has finished loading.
 */
public class HomeActivity extends Activity {

    RelativeLayout rootmaps;

    SlidingMenu menu;

    ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10;

    /**
     * Set to 1 once a batch of images has finished. The method below never reads it.
     */
    int status=0;

    /**
     * Number of image requests in the current batch that have reported back, by success or by
     * error. It runs from 0 to 10, and the finishing steps run only when it reaches 10.
     */
    int count=0;

    /**
     * Kept as a field because the completion step runs later inside a callback and must reach the
     * dialog shown when loading began.
     */
    ProgressDialog dialog;

    // Loads the ten TH9 village images; once all ten have finished (loaded or failed),
    // the progress dialog is closed and the maps slide in.
    private void loadTh9Village() {
        // Reset before any request starts, so a repeated call counts its own ten callbacks rather
        // than adding to the last run's total. If it were reset after the first load was queued, a
        // callback from that load could be lost from the count.
        count=0;
        // The dialog is indeterminate (last argument true) and stays up until the tenth callback
        // reports. If any one request never reports success or error, it is never dismissed here.
        dialog=ProgressDialog.show(HomeActivity.this, "", "Loading Bases...Please wait...", true);
        // Each of the ten requests follows the same pattern. The file name index (th9v1 to th9v10)
        // matches the ImageView index (img1 to img10), and the handlers differ only in which view
        // they mark on error.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v1.jpg").into(img1, new Callback() {
            @Override
            public void onSuccess() {
                // Picasso delivers these callbacks on the main thread, so this increment and the
                // check below are never run at the same time by two loads.
                count++;
                // Exactly one callback finishes the batch: whichever of the twenty handlers brings
                // count to 10, in any order. A success counts the same as a failure, so the maps
                // appear even if every image failed.
                if(count==10){
                    // The dialog is dismissed before the content is shown, so the slide-in is not
                    // drawn behind it.
                    dialog.dismiss();
                    // status becomes 1 only after all ten images have reported. It is never set
                    // back to 0 in this method, so it stays 1 across later reloads.
                    status=1;
                    // Closes the sliding menu with animation so the maps panel is not covered when
                    // it slides in.
                    menu.showContent(true);
                    // The panel must be made visible before its animation starts. An animation
                    // started on a hidden view leaves nothing on screen.
                    rootmaps.setVisibility(View.VISIBLE);
                    // This uses the platform's built-in slide_in_left, so no animation resource of
                    // the app's own is needed.
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                // A failed image still counts toward the ten. Otherwise one broken URL would stop
                // count from reaching 10 and leave the dialog up for good.
                count++;
                // A black background marks the slot whose image failed, so it stands out from the
                // loaded ones.
                img1.setBackgroundColor(Color.BLACK);
                // Clearing the listener stops taps on a slot that has no image. Any click handler
                // set on this view earlier is dropped, and only on failure.
                img1.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v2.jpg").into(img2, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                count++;
                img2.setBackgroundColor(Color.BLACK);
                img2.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v3.jpg").into(img3, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                count++;
                img3.setBackgroundColor(Color.BLACK);
                img3.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v4.jpg").into(img4, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                count++;
                img4.setBackgroundColor(Color.BLACK);
                img4.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v5.jpg").into(img5, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                count++;
                img5.setBackgroundColor(Color.BLACK);
                img5.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v6.jpg").into(img6, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                count++;
                img6.setBackgroundColor(Color.BLACK);
                img6.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v7.jpg").into(img7, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                count++;
                img7.setBackgroundColor(Color.BLACK);
                img7.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v8.jpg").into(img8, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                count++;
                img8.setBackgroundColor(Color.BLACK);
                img8.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v9.jpg").into(img9, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                count++;
                img9.setBackgroundColor(Color.BLACK);
                img9.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        // The tenth and last request. The ten requests are only queued here and may finish in any
        // order, so this one is not necessarily the one that brings count to 10.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v10.jpg").into(img10, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                count++;
                img10.setBackgroundColor(Color.BLACK);
                img10.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
    }
}
