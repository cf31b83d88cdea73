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

/**
 * Screen that lists base images beside a SlidingMenu; rootmaps, the container for those images, is
 * only revealed after a batch of image loads has settled.
 */
public class HomeActivity extends Activity {

	SlidingMenu menu;
	ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10;
	RelativeLayout rootmaps;
	ProgressDialog dialog;
	/**
	 * count tallies finished loads (success or error) in the current batch; status is set to 1
	 * once a batch has settled, and nothing in this class sets it back.
	 */
	int status = 0, count = 0;

	/*
	 * Loads ten base images into their views and shows the content once all
	 * of them have finished or failed.
	 */
	private void loadTh9War() {
		// Reset before starting the batch so results left over from an earlier call do not count
		// toward this one.
		count = 0;
		// The indeterminate dialog stays up until the tenth callback dismisses it; if a callback
		// never fires, the dialog is never dismissed.
		dialog = ProgressDialog.show(HomeActivity.this, "",
				"Loading Bases...Please wait...", true);
		// The ten requests run asynchronously and their callbacks can arrive in any order, so no
		// callback can assume the others are done; each one just adds to count and checks it.
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w1.jpg")
				.into(img1, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						// count reaches 10 exactly once per batch because every request adds one
						// on either outcome; for example 7 successes and 3 errors still make 10.
						// If a request is added or removed, this literal must change in all twenty
						// callbacks or the content is never shown.
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							// Close the side menu so the freshly revealed image area is not hidden
							// behind it.
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							// The slide-in runs once, on the callback that completes the batch,
							// not once per image.
							rootmaps.startAnimation(anims);
						}
					}

					@Override
					public void onError() {
						// Errors count toward the total too, so a single failed download cannot
						// keep the loading dialog up forever.
						count++;
						// A failed tile is shown as a black block, so a missing base still takes
						// up its place in the layout.
						img1.setBackgroundColor(Color.BLACK);
						// Clicks are removed so a tile with no image offers nothing to open.
						img1.setOnClickListener(null);
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
						}
					}
				});
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w2.jpg")
				.into(img2, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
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
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
						}
					}
				});
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w3.jpg")
				.into(img3, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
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
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
						}
					}
				});
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w4.jpg")
				.into(img4, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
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
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
						}
					}
				});
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w5.jpg")
				.into(img5, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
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
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
						}
					}
				});
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w6.jpg")
				.into(img6, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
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
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
						}
					}
				});
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w7.jpg")
				.into(img7, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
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
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
						}
					}
				});
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w8.jpg")
				.into(img8, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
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
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
						}
					}
				});
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w9.jpg")
				.into(img9, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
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
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
						}
					}
				});
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w10.jpg")
				.into(img10, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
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
							Animation anims = AnimationUtils.loadAnimation(
									HomeActivity.this,
									android.R.anim.slide_in_left);
							rootmaps.startAnimation(anims);
						}
					}
				});
	}
}
