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
 * Shows a grid of ten remotely loaded base images beside a sliding menu, holding the grid hidden
 * behind a progress dialog until every image request has either succeeded or failed.
 */
public class HomeActivity extends Activity{

	//class fields
	SlidingMenu menu;

	/**
	 * Container for the ten image views; it is revealed with a slide-in animation only after all
	 * loads complete.
	 */
	RelativeLayout rootmaps;
	ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10;

	ProgressDialog dialog;

	/**
	 * Number of image requests finished so far, successful or failed; reaches 10 when the grid is
	 * ready.
	 */
	int count=0;
	int status=0;


	/*******************************************************
	 * this method is responsible for loading images  from server  in an 
	 * asynchronous fashion using the PICASSO library.The images are loaded 
	 * into the pre-defined Imageviews defined before. all references to the 
	 * views are stored into the class member fields i.e. instance fields.
	 *********************************************************/
	private void loadTh8Village() {

		// Reset here because the callbacks only ever increment it; without the reset a second call
		// would start from the previous total and step past 10, so the dialog would never be
		// dismissed.
		count=0;
		// The dialog is indeterminate and stays up until the tenth callback dismisses it; it is
		// stored in a field so any of the twenty callbacks can reach it.
		dialog=ProgressDialog.show(HomeActivity.this, "", "Loading Bases...Please wait...", true);

		// Each image view gets its own request and callback; all ten run concurrently and may
		// finish in any order, which is why completion is tracked by the shared counter rather
		// than by the last request issued.
		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v1.jpg")				
		.into(img1, new Callback() {

			@Override
			public void onSuccess() {
				// Picasso delivers these callbacks on the main thread, so the plain int increment
				// is not raced by the other nine callbacks.
				count++;

				// The threshold 10 must equal the number of Picasso requests started in this
				// method; adding or removing an ImageView load without changing every copy of this
				// check leaves the dialog showing forever or reveals the grid early.
				if(count==10){
					dialog.dismiss();
					// Set only after all ten requests have completed, so other code can read 1 as
					// "grid loaded and shown" and 0 as still loading or never started.
					status=1;
					// Closes the sliding menu with animation so the newly revealed grid is not
					// covered by it.
					menu.showContent(true);
					// The container is made visible only when every image has settled, so the user
					// never sees a half-filled grid.
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}


			}

			@Override
			public void onError() {
				// Failures count toward the same total as successes, so one broken image still
				// lets the grid appear once all ten requests have finished either way.
				count++;
				img1.setBackgroundColor(Color.BLACK);
				// Clearing the listener keeps taps on a failed, blacked-out tile from opening
				// anything, since no picture was loaded into it.
				img1.setOnClickListener(null);
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}

			}
		});	



		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v2.jpg")
		.into(img2,new Callback() {

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}

			}
		});	



		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v3.jpg")
		.into(img3,new Callback() {

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}

			}
		});		


		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v4.jpg")
		.into(img4,new Callback() {

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}

			}
		});		


		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v5.jpg")
		.into(img5,new Callback() {

			@Override
			public void onSuccess() {	
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}

			}
		});	


		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v6.jpg")
		.into(img6,new Callback() {

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}

			}
		});		



		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v7.jpg")
		.into(img7,new Callback() {

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}

			}
		});			



		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v8.jpg")
		.into(img8,new Callback() {

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}

			}
		});		

		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v9.jpg")
		.into(img9,new Callback() {

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}

			}
		});		


		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v10.jpg")
		.into(img10,new Callback() {

			@Override
			public void onSuccess() {
				count++;
				if(count==10){
					dialog.dismiss();
					status=1;
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}

			}
		});	

	}
}
