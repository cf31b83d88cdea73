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
 * Shows war base images inside a sliding menu layout. The content area stays hidden until every
 * image load has reported back.
 */
public class HomeActivity extends Activity {
	SlidingMenu menu;
	ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10;

	RelativeLayout rootmaps;
	/**
	 * Number of image loads that have finished, counting both successes and failures; it reaches
	 * 10 when all are done.
	 */
	int count = 0;
	ProgressDialog dialog;
	/**
	 * Set to 1 once the images have been shown.
	 */
	int status = 0;

	// Loads the ten town hall 10 war base images into their image views and
	// shows the content once all of them have finished, or failed, to load.
	private void loadTh10War() {
		// Resetting to zero before any load starts lets the threshold of 10 be reached again on a
		// later call; without it the second call would start from 10 and the reveal block would
		// never run.
		count = 0;
		// The dialog is indeterminate and stays up until the tenth callback dismisses it; if any
		// load never reports back, it stays up.
		dialog = ProgressDialog.show(this, "", "Loading Bases...Please wait...", true);
		
		// Picasso calls back on the main thread, so count++ and the UI changes need no locking.
		// Loads run in parallel and may finish in any order; only the total matters.
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w1.jpg").into(img1, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				// Each of the ten loads bumps count exactly once, in onSuccess or onError, so the
				// 10th completion in either callback runs the reveal block once. Adding or
				// removing an image means changing every "10" here and in all other callbacks.
				if (count == 10) {
					dialog.dismiss();
					// status is set before the content is revealed, so it is already 1 when the
					// reveal starts.
					status = 1;
					// The menu slides closed to show the content before the image grid is made
					// visible and animated.
					menu.showContent(true);
					// The grid is made visible before the animation starts, because an animation
					// on a hidden view would not be seen.
					rootmaps.setVisibility(View.VISIBLE);
					// Uses the platform's built-in slide-in-from-left animation, so no animation
					// resource of the app is needed.
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				// A failed image stays in the grid as a black tile, so a failure still counts
				// toward the total instead of blocking the reveal.
				img1.setBackgroundColor(Color.BLACK);
				// Clearing the listener keeps a tap on a failed tile from acting as if an image
				// were there.
				img1.setOnClickListener(null);
				if (count == 10) {
					// Every copy of this block must stay the same, since whichever callback comes
					// in tenth is the one that runs it.
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}
		});
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w2.jpg").into(img2, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				img2.setBackgroundColor(Color.BLACK);
				img2.setOnClickListener(null);
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}
		});
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w3.jpg").into(img3, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				img3.setBackgroundColor(Color.BLACK);
				img3.setOnClickListener(null);
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}
		});
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w4.jpg").into(img4, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				img4.setBackgroundColor(Color.BLACK);
				img4.setOnClickListener(null);
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}
		});
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w5.jpg").into(img5, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				img5.setBackgroundColor(Color.BLACK);
				img5.setOnClickListener(null);
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}
		});
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w6.jpg").into(img6, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				img6.setBackgroundColor(Color.BLACK);
				img6.setOnClickListener(null);
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}
		});
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w7.jpg").into(img7, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				img7.setBackgroundColor(Color.BLACK);
				img7.setOnClickListener(null);
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}
		});
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w8.jpg").into(img8, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				img8.setBackgroundColor(Color.BLACK);
				img8.setOnClickListener(null);
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}
		});
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w9.jpg").into(img9, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				img9.setBackgroundColor(Color.BLACK);
				img9.setOnClickListener(null);
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}
		});
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w10.jpg").into(img10, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				img10.setBackgroundColor(Color.BLACK);
				img10.setOnClickListener(null);
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}
		});
	}

}
