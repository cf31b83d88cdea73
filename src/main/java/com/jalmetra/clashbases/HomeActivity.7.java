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
 * Shows ten remote base images inside a sliding-menu layout; the image container stays hidden
 * until every load has reported back.
 */
public class HomeActivity extends Activity {

	SlidingMenu menu;
	RelativeLayout rootmaps;
	ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10;
	int count = 0;

	int status = 0;

	ProgressDialog dialog;

	/*
	 * Loads the ten town hall 8 war base images. Each finished load, whether it
	 * succeeded or failed, bumps count; once all ten are done the dialog is
	 * dismissed and the maps are revealed.
	 */
	@SuppressWarnings("deprecation")
	private void loadTh8War() {
		// Reset before starting so a repeated call counts only this batch; any callback still
		// pending from an earlier call would also increment it.
		count = 0;
		// Indeterminate and blocking: it stays up until the tenth callback dismisses it, so a load
		// that never calls back leaves it showing.
		dialog = ProgressDialog.show(HomeActivity.this, "",
				"Loading Bases...Please wait...", true);

		Picasso.with(HomeActivity.this)
				.load("http://images.example/COC2/th8w1.jpg")
				.into(img1, new Callback() {
					@Override
					public void onSuccess() {
						// Picasso runs these callbacks on the main thread, so the plain int
						// increment is not shared with other threads.
						count++;
						// Exactly 10 rather than >= 10, so the reveal block runs once per batch.
						// Adding or removing an image means changing every one of these checks to
						// match.
						if (count == 10) {
							dialog.dismiss();
							// Set only here, after all ten loads have finished; status 1 means the
							// maps have been revealed.
							status = 1;
							// Closes the sliding menu so the revealed maps are not covered by it.
							menu.showContent(true);
							// Made visible before the animation starts so the slide-in is drawn.
							rootmaps.setVisibility(View.VISIBLE);
							Animation anim = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);
						}
					}
					@Override
					public void onError() {
						// A failure still counts toward ten; without it a single broken image
						// would leave the dialog up and the maps hidden.
						count++;
						// Black marks the slot that failed to load.
						img1.setBackgroundColor(Color.BLACK);
						// Removing the listener means a failed slot does nothing when tapped.
						img1.setOnClickListener(null);
						// Whichever callback arrives tenth does the reveal, success or failure;
						// e.g. 7 successes and 3 errors still reach 10.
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
				.load("http://images.example/COC2/th8w2.jpg")
				.into(img2, new Callback() {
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
						// Counts the failure as a finished load, the same as for the first image.
						count++;
						// Black fill and no click handler, as for a failed first image.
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
				.load("http://images.example/COC2/th8w3.jpg")
				.into(img3, new Callback() {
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
						// Same rule: a failed load advances the count so the reveal can still
						// happen.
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
				.load("http://images.example/COC2/th8w4.jpg")
				.into(img4, new Callback() {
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
						// Same rule: a failed load advances the count so the reveal can still
						// happen.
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
				.load("http://images.example/COC2/th8w5.jpg")
				.into(img5, new Callback() {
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
						// Same rule: a failed load advances the count so the reveal can still
						// happen.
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
				.load("http://images.example/COC2/th8w6.jpg")
				.into(img6, new Callback() {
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
						// Same rule: a failed load advances the count so the reveal can still
						// happen.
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
				.load("http://images.example/COC2/th8w7.jpg")
				.into(img7, new Callback() {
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
						// Same rule: a failed load advances the count so the reveal can still
						// happen.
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
				.load("http://images.example/COC2/th8w8.jpg")
				.into(img8, new Callback() {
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
						// Same rule: a failed load advances the count so the reveal can still
						// happen.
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
				.load("http://images.example/COC2/th8w9.jpg")
				.into(img9, new Callback() {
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
						// Same rule: a failed load advances the count so the reveal can still
						// happen.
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
				.load("http://images.example/COC2/th8w10.jpg")
				.into(img10, new Callback() {
					@Override
					public void onSuccess() {
						count++;
						// The last image loaded need not be this one; any of the twenty callbacks
						// may be the tenth to report.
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
						// Same rule: a failed load advances the count so the reveal can still
						// happen.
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
	
	
}
