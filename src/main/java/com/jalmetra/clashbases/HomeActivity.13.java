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

public class HomeActivity extends Activity {
	
	SlidingMenu menu;
	ProgressDialog dialog;
	RelativeLayout rootmaps;

	ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10;
	
	/**
	 * The number of image requests from the current batch that have finished, whether they loaded
	 * or failed. All ten callback pairs increment it, and the map view is revealed on the tenth.
	 */
	int count = 0;
	/**
	 * Set to 1 once a batch has finished and the map view has been shown. Nothing in this method
	 * sets it back to 0.
	 */
	int status = 0;

	/**
	 * Starts loading the ten TH11 war base images, shows a progress dialog while they load,
	 * and reveals the map view once every image has either loaded or failed.
	 */
	private void loadTh11War() {
		// Resets the shared counter so this batch's ten callbacks count up from zero. The reveal
		// below fires only when the counter reaches exactly 10.
		count = 0;
		// The final argument makes the dialog indeterminate because progress is only counted,
		// never reported. The field keeps the dialog so whichever callback finishes last can
		// dismiss it.
		dialog = ProgressDialog.show(this, "","Loading Bases...Please wait...", true);
		// Each request bumps the counter in both onSuccess and onError. Because a failure counts
		// toward the ten as well, one broken image cannot leave the dialog up for good.
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w1.jpg").into(img1,new Callback()
				{
					@Override
					public void onSuccess() {
						// Picasso delivers callbacks on the main thread, so increments from the
						// ten requests never interleave and the test of 10 sees every step.
						count++;
						// This same block appears in all twenty callbacks. Any change to how the
						// batch is revealed must be made in every copy, or the result will depend
						// on which image finishes last.
						if(count == 10)
						{
							dialog.dismiss();
							status = 1;
							// Closes the sliding menu with animation so the newly shown maps are
							// not hidden behind it.
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							// The slide-in animation is loaded from the activity context rather
							// than the anonymous Callback, which is why HomeActivity.this is used.
							Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);
						}
				
					}
					@Override
					public void onError() {
						count++;
						// A black background marks the tile whose image failed to load, since it
						// gets no bitmap.
						img1.setBackgroundColor(Color.BLACK);
						// Clearing the listener stops a tap on a failed tile from opening
						// anything. A tile that loaded keeps whatever listener it was given.
						img1.setOnClickListener(null);
						if(count == 10)
						{
							dialog.dismiss();
							status = 1;
							menu.showContent(true);
							rootmaps.setVisibility(View.VISIBLE);
							Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
							rootmaps.startAnimation(anim);
						}
						
					} 
				});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w2.jpg").into(img2,new Callback()
		{
			@Override
			public void onSuccess() {
				count++;
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
		
			}
			@Override
			public void onError() {
				count++;
				img2.setBackgroundColor(Color.BLACK);
				img2.setOnClickListener(null);
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			} 
		});
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w3.jpg").into(img3,new Callback()
		{
			@Override
			public void onSuccess() {
				count++;
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
		
			}
			@Override
			public void onError() {
				count++;
				img3.setBackgroundColor(Color.BLACK);
				img3.setOnClickListener(null);
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			} 
		});
		
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w4.jpg").into(img4,new Callback()
		{
			@Override
			public void onSuccess() {
				count++;
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
		
			}
			@Override
			public void onError() {
				count++;
				img4.setBackgroundColor(Color.BLACK);
				img4.setOnClickListener(null);
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			} 
		});
		
		
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w5.jpg").into(img5,new Callback()
		{
			@Override
			public void onSuccess() {
				count++;
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
		
			}
			@Override
			public void onError() {
				count++;
				img5.setBackgroundColor(Color.BLACK);
				img5.setOnClickListener(null);
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			} 
		});
		
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w6.jpg").into(img6,new Callback()
		{
			@Override
			public void onSuccess() {
				count++;
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
		
			}
			@Override
			public void onError() {
				count++;
				img6.setBackgroundColor(Color.BLACK);
				img6.setOnClickListener(null);
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			} 
		});
		
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w7.jpg").into(img7,new Callback()
		{
			@Override
			public void onSuccess() {
				count++;
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
		
			}
			@Override
			public void onError() {
				count++;
				img7.setBackgroundColor(Color.BLACK);
				img7.setOnClickListener(null);
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			} 
		});
		
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w8.jpg").into(img8,new Callback()
		{
			@Override
			public void onSuccess() {
				count++;
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
		
			}
			@Override
			public void onError() {
				count++;
				img8.setBackgroundColor(Color.BLACK);
				img8.setOnClickListener(null);
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			} 
		});
		
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w9.jpg").into(img9,new Callback()
		{
			@Override
			public void onSuccess() {
				count++;
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
		
			}
			@Override
			public void onError() {
				count++;
				img9.setBackgroundColor(Color.BLACK);
				img9.setOnClickListener(null);
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			} 
		});
		
		// The tenth request. If images are added or removed, the literal 10 in every callback must
		// match the number of requests, or the reveal will either never run or run too early.
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w10.jpg").into(img10,new Callback()
		{
			@Override
			public void onSuccess() {
				count++;
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
		
			}
			@Override
			public void onError() {
				count++;
				img10.setBackgroundColor(Color.BLACK);
				img10.setOnClickListener(null);
				if(count == 10)
				{
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}
			} 
		});
		
	}
}
