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
import com.squareup.picasso.Picasso;

public class HomeActivity extends Activity {

	RelativeLayout rootmaps;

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
	/**
	 * Set to 1 once all ten village images have reported back.
	 */
	int status = 0;

	/*
	 * Fetches the ten village images into their views and reveals the maps
	 * once every load has finished, whether it succeeded or failed.
	 */
	private void loadTh10Village() {
		// The count is reset before any request starts, so the threshold of ten counts only loads
		// from this call. A callback still pending from an earlier call would also increment it.
		count = 0;
		// The dialog is indeterminate and stays up until the tenth callback dismisses it. If a
		// request never calls back, the count never reaches ten and the dialog stays open.
		dialog = ProgressDialog.show(this, "",
				"Loading Bases...Please wait...", true);

		// Each of the ten requests increments the shared count exactly once, in either onSuccess
		// or onError. Adding or removing an image means changing every "count == 10" test to
		// match.
		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v1.jpg")
				.into(img1, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						// Picasso delivers these callbacks on the main thread, so the increment
						// and the test that follows do not race with the other nine requests.
						count++;
						// The test is for equality, so only the tenth finished load runs the
						// reveal block below. For example, 7 successes and 3 failures still reach
						// 10 and reveal the maps once.
						if (count == 10) {
							dialog.dismiss();
							// Status becomes 1 only after all ten loads have finished, successes
							// and failures alike.
							status = 1;
							// The content view is shown before rootmaps is made visible, so the
							// slide-in plays on the visible content.
							menu.showContent(true);

							// rootmaps must be visible before startAnimation, or the animation has
							// nothing on screen to move.
							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}

					@Override
					public void onError() {
						// A failure counts toward the ten just like a success. Without this
						// increment, one failed image would keep the dialog open and the maps
						// hidden.
						count++;
						// The failed tile gets a black background and loses its click listener, so
						// the user cannot open an image that never loaded.
						img1.setBackgroundColor(Color.BLACK);
						img1.setOnClickListener(null);
						// This reveal block matches the one in onSuccess. Either path may be the
						// tenth to finish, so a change to one must be made in both.
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}
				});

		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v2.jpg")
				.into(img2, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						// Same accounting as the first request. This request finishing tenth is
						// what triggers the reveal.
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}

					@Override
					public void onError() {
						// The failure still counts, and img2 is blanked and made unclickable.
						count++;
						img2.setBackgroundColor(Color.BLACK);
						img2.setOnClickListener(null);
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}
				});

		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v3.jpg")
				.into(img3, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}

					@Override
					public void onError() {
						// The failure still counts, and img3 is blanked and made unclickable.
						count++;
						img3.setBackgroundColor(Color.BLACK);
						img3.setOnClickListener(null);
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}
				});

		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v4.jpg")
				.into(img4, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}

					@Override
					public void onError() {
						// The failure still counts, and img4 is blanked and made unclickable.
						count++;
						img4.setBackgroundColor(Color.BLACK);
						img4.setOnClickListener(null);
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}
				});

		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v5.jpg")
				.into(img5, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}

					@Override
					public void onError() {
						// The failure still counts, and img5 is blanked and made unclickable.
						count++;
						img5.setBackgroundColor(Color.BLACK);
						img5.setOnClickListener(null);

						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}
				});

		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v6.jpg")
				.into(img6, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}

					@Override
					public void onError() {
						// The failure still counts, and img6 is blanked and made unclickable.
						count++;
						img6.setBackgroundColor(Color.BLACK);
						img6.setOnClickListener(null);

						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}
				});

		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v7.jpg")
				.into(img7, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}

					@Override
					public void onError() {
						// The failure still counts, and img7 is blanked and made unclickable.
						count++;
						img7.setBackgroundColor(Color.BLACK);
						img7.setOnClickListener(null);

						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}
				});

		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v8.jpg")
				.into(img8, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}

					@Override
					public void onError() {
						// The failure still counts, and img8 is blanked and made unclickable.
						count++;
						img8.setBackgroundColor(Color.BLACK);
						img8.setOnClickListener(null);

						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}
				});

		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v9.jpg")
				.into(img9, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}

					@Override
					public void onError() {
						// The failure still counts, and img9 is blanked and made unclickable.
						count++;
						img9.setBackgroundColor(Color.BLACK);
						img9.setOnClickListener(null);

						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}
				});

		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v10.jpg")
				.into(img10, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}

					@Override
					public void onError() {
						// The failure still counts, and img10 is blanked and made unclickable.
						count++;
						img10.setBackgroundColor(Color.BLACK);
						img10.setOnClickListener(null);

						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);

							rootmaps.setVisibility(View.VISIBLE);

							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);

						}
					}
				});

	}
	/**
	 * Used by the reveal step to bring the content into view. It must be set before the tenth load
	 * finishes.
	 */
	SlidingMenu menu;

	/**
	 * The number of image requests finished in the current load, counting successes and failures.
	 * It runs from 0 to 10.
	 */
	int count = 0;

}
