package com.jalmetra.clashbases;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class HomeActivity extends Activity {

    ImageView th6;
    ImageView th7;
    ImageView th8;
    ImageView th9;
    ImageView th10;
    ImageView th11;
    ImageView arts;
    ImageView update;
    SlidingMenu menu;
    ImageView village;
    RelativeLayout rootmaps;
    ImageView war;

    ScrollView scroll;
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
    ProgressDialog dialog;
    int status = 0;


    int count=0;
    /**
     * Starts ten image downloads and reveals rootmaps only once every one of them has finished.
     * Success and failure both count, so a single failed image never leaves the progress dialog
     * stuck open.
     */
    private void loadTh11Village()
    {
        // The counter must start at zero on each call. The literal 10 in every callback must equal
        // the number of loads started below. If a load is added or removed without changing it,
        // the reveal block either never runs or runs early.
        count = 0;
        // The dialog is indeterminate and stays up until the tenth callback dismisses it.
        dialog = ProgressDialog.show(HomeActivity.this, "","Loading Bases...Please wait...", true);
        // Picasso delivers these callbacks on the main thread, so the shared count is incremented
        // one callback at a time and the view calls inside are made from the UI thread.
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v1.jpg").into(img1, new Callback() {
            @Override
            public void onSuccess() {
                // Each request reaches either onSuccess or onError, so every slot adds exactly one
                // to count.
                ++count;
            if(count ==10)
            {
                dialog.dismiss();
                // status becomes 1 only after all ten slots have reported.
                status = 1;
                // The sliding menu is closed before the overlay slides in, so the overlay is not
                // hidden behind an open menu.
                menu.showContent(true);
                rootmaps.setVisibility(View.VISIBLE);
                Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                rootmaps.startAnimation(anim);
            }
            }

            @Override
            public void onError() {
                ++count;
                // A failed slot gets a black background and loses its click listener, so an image
                // that never loaded cannot be opened.
                img1.setBackgroundColor(Color.BLACK);
                img1.setOnClickListener(null);
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
        // This block repeats the first one for img2. Each following block does the same for the
        // next image view and URL.
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v2.jpg").into(img2, new Callback() {
            @Override
            public void onSuccess() {
                ++count;
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }            }

            @Override
            public void onError() {
                ++count;
                img2.setBackgroundColor(Color.BLACK);
                img2.setOnClickListener(null);
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v3.jpg").into(img3, new Callback() {
            @Override
            public void onSuccess() {
                ++count;
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }            }

            @Override
            public void onError() {
                ++count;
                img3.setBackgroundColor(Color.BLACK);
                img3.setOnClickListener(null);
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v4.jpg").into(img4, new Callback() {
            @Override
            public void onSuccess() {
                ++count;
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }            }

            @Override
            public void onError() {
                ++count;
                img4.setBackgroundColor(Color.BLACK);
                img4.setOnClickListener(null);
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v5.jpg").into(img5, new Callback() {
            @Override
            public void onSuccess() {
                ++count;
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }            }

            @Override
            public void onError() {
                ++count;
                img5.setBackgroundColor(Color.BLACK);
                img5.setOnClickListener(null);
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v6.jpg").into(img6, new Callback() {
            @Override
            public void onSuccess() {
                ++count;
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }            }

            @Override
            public void onError() {
                ++count;
                img6.setBackgroundColor(Color.BLACK);
                img6.setOnClickListener(null);
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v7.jpg").into(img7, new Callback() {
            @Override
            public void onSuccess() {
                ++count;
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }            }

            @Override
            public void onError() {
                ++count;
                img7.setBackgroundColor(Color.BLACK);
                img7.setOnClickListener(null);
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v8.jpg").into(img8, new Callback() {
            @Override
            public void onSuccess() {
                ++count;
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }            }

            @Override
            public void onError() {
                ++count;
                img8.setBackgroundColor(Color.BLACK);
                img8.setOnClickListener(null);
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v9.jpg").into(img9, new Callback() {
            @Override
            public void onSuccess() {
                ++count;
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }            }

            @Override
            public void onError() {
                ++count;
                img9.setBackgroundColor(Color.BLACK);
                img9.setOnClickListener(null);
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v10.jpg").into(img10, new Callback() {
            @Override
            public void onSuccess() {
                ++count;
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }            }

            @Override
            public void onError() {
                ++count;
                img10.setBackgroundColor(Color.BLACK);
                img10.setOnClickListener(null);
                if(count ==10)
                {
                    dialog.dismiss();
                    status = 1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
    }

    private void initRes()
    {
        // The mask keeps only the size bits of screenLayout and drops the other flags, such as
        // long and layout direction, so the switch can compare against the size constants.
        int size =  getResources().getConfiguration().screenLayout &  Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (size)
        {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                Toast.makeText(this,"Large screen",Toast.LENGTH_LONG).show();
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                Toast.makeText(this,"Normal screen",Toast.LENGTH_LONG).show();
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                Toast.makeText(this,"Small screen",Toast.LENGTH_LONG).show();
                break;
            // Any other value reaches this branch, including extra-large screens and an undefined
            // size.
            default:
                Toast.makeText(this,"Screen size is neither large, normal or small",Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Binds the fields to views in the content layout. menu must already be assigned before this
     * runs, because two of the lookups go through it.
     */
    private void initViews()
    {
        th6 = (ImageView)findViewById(R.id.imageView);
        th7 = (ImageView)findViewById(R.id.imageView2);
        th8 = (ImageView)findViewById(R.id.imageView3);
        th9 = (ImageView)findViewById(R.id.imageView4);
        th10 = (ImageView)findViewById(R.id.imageView5);
        th11 = (ImageView)findViewById(R.id.imageView6);
        arts = (ImageView)findViewById(R.id.imageView7);
        update = (ImageView)findViewById(R.id.imageView8);

        // village and war are found in the sliding menu's view tree, not the activity content, so
        // their ids must exist in the menu layout.
        village = (ImageView)menu.findViewById(R.id.imageView9);
        rootmaps = (RelativeLayout)findViewById(R.id.rootslide);
        war = (ImageView)menu.findViewById(R.id.imageView10);
        scroll = (ScrollView) findViewById(R.id.innerscroll);
        // img1 to img10 are the ten slots that loadTh11Village fills in order.
        img1 = (ImageView)findViewById(R.id.imageView11);
        img2 = (ImageView)findViewById(R.id.imageView12);
        img3 = (ImageView)findViewById(R.id.imageView13);
        img4 = (ImageView)findViewById(R.id.imageView14);
        img5 = (ImageView)findViewById(R.id.imageView15);
        img6 = (ImageView)findViewById(R.id.imageView16);
        img7 = (ImageView)findViewById(R.id.imageView17);
        img8 = (ImageView)findViewById(R.id.imageView18);
        img9 = (ImageView)findViewById(R.id.imageView19);
        img10 = (ImageView)findViewById(R.id.imageView20);

    }
    @Override
    public void onBackPressed() {
        Log.e("Back", "Pressed");
        // Back is handled in three layers: the overlay closes first, then an open menu, and only
        // then does the activity finish.
        if(rootmaps.getVisibility() == View.VISIBLE)
        {
                // The slide-out animation starts before the view is set to GONE, so the exit is
                // animated rather than an instant disappearance.
                Animation anim = AnimationUtils.loadAnimation(this,R.anim.slide_left_out);
                rootmaps.startAnimation(anim);
                rootmaps.setVisibility(View.GONE);
        }
        else if (menu.isMenuShowing()) {
            menu.showContent(true);
        } else {

            // The ad is requested just before the default back handling finishes the activity.
            ShowAd ad = new ShowAd(this);
            ad.showAds();

            super.onBackPressed();

        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // The raw View visibility constant is stored, and onRestoreInstanceState compares it back
        // with View.VISIBLE.
        outState.putInt("Visibility",rootmaps.getVisibility());
        outState.putString("Type",myapp.type);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The null check guards against being called with no saved state.
        if(savedInstanceState !=null){
            // Only a visible overlay is restored. Its contents are reloaded from myapp.thlvl and
            // myapp.type, because the loaded images themselves are not saved.
            if(savedInstanceState.getInt("Visibility")==View.VISIBLE){
                rootmaps.setVisibility(View.VISIBLE);
                loadMaps(myapp.thlvl,myapp.type);

        }
    }
    }
Thread thread;
    /**
     * Fetches the ads flag over the network on a separate thread, because Android does not allow
     * network I/O on the main thread.
     */
    public void getAdsStatus()
    {
     thread =  new Thread(new Runnable() {
            @Override
            public void run() {
                URL url;
                try {
                    url = new URL("http://www.imagehost.example/info/ads.txt");
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(url.openStream()));
                    // Only the first line of the file is read. It is trimmed so that trailing
                    // spaces or a line ending do not change the stored value.
                    String str = in.readLine();
                    // myapp.ads changes only when the read succeeds. If the fetch fails, the value
                    // it held before is kept.
                    myapp.ads =  str.trim();
                    Log.e("AdsValue", ">> "+myapp.ads);
                    in.close();
                    thread.stop();

                } catch (MalformedURLException e) {
                }
                catch (IOException e) {

                }
                catch (Exception e) {
                    // Failures are only logged or ignored, so the caller gets no signal either way
                    // and must read myapp.ads later.
                    e.printStackTrace();

                }
            }
        });
        // Returns immediately. The value arrives later on the worker thread, with no callback to
        // the UI.
        thread.start();
    }
}
