package com.jalmetra.clashbases;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class HomeActivity extends Activity
{ 
	ProgressDialog dialog;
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
	RelativeLayout rootmaps;
	int count = 0;
	int status = 0;
	
	
	// Loads the bases for the given town hall level and base type; the "arts" images load
	// asynchronously, so the returned status is the value at the time of the call.
	private int loadMaps(String thLvl, String baseType)
	{
		if(thLvl.equals("th6"))
		{
			if (baseType.equals("village"))
			{
				loadTh6Village();
			}
			else if (baseType.equals("war"))
			{
				loadTh6War();
			}
			
		}
		else if(thLvl.equals("th7"))
		{
			if (baseType.equals("village"))
			{
				loadTh7Village();
			}
			else if (baseType.equals("war"))
			{
				loadTh7War();
			}
			
		}
		else if(thLvl.equals("th8"))
		{
			if (baseType.equals("village"))
			{
				loadTh8Village();
			}
			else if (baseType.equals("war"))
			{
				loadTh8War();
			}
			
		}
		else if(thLvl.equals("th9"))
		{
			if (baseType.equals("village"))
			{
				loadTh9Village();
			}
			else if (baseType.equals("war"))
			{
				loadTh9War();
			}
			
		}
		else if(thLvl.equals("th10"))
		{
			if (baseType.equals("village"))
			{
				loadTh10Village();
			}
			else if (baseType.equals("war"))
			{
				loadTh10War();
			}
			
		}
		else if(thLvl.equals("th11"))
		{
			if (baseType.equals("village"))
			{
				loadTh11Village();
			}
			else if (baseType.equals("war"))
			{
				loadTh11War();
			}
			
		}
		else if(thLvl.equals("arts"))
		{
			// Reset before the ten loads start so that count only tallies this round's callbacks;
			// each image reports exactly once, through onSuccess or onError.
			count = 0;
			// Indeterminate progress dialog kept up until the tenth callback. No timeout is set,
			// so it stays until every image has either loaded or failed.
			dialog = ProgressDialog.show(this, "", 
                    "Loading Bases...Please wait...", true);
			
			// Picasso delivers these callbacks on the main thread, so the shared count++ in all
			// twenty callbacks runs one at a time and needs no locking.
			Picasso.with(this).load("http://images.example/COC2/art1.jpg").into(img1, new Callback() {
				public void onSuccess() {count++;
				// Reaching 10 means every image has finished one way or the other. The check sits
				// in every success and error path because the order of arrival is not fixed, and
				// whichever callback comes last does the reveal.
				if (count==10)
				{
					dialog.dismiss();
					// status becomes 1 here, inside the callback, so it is set after loadMaps has
					// usually already returned.
					status=1;
				// The grid is revealed only once all ten tiles are settled, and then slides in
				// from the left.
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				// This Handler is created on the main thread and so runs the ad there, one second
				// after the slide-in starts. The other nine completion paths show the ad at once.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						
						ShowAd showAd = new ShowAd(HomeActivity.this);
						showAd.showAds();
					}
				}, 1000);
				}
				}

				// A failed tile is painted black and loses its click listener, so it can no longer
				// be tapped. It still counts toward the ten, so a failure does not block the
				// reveal.
				public void onError() {count++; img1.setBackgroundColor(Color.BLACK);img1.setOnClickListener(null);
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
				
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						
						ShowAd showAd = new ShowAd(HomeActivity.this);
						showAd.showAds();
					}
				}, 1000);
				}
				}
			});
			
			Picasso.with(this).load("http://images.example/COC2/art2.jpg").into(img2, new Callback() {
				public void onSuccess() {count++;
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				// Here the ad is shown immediately rather than after a delay.
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}

				// Same failure handling as img1: black background, no click action, and the image
				// still counts toward the ten.
				public void onError() {count++; img2.setBackgroundColor(Color.BLACK);img2.setOnClickListener(null);
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
				
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}
			});
			
			Picasso.with(this).load("http://images.example/COC2/art3.jpg").into(img3, new Callback() {
				public void onSuccess() {count++;
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}

				// Failure handling matches the other tiles, with one count per image whether it
				// loads or fails.
				public void onError() {count++; img3.setBackgroundColor(Color.BLACK);img3.setOnClickListener(null);
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
				
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}
			});
			
			Picasso.with(this).load("http://images.example/COC2/art4.jpg").into(img4, new Callback() {
				public void onSuccess() {count++;
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}

				// Failure handling matches the other tiles, with one count per image whether it
				// loads or fails.
				public void onError() {count++; img4.setBackgroundColor(Color.BLACK);img4.setOnClickListener(null);
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
				
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}
			});
			
			Picasso.with(this).load("http://images.example/COC2/art5.jpg").into(img5, new Callback() {
				public void onSuccess() {count++;
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}

				// Failure handling matches the other tiles, with one count per image whether it
				// loads or fails.
				public void onError() {count++; img5.setBackgroundColor(Color.BLACK);img5.setOnClickListener(null);
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
				
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}
			});
			
			Picasso.with(this).load("http://images.example/COC2/art6.jpg").into(img6, new Callback() {
				public void onSuccess() {count++;
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}

				// Failure handling matches the other tiles, with one count per image whether it
				// loads or fails.
				public void onError() {count++; img6.setBackgroundColor(Color.BLACK);img6.setOnClickListener(null);
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
				
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}
			});
			
			Picasso.with(this).load("http://images.example/COC2/art7.jpg").into(img7, new Callback() {
				public void onSuccess() {count++;
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}

				// Failure handling matches the other tiles, with one count per image whether it
				// loads or fails.
				public void onError() {count++; img7.setBackgroundColor(Color.BLACK);img7.setOnClickListener(null);
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
				
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}
			});
			
			Picasso.with(this).load("http://images.example/COC2/art8.jpg").into(img8, new Callback() {
				public void onSuccess() {count++;
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}

				// Failure handling matches the other tiles, with one count per image whether it
				// loads or fails.
				public void onError() {count++; img8.setBackgroundColor(Color.BLACK);img8.setOnClickListener(null);
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
				
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}
			});
			
			Picasso.with(this).load("http://images.example/COC2/art9.jpg").into(img9, new Callback() {
				public void onSuccess() {count++;
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}

				// Failure handling matches the other tiles, with one count per image whether it
				// loads or fails.
				public void onError() {count++; img9.setBackgroundColor(Color.BLACK);img9.setOnClickListener(null);
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
				
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}
			});
			
			// This is the last of the ten loads. The threshold of 10 in every callback must match
			// the number of Picasso loads started in this branch.
			Picasso.with(this).load("http://images.example/COC2/art10.jpg").into(img10, new Callback() {
				public void onSuccess() {count++;
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}

				public void onError() {count++; img10.setBackgroundColor(Color.BLACK);img10.setOnClickListener(null);
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				rootmaps.setVisibility(View.VISIBLE);
				
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}
			});
			
		}
		// For the level branches, and for any thLvl or baseType not matched above, status comes
		// back unchanged from its previous value.
		return status;
	}
	

}
