package com.jalmetra.clashbases;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * This is the home screen. It shows a grid of ten base preview thumbnails inside a sliding menu.
 */
public class HomeActivity extends Activity {

    //Image Views that hold the base preview thumbnails
    ImageView img1;
    ImageView img2;
    ImageView img3;
    ImageView img4;
    ImageView img5;
    ImageView img6;
    ImageView img7;
    ImageView img8;
    ImageView img9;
    ImageView img10;

    /**
     * This layout stays hidden while thumbnails load. It is revealed only by the callback that
     * brings the count to ten.
     */
    RelativeLayout rootmaps;    //layout that holds the base images

    /**
     * The counter goes from 0 to 10, one step per finished thumbnail load, whether the load
     * succeeded or failed.
     */
    int count = 0;              //counter to determine when all views have finished loading base thumbnails
    int status = 0;             //screen state, set to 1 once all bases are shown
    ProgressDialog dialog;      //Loading base progress dialog
    SlidingMenu menu;           //Sliding menu

    //Town Hall 7 base preview loading; the bases are shown once all ten loads have finished
    private void loadTh7Village()
    {
        // The counter is reset before any load starts, because callbacks from an earlier call
        // would otherwise carry over and reach ten too early or skip past it.
        count = 0;
        // The indeterminate dialog stays up until the tenth callback dismisses it. Nothing else in
        // this method closes it.
        dialog = ProgressDialog.show(HomeActivity.this, "", "Loading Bases...Please wait...", true);

        // Picasso runs its callbacks on the main thread, so count++ in these callbacks does not
        // race, and the views can be touched directly.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v1.jpg")
                .into(img1, new Callback() {
                    @Override
                    public void onSuccess() {
                        // Success and error both add one, so the bases are only revealed once
                        // every one of the ten requests has reported back, whatever its outcome.
                        count++;
                        // The check is for exactly ten, so the reveal happens once, on whichever
                        // callback finishes last. If a further increment comes in after ten, this
                        // block does not run again.
                        if(count==10){
                            dialog.dismiss();
                            // This flag marks the screen as showing bases. It is set only after
                            // the dialog is gone and before the content and animation start.
                            status=1;
                            // The sliding menu is closed to its content first, so the base grid
                            // slides in where the user can see it.
                            menu.showContent(true);
                            // The layout has to be made visible before the animation starts, or
                            // the slide would play on a hidden view.
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        // A failed load still counts toward the ten. Without this increment one
                        // broken image would keep the dialog up and the bases hidden for good.
                        count++;
                        img1.setBackgroundColor(0xFF000000);
                        // Removing the click listener stops a tile with no image from being
                        // opened. The black background marks the tile as empty.
                        img1.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // The same pattern repeats for img2, and likewise for each later view: add to the counter,
        // reveal on ten, and blank the tile on error.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v2.jpg")
                .into(img2, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        // On a failed load this tile is blanked the same way as img1.
                        img2.setBackgroundColor(0xFF000000);
                        img2.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v3.jpg")
                .into(img3, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img3.setBackgroundColor(0xFF000000);
                        img3.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v4.jpg")
                .into(img4, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img4.setBackgroundColor(0xFF000000);
                        img4.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v5.jpg")
                .into(img5, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img5.setBackgroundColor(0xFF000000);
                        img5.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v6.jpg")
                .into(img6, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img6.setBackgroundColor(0xFF000000);
                        img6.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v7.jpg")
                .into(img7, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img7.setBackgroundColor(0xFF000000);
                        img7.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v8.jpg")
                .into(img8, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img8.setBackgroundColor(0xFF000000);
                        img8.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v9.jpg")
                .into(img9, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img9.setBackgroundColor(0xFF000000);
                        img9.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // The tenth request does not necessarily finish last. Any of the ten callbacks may be the
        // one that brings the count to ten.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v10.jpg")
                .into(img10, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    // The same error handling as the other tiles: count the failure, blank the
                    // tile, and reveal the grid if this was the final outstanding load.
                    @Override
                    public void onError() {
                        count++;
                        img10.setBackgroundColor(0xFF000000);
                        img10.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
    }
}
