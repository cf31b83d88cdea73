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
 * Hosts a grid of ten base images in rootmaps, revealed only after every image request has
 * reported back through a Picasso callback.
 */
public class HomeActivity extends Activity {

    ProgressDialog dialog;
    ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10;
    RelativeLayout rootmaps;
    /**
     * Number of image callbacks received in the current load. Both success and failure increment
     * it, so ten finished requests always reach 10 even when some downloads fail.
     */
    int count=0;
    /**
     * Set to 1 only once all ten images have reported. It is never reset to 0 in the code shown,
     * so after the first completed load it stays 1.
     */
    int status=0;
    SlidingMenu menu;

    /**
     * Loads ten town-hall-6 base images into their views and reveals the layout
     * once all of them have finished or failed.
     */
    private void loadTh6War() {
        // Reset before any request is issued. A cached image can trigger its callback before the
        // next load call runs, so resetting later would drop counts and the reveal would never
        // fire.
        count=0;
        // Indeterminate progress dialog, dismissed only when the tenth callback arrives. A request
        // that never reports back leaves it showing.
        dialog=ProgressDialog.show(HomeActivity.this,"","Loading Bases...Please wait...",true);
        // Each of the ten requests pairs one URL with one ImageView and a callback that counts
        // toward the shared total of 10.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w1.jpg").into(img1, new Callback() {
            @Override
            public void onSuccess() {
                // Picasso delivers callbacks on the main thread, so this unsynchronized increment
                // and check see a consistent count.
                count++;
                // Exactly equal to 10, so the reveal block runs once per load. Adding or removing
                // an image means changing this constant in all twenty callbacks.
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    // Closes the sliding menu so the revealed bases are not hidden behind it.
                    menu.showContent(true);
                    // The layout becomes visible only here, so a partly loaded grid is never
                    // shown.
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }
            }

            @Override
            public void onError() {
                // A failed image still counts toward 10. Without this, one bad URL would keep the
                // dialog open and the layout hidden.
                count++;
                // Fills the failed slot with black so it shows as an empty tile instead of blank
                // space.
                img1.setBackgroundColor(Color.BLACK);
                // Removes the slot's click listener, so tapping an image that failed to load does
                // nothing.
                img1.setOnClickListener(null);
                // Same reveal block as the success path, because the last callback to arrive may
                // be an error.
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }
            }
        });
        // Slots 2 to 10 repeat slot 1 with their own view and URL. Each callback changes only its
        // own ImageView on error.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w2.jpg").into(img2, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }
            }

            @Override
            public void onError() {
                count++;
                img2.setBackgroundColor(Color.BLACK);
                img2.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w3.jpg").into(img3, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img3.setBackgroundColor(Color.BLACK);
                img3.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w4.jpg").into(img4, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img4.setBackgroundColor(Color.BLACK);
                img4.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w5.jpg").into(img5, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img5.setBackgroundColor(Color.BLACK);
                img5.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w6.jpg").into(img6, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img6.setBackgroundColor(Color.BLACK);
                img6.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w7.jpg").into(img7, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img7.setBackgroundColor(Color.BLACK);
                img7.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w8.jpg").into(img8, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img8.setBackgroundColor(Color.BLACK);
                img8.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w9.jpg").into(img9, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img9.setBackgroundColor(Color.BLACK);
                img9.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        // The tenth request. Its callback is not always the one that triggers the reveal, since
        // responses can arrive in any order.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w10.jpg").into(img10, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img10.setBackgroundColor(Color.BLACK);
                img10.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
    }
}
