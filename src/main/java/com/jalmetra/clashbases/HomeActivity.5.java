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
 * Screen that pairs a sliding menu with a layout of base map images, which it keeps hidden until a
 * batch of images has finished loading.
 */
public class HomeActivity extends Activity {

	/**
	 * Each view is the target of one of the ten requests in loadTh7War; the number of views loaded
	 * there must match the completion threshold of 10.
	 */
	ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10;
	SlidingMenu menu;
	RelativeLayout rootmaps;
	/**
	 * 0 until a loading pass has completed, then 1.
	 */
	int status=0;
	/**
	 * Number of image requests that have finished, successfully or not, in the current loading
	 * pass; runs from 0 up to 10.
	 */
	int count=0;
	ProgressDialog dialog;

	/*
	 * Loads ten base images into the image views, shows a progress dialog
	 * while they load, and reveals the map layout once all of them have
	 * finished or failed.
	 */
	private void loadTh7War() {
		// Must be reset before any request starts, because every callback increments this shared
		// counter and only the tenth increment reveals the maps; a leftover value from an earlier
		// call would make the reveal fire early, late or never.
		count=0;
		// Shown before any load is queued so that the final callback always has a dialog to
		// dismiss; the true argument makes it indeterminate, since only the number of finished
		// images is tracked.
		dialog=ProgressDialog.show(this, "", "Loading Bases...Please wait...",true);
		// Each request updates count and the views from its callback. Picasso delivers these
		// callbacks on the main thread, so the unsynchronized increments do not race with one
		// another.
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w1.jpg").into(img1, new Callback() {
			
			@Override
			public void onSuccess() {
				count++;
				// Exactly 10, not at least 10: the reveal runs once, on whichever callback arrives
				// tenth, success or failure. Adding or removing an image means changing this
				// number in all twenty callbacks, or the dialog is never dismissed.
				if (count==10) {
					dialog.dismiss();
					// Set only when all ten requests have reported back, so any check elsewhere on
					// status can tell whether this loading pass has finished.
					status=1;
					// The sliding menu is closed with animation before the maps are shown, so the
					// revealed layout is not hidden behind the open menu.
					menu.showContent(true);
					// The layout is made visible before the slide-in animation starts; animating a
					// view that is not visible would have no visible effect.
					rootmaps.setVisibility(View.VISIBLE);
			        Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
			        rootmaps.startAnimation(anim);	
				}
				
			}
			
			@Override
			public void onError() {
				// Counted before the view is touched, matching onSuccess, so both paths reach the
				// same count for the same number of finished requests.
				count++;
				// A failed image still counts toward the total so that one bad download cannot
				// hold the dialog open forever; its view is painted black and its click listener
				// cleared so the missing base cannot be opened.
				img1.setBackgroundColor(Color.BLACK);
				img1.setOnClickListener(null);				
				if (count==10) {
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
			        Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
			        rootmaps.startAnimation(anim);	
				}
			}
		});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w2.jpg").into(img2, new Callback() {
			
			@Override
			public void onSuccess() {
				count++;
				if (count==10) {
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
				if (count==10) {
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
			        Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
			        rootmaps.startAnimation(anim);	
				}				
			}
		});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w3.jpg").into(img3, new Callback() {
			
			@Override
			public void onSuccess() {
				count++;
			   	if (count==10) {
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
				if (count==10) {
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
			        Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
			        rootmaps.startAnimation(anim);	
				}
				
			}
		});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w4.jpg").into(img4, new Callback() {
			
			@Override
			public void onSuccess() {
				count++;
				if (count==10) {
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
				if (count==10) {
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
			        Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
			        rootmaps.startAnimation(anim);	
				}				
			}
		});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w5.jpg").into(img5, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count==10) {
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
				if (count==10) {
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
			        Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
			        rootmaps.startAnimation(anim);	
				}				
			}
		});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w6.jpg").into(img6, new Callback() {
			
			@Override
			public void onSuccess() {
				count++;
				if (count==10) {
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
				if (count==10) {
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
			        Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
			        rootmaps.startAnimation(anim);	
				}				
			}
		});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w7.jpg").into(img7, new Callback() {
			
			@Override
			public void onSuccess() {
				count++;
				if (count==10) {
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
				if (count==10) {
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
			        Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
			        rootmaps.startAnimation(anim);	
				}
				
			}
		});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w8.jpg").into(img8, new Callback() {
			
			@Override
			public void onSuccess() {
				count++;
				if (count==10) {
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
				if (count==10) {
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
			        Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
			        rootmaps.startAnimation(anim);	
				}				
			}
		});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w9.jpg").into(img9, new Callback() {
			
			@Override
			public void onSuccess() {
				count++;
				if (count==10) {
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
				if (count==10) {
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
			        Animation anim=AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
			        rootmaps.startAnimation(anim);	
				}				
			}
		});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w10.jpg").into(img10, new Callback() {
			
			@Override
			public void onSuccess() {
				count++;
				if (count==10) {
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
				if (count==10) {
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
