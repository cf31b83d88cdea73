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

public class HomeActivity extends Activity{
	RelativeLayout rootmaps;
	SlidingMenu menu;
	ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10;
	ProgressDialog dialog;
	int status=0;
	int count=0;

	/**
	 * Starts loading the ten village images and reveals the content once all of
	 * them have finished loading or failed.
	 */
	private void loadTh6Village(){
		// count must be reset before any load starts, since each of the ten callbacks adds one and
		// the reveal fires only when it reaches exactly 10; a leftover value from an earlier call
		// would make the total skip past 10 and the content would never appear.
		count=0;
		// The dialog is shown before any load starts, because a cached image can call back
		// straight away and dismiss it. The last argument makes the progress indeterminate, since
		// only a count of finished images is tracked.
		dialog = ProgressDialog.show(HomeActivity.this, "", 
                "Loading Bases...Please wait...", true);
		// Each load hands its image to a fixed ImageView; the ten requests run independently and
		// can finish in any order.
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/trophy5.jpg")
		.into(img1, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				// The check is for equality, not at least 10, so the reveal block runs once per
				// call, on whichever of the twenty callbacks brings the total to 10. This holds
				// because Picasso delivers callbacks on the main thread, so the increments never
				// race.
				if(count==10){
					dialog.dismiss();
					// status becomes 1 only after all ten images have reported, so other code
					// reading it can tell the bases are ready.
					status=1;
					// The sliding menu is closed before the map area is shown, so the slide-in
					// animation is not hidden behind the open menu.
					menu.showContent(true);
					// rootmaps has to be made visible before the animation starts; animating a
					// hidden view shows nothing.
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				// A failed load counts toward the total just like a success, so one broken image
				// cannot leave the progress dialog up forever.
				count++;
				// The black background marks the failed slot, and clearing the click listener
				// stops a tap from acting on an image that never loaded.
				img1.setBackgroundColor(Color.BLACK);
				img1.setOnClickListener(null);
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			}

		});
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/th6v2.jpg")
		.into(img2, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			}

		});
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/th6v3.jpg")
		.into(img3, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			}

		});
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/th6v4.jpg")
		.into(img4, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			}
		});
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/th6v5.jpg")
		.into(img5, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			}

		});
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/th6v6.jpg")
		.into(img6, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			}

		});
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/th6v7.jpg")
		.into(img7, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			}

		});
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/th6v8.jpg")
		.into(img8, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			}

		});
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/th6v9.jpg")
		.into(img9, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			}

		});
		// This is the tenth request, matching the 10 in every count check; adding or removing a
		// request means changing that number in all twenty callbacks.
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/th6v10.jpg")        
		.into(img10, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			}

		});
	}
}
