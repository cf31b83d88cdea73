/*
 * Runs the home screen of a base-browsing app: onCreate builds a right-side SlidingMenu, updates a
 * stored launch counter and wires every button. The town hall buttons open the menu and record a
 * level in myapp.thlvl, and the menu's village and war buttons record myapp.type and call loadMaps
 * 300 ms later. loadMaps picks one of twelve loader methods or the inline arts branch. Each of
 * these resets the shared count field, shows the shared progress dialog and asks Picasso for ten
 * images into img1 to img10; the callback that brings count to 10 dismisses the dialog and slides
 * in the rootmaps panel. Tapping a loaded image passes its bitmap through myapp.img to
 * FullscreenActivity, while two background threads share the thread field to read an ads flag and
 * a version number from the network.
 */
package com.jalmetra.clashbases;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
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

/**
 * All UI state lives in instance fields because the anonymous listeners, handler runnables and
 * Picasso callbacks below reach it through HomeActivity.this rather than through parameters.
 */
public class HomeActivity extends Activity {
	/**
	 * Set to 1 by whichever callback completes a batch of ten; no code in this class sets it back
	 * to 0, so once any batch has finished, loadMaps returns 1.
	 */
	int status = 0;
	/**
	 * Right-hand sliding menu whose secondary layout holds the village and war buttons; swiping is
	 * turned off, so only the showMenu and showContent calls in this class move it.
	 */
	SlidingMenu menu;
	SlidingMenu menu2;
	/**
	 * Panel that holds the ten image slots; it stays hidden until a batch finishes, and a tap on
	 * it or the Back key hides it again.
	 */
	RelativeLayout rootmaps;
	/**
	 * Scrolled to the top each time a new batch is requested, so the list starts at slot 1 when
	 * the panel appears.
	 */
	ScrollView scroll;
	/**
	 * img1 to img10 are the ten slots that every loader fills in the same order; th6 to th11 open
	 * the menu, arts and update start their own flows, and village and war live inside the menu
	 * layout.
	 */
	ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,village,war,th6,th7,th8,th9,th10,th11,arts,update;
	/**
	 * Number of image requests in the current batch that have finished, whether they succeeded or
	 * failed; the reveal runs only on the callback that makes it exactly 10, which is why every
	 * loader first sets it back to 0.
	 */
	int count=0;
	/**
	 * Launch counter, read from preferences under the key Count and written back in onCreate.
	 */
	int launchCount=0;
	/**
	 * One progress dialog reference shared by the update check and every loader; each show
	 * replaces the reference, and the code that ends the flow dismisses whatever dialog it points
	 * to at that moment.
	 */
	ProgressDialog dialog;
	// Version check against the server
	int serverVersion;
	/**
	 * Shared by getAdsStatus and getUpdateStatus; the update poller checks isAlive on whatever
	 * thread this field holds when it runs.
	 */
	Thread thread;
	/**
	 * Compared with the number read from the server; only a strictly larger server number leads to
	 * the update dialog.
	 */
	int currentVersion=10;
	/**
	 * Sets up ads, the content view, the menu and all listeners in one pass; views are looked up
	 * only after setContentView and after the menu's secondary layout is set, because initViews
	 * reads from both.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ShowAd takes this activity as its context; the same construct-and-showAds pair recurs in
		// the arts loader, ShowAds and onBackPressed.
		ShowAd adsh =  new ShowAd(this);
		adsh.showAds();
		setContentView(R.layout.activity_home);
		
		// Starts the ads-flag download on a background thread and does not wait for it, so
		// myapp.ads may still be unset while the rest of onCreate runs.
		getAdsStatus();
		menu = new SlidingMenu(this);
		// In RIGHT mode the menu content comes from the secondary menu set below.
		menu.setMode(SlidingMenu.RIGHT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        // The behind offset comes from a dimension resource, so how much of the content stays in
        // view while the menu is open follows the device's resource configuration.
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        // Fade degree is a fraction between 0 and 1; 0.35 dims the content only partway as the
        // menu slides over.
        menu.setFadeDegree(0.35f);
        // The secondary layout is inflated here, which is what lets initViews find the village and
        // war buttons through menu.findViewById afterwards.
        menu.setSecondaryMenu(R.layout.slidingwindow);
        // With sliding disabled the user cannot swipe the menu open; the town hall buttons call
        // showMenu instead.
        menu.setSlidingEnabled(false);
        menu.setBackgroundColor(Color.TRANSPARENT);
        // SLIDING_CONTENT makes only the content view slide, not the whole window.
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		// permitAll builds a thread policy under which StrictMode reports no disk or network
		// access on this thread.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
		StrictMode.setThreadPolicy(policy);
		// Must follow both setContentView and setSecondaryMenu, because initViews searches the
		// activity layout and the menu layout; every listener call below relies on the fields it
		// fills.
		initViews();
		// The strategy button is kept in a local variable because nothing else in the class needs
		// it.
		ImageView strategy = (ImageView)findViewById(R.id.imageView61);
		strategy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(HomeActivity.this,StrategyActivity.class);
				startActivity(in);
			}
		});
		
		// Opens the calculator screen with a plain explicit intent and no extras.
		ImageView calc = (ImageView)findViewById(R.id.imageView51);
		calc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(HomeActivity.this,CalculatorAct.class);
				startActivity(in);
			}
		});
		// After this block, launchCount equals the stored launch count. It is 1 on the first launch
		// and increments on every later onCreate.
		launchCount=1;
		if(myapp.pref.contains("Count"))
		{
			// Worked example: a stored value of 4 is read, becomes 5, is written back, and this
			// launch counts as the fifth.
			launchCount = myapp.pref.getInt("Count", 0);
			launchCount++;
			final SharedPreferences.Editor et = myapp.pref.edit();
			et.putInt("Count", launchCount);
			// apply writes asynchronously, so the new count is visible in memory at once but may
			// reach disk later.
			et.apply();
		}
		else
		{
			// First launch: the key is absent, so 1 is stored and launchCount keeps the 1 set
			// above.
			SharedPreferences.Editor et = myapp.pref.edit();
			et.putInt("Count", 1);
			et.apply();
		}
		// The rating prompt appears on launches 5, 10, 15 and so on; launches 1 to 4 skip it
		// because their remainders mod 5 are non-zero.
		if(launchCount%5==0)
		{
			// The dialog has only a positive button; AlertDialog is cancelable by default, so Back
			// closes it without rating.
			final AlertDialog.Builder ab = new AlertDialog.Builder(this);
			
			ab.setTitle("Welcome");
			ab.setMessage("If you like our App, please rate us 5 Star");
			ab.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				
				public void onClick(DialogInterface dialog, int which) {
					try {
						// Opens the app's store page with ACTION_VIEW; if no installed activity
						// handles the intent, the exception is printed and the dialog simply
						// closes.
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/details?id=com.jalmetra.clashbases")));

					}
					catch (android.content.ActivityNotFoundException anfe) {
						anfe.printStackTrace();
					}
					
				}
			});
			
			
			ab.show();
		}
		
		
		// Selects village bases for the level that a town hall button recorded earlier.
		village.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Kept in myapp.type as well as passed to loadMaps, so onSaveInstanceState and
				// onRestoreInstanceState can reach the current type.
				myapp.type="village";
				// Closes the menu with animation before the images start loading.
				menu.showContent(true);
				// The load is posted 300 ms later on a handler bound to the main thread;
				// myapp.thlvl is read when the runnable runs, not when the button is tapped.
				new Handler().postDelayed(new Runnable() {
					
					public void run() {
						loadMaps(myapp.thlvl, "village");
						
					}
				},300);
				// Runs at once, before the delayed load, so the panel is already scrolled to slot
				// 1 when it appears.
				scroll.fullScroll(View.FOCUS_UP);
			}
		});
		// Same flow as village, but records and loads war bases.
		war.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.type="war";
				// Closing the menu before the delayed load matches the village handler, so both
				// types reveal the panel the same way.
				menu.showContent(true);
				new Handler().postDelayed(new Runnable() {
					
					public void run() {
						loadMaps(myapp.thlvl, "war");
						
					}
				},300);
				scroll.fullScroll(View.FOCUS_UP);
				
			}
		});
		
		// A tap on the panel itself slides it out to the left and hides it.
		rootmaps.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,R.anim.slide_left_out); 
				rootmaps.startAnimation(anim);
				// GONE is set right after the animation starts; onBackPressed closes the panel
				// with the same pair of calls.
				rootmaps.setVisibility(View.GONE);
				
			}
		});
		
		// Hands the slot's bitmap to FullscreenActivity through the shared myapp.img field rather
		// than an intent extra; a loader's onError sets this listener to null when the slot's
		// image fails.
		img1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The bitmap is read at tap time, so it is whatever the most recent batch put into
				// this slot.
				myapp.img = ((BitmapDrawable)img1.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		// Slot 2 uses the same hand-off as slot 1; only the view differs.
		img2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img2.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		// Slot 3, same hand-off through myapp.img.
		img3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img3.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		// Slot 4, same hand-off through myapp.img.
		img4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img4.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		// Slot 5, same hand-off through myapp.img.
		img5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img5.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		// Slot 6, same hand-off through myapp.img.
		img6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img6.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		// Slot 7, same hand-off through myapp.img.
		img7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img7.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		// Slot 8, same hand-off through myapp.img.
		img8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img8.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		// Slot 9, same hand-off through myapp.img.
		img9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img9.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});

		
		// Slot 10, the last of the slots that every loader fills.
		img10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img10.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		// Toggles the menu: a tap while it is open only closes it, and a tap while it is closed
		// opens it, records th6 as the level and runs the ad rotation in ShowAds.
		th6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(menu.isMenuShowing())
				{
					menu.showContent(true);
				}
				else{
				menu.showMenu(true);
				// The level is written only on the opening tap, so the village or war button later
				// reads the last level whose button opened the menu.
				myapp.thlvl="th6";
				// Each opening tap advances the ad counter in ShowAds once; closing taps do not.
				ShowAds();
				}
				
			}
		});
		
		// Same toggle as th6, recording th7 when it opens the menu.
		th7.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(menu.isMenuShowing())
				{
					menu.showContent(true);
				}
				else{
				menu.showMenu(true);
				myapp.thlvl="th7";
				ShowAds();
				}
				
			}
		});
		// Same toggle, recording th8.
		th8.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(menu.isMenuShowing())
				{
					menu.showContent(true);
				}
				else{
				menu.showMenu(true);
				myapp.thlvl="th8";
				ShowAds();
				}
				
			}
		});
		// Same toggle, recording th9.
		th9.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(menu.isMenuShowing())
				{
					menu.showContent(true);
				}
				else{
				menu.showMenu(true);
				myapp.thlvl="th9";
				ShowAds();
				}
				
			}
		});
		
		// Same toggle, recording th10.
		th10.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(menu.isMenuShowing())
				{
					menu.showContent(true);
				}
				else{
				menu.showMenu(true);
				myapp.thlvl="th10";
				ShowAds();
				}
				
			}
		});
		
		// Same toggle, recording th11; six buttons in all feed myapp.thlvl.
		th11.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				if(menu.isMenuShowing())
				{
					menu.showContent(true);
				}
				else{
				menu.showMenu(true);
				myapp.thlvl="th11";
				ShowAds();
				}
				
			}
		});
		// Loads the art set straight away, without the menu or the 300 ms delay that village and
		// war use.
		arts.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The art view passes an empty type; thlvl records it so that recreation reloads the arts.
				myapp.thlvl="arts";
				loadMaps("arts", "");
				// Scrolls to the top at once; the images arrive later through Picasso callbacks.
				scroll.fullScroll(View.FOCUS_UP);
				
			}
		});
		
		// Starts the version check behind an indeterminate progress dialog; the check thread's
		// finally block closes the dialog, and a handler shows the result about two seconds later
		// or after.
		update.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stored in the shared field so that the background thread can dismiss it.
				dialog = ProgressDialog.show(HomeActivity.this, "", 
	                    "Checking...Please wait...", true);
				getUpdateStatus();
				
			}
		});
	}
	/**
	 * Fetches the server's version number on a new thread; on the main thread it waits 2000 ms,
	 * then polls until the thread has ended, and compares the number with currentVersion to show
	 * one of three outcomes.
	 */
	private void getUpdateStatus() {
		
		// Overwrites the shared thread field, which the poller below watches; the ads thread
		// started in onCreate is no longer referenced through it.
		thread = new Thread(new Runnable() {
            public void run() {
               URL url;
               // Stays -1 unless the server's version is read, so a failed check is told apart.
               serverVersion = -1;
            	try {
						// A fixed text file whose first line is expected to hold a decimal
						// integer.
						url = new URL("http://updates.example/info/version.txt");
						BufferedReader in = new BufferedReader(
                       new InputStreamReader(
                       url.openStream()));
							// Only the first line is read; any further lines are ignored.
							String str = in.readLine(); 
							// The reader is closed before parsing, so a parse failure does not
							// leave the stream open.
							in.close();	
							Log.e("Version_info","sv"+str+" cv"+currentVersion);
							// An empty response makes readLine return null, and non-numeric text
							// fails to parse. Both throw NumberFormatException, which the generic
							// catch below handles, so serverVersion stays -1.
							serverVersion = Integer.parseInt(str);
					}catch (MalformedURLException e) {

					}catch (IOException e) {

				}
				
				catch(Exception e)
				{
					
					// Parse failures land here and are printed; URL and I/O failures are caught by
					// the two empty handlers above without any log.
					e.printStackTrace();
				}
				finally
				{
					// Close the progress dialog even when the check fails
					dialog.dismiss();
				}

            }
        });
		// The caller's progress dialog is already showing, so the user sees it while this thread
		// runs.
		thread.start();
	
		// Give the background check time to finish before showing the result
		new Handler().postDelayed(new Runnable() {
			
			public void run() {
				// A finished screen has no window for a dialog. While the thread still runs, this
				// looks again 200 ms later, so serverVersion is read only once the check is done.
				if(isFinishing() || isDestroyed())
					return;
				if(thread.isAlive())
				{
					// Re-posts the same runnable, so the check repeats every 200 ms until the
					// thread ends; each pass runs the isFinishing and isDestroyed test first.
					new Handler().postDelayed(this,200);
					return;
				}
				// Worked cases with currentVersion 10: a server value of 11 shows the update
				// dialog, 10 or 3 shows the latest-version dialog, and the failure value -1 fails
				// this test and reaches the toast branch.
				if(currentVersion<serverVersion)
				{
					// Built with HomeActivity.this because inside the runnable, this refers to the
					// runnable.
					final AlertDialog.Builder ab = new AlertDialog.Builder(HomeActivity.this);
					
					ab.setTitle("Update Available");
					ab.setMessage("Update Now & Get All New Features");
					ab.setPositiveButton("Update", new DialogInterface.OnClickListener() {
						
						public void onClick(DialogInterface dialog, int which) {
							getPackageName();
							try {
								// Sends the user to the store page; on a device with no handler
								// for the intent, the exception is only printed.
								startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("https://play.google.com/store/apps/details?id=com.jalmetra.clashbases")));

							} catch (android.content.ActivityNotFoundException anfe) {
								anfe.printStackTrace();
							}
						}
					});
					// Cancel only closes the dialog; nothing is stored, so the next check asks
					// again.
					ab.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							
						}
					});
					// The dialog is built with create and then shown; the latest-version branch
					// uses the same pattern.
					AlertDialog a = ab.create();
					a.show();
				}
				else if(serverVersion<0)
				{
					// Only this branch uses a toast; it is reached only while serverVersion still
					// holds the negative failure value.
					Toast.makeText(HomeActivity.this,"Could not check for updates",Toast.LENGTH_LONG).show();
				}
				else
				{
					// Reached for any server value from 0 up to and including currentVersion.
					final AlertDialog.Builder ab = new AlertDialog.Builder(HomeActivity.this);
					
					ab.setTitle("Congrats");
					ab.setMessage("You Have Latest Version Installed");
					ab.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
						
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					AlertDialog a = ab.create();
					a.show();
					
				}
				
			}
		},2000);
	}
	
	
	/**
	 * Rotates between three kinds of ad using a counter stored under CUSTOM; the town hall buttons
	 * call it when they open the menu.
	 */
	public void ShowAds()
	{
		if(myapp.pref.contains("CUSTOM"))
		{
			// Worked example: the first call stores 1 and shows a ShowAd ad; the second reads 1,
			// shows ShowAd and stores 2; a call that reads 9 starts BasesAdsActivity, and one that
			// reads 10 starts GemsAdActivity.
			int c = myapp.pref.getInt("CUSTOM", 1);
			
			// Tested before the divisible-by-9 case, so a counter of 90, divisible by both, opens
			// GemsAdActivity.
			if(c%10==0)
			{
				startActivity(new Intent(this,GemsAdActivity.class));
			}
				else if(c%9==0)
				{
					startActivity(new Intent(this,BasesAdsActivity.class));
				}
				
				else
				{
					ShowAd adsh =  new ShowAd(this);
					adsh.showAds();
					
				}

			// The counter goes up after the choice, so the value read decides this call's ad and
			// the next call sees one more.
			c++;
			SharedPreferences.Editor et = myapp.pref.edit();
			et.putInt("CUSTOM", c);
			et.apply();
		}
		else
		{
			// The first call stores 1 without incrementing, so the value 1 decides two calls in a
			// row.
			SharedPreferences.Editor et = myapp.pref.edit();
			et.putInt("CUSTOM", 1);
			et.apply();
			ShowAd adsh =  new ShowAd(this);
			adsh.showAds();
		}
	}

	// Loads the bases for the given town hall level and base type; the "arts" images load
	// asynchronously, so the returned status is the value at the time of the call.
	private int loadMaps(String thLvl, String baseType)
	{
		// Dispatches on the level first and then on the type; a level from th6 to th11 with a type
		// other than village or war starts nothing, an unknown level does the same, and both just
		// return status.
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
			// The arts branch does its loading inline and never reads baseType.
			count = 0;
			// Same indeterminate dialog as the level loaders; it stays up until the tenth callback
			// of this batch.
			dialog = ProgressDialog.show(this, "", 
                    "Loading Bases...Please wait...", true);
			
			// Slot 1 of the art set; Picasso returns without waiting and calls back on the main
			// thread, so the ten requests overlap and may finish in any order.
			Picasso.with(this).load("http://images.example/COC2/art1.jpg").into(img1, new Callback() {
				public void onSuccess() {count++;
				// Only the callback that makes count exactly 10 runs the reveal, whichever slot
				// that turns out to be.
				if (count==10)
				{
					dialog.dismiss();
					status=1;
				// Visibility is set before the slide-in starts, so the animation plays on a
				// visible panel.
				rootmaps.setVisibility(View.VISIBLE);
			
				Animation anim = AnimationUtils.loadAnimation(HomeActivity.this,
	                    android.R.anim.slide_in_left);
				
				rootmaps.startAnimation(anim);
				Handler handler = new Handler();
				// Only slot 1's callbacks post the ad 1000 ms after the reveal; the other nine
				// slots call ShowAd at once when they are the tenth to finish.
				handler.postDelayed(new Runnable() {
					public void run() {
						
						ShowAd showAd = new ShowAd(HomeActivity.this);
						showAd.showAds();
					}
				}, 1000);
				}
				}

				// A failed slot still counts toward the ten, so one bad image cannot keep the
				// dialog up; it is painted black and its tap handler removed, so a tap no longer
				// opens FullscreenActivity.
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
			
			// Slot 2 of the art set; if it is the tenth to finish, the ad is shown at once rather
			// than delayed.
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
				
				ShowAd showAd = new ShowAd(HomeActivity.this);
				showAd.showAds();
				}
				}

				// Failure path for slot 2: black background, no tap handler, and the slot still
				// counts.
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
			
			// Slot 3 of the art set, with the same count-to-ten reveal.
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

				// Failure path for slot 3; count still moves toward 10.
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
			
			// Slot 4 of the art set.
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

				// Failure path for slot 4, same marking as the other slots.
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
			
			// Slot 5 of the art set; at this point half of the requests have been issued.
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

				// Failure path for slot 5.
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
			
			// Slot 6 of the art set.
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

				// Failure path for slot 6.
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
			
			// Slot 7 of the art set.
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

				// Failure path for slot 7.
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
			
			// Slot 8 of the art set.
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

				// Failure path for slot 8.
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
			
			// Slot 9 of the art set.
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

				// Failure path for slot 9.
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
			
			// Slot 10 of the art set; unlike the level loaders, this branch never calls
			// menu.showContent, since the arts button does not open the menu.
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

				// Failure path for slot 10; if all ten fail, the panel is still revealed with ten
				// black slots.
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
		// 0 until some batch has finished and 1 afterwards; the batch this call starts has not
		// finished when it returns.
		return status;
	}

    /**
     * Loads ten town-hall-6 base images into their views and reveals the layout
     * once all of them have finished or failed.
     */
    private void loadTh6War() {
        // Must come first: count still holds 10 or more from any earlier batch, and without the
        // reset it would pass 10 and never equal it again, leaving the dialog up.
        count=0;
        // Indeterminate dialog with an empty title; whichever of the twenty callbacks below runs
        // as the tenth completion closes it.
        dialog=ProgressDialog.show(HomeActivity.this,"","Loading Bases...Please wait...",true);
        // Slot 1 of the th6 war set; into returns without waiting for the download.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w1.jpg").into(img1, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                // Ten completions in any mix reach this point once; for example, seven loads and
                // three failures still reveal the panel on the tenth.
                if(count==10) {
                    // The dialog is dismissed before the panel shows, so the slide-in is not
                    // hidden behind it.
                    dialog.dismiss();
                    status=1;
                    // Returns the sliding menu to the content view with animation before the panel
                    // appears.
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }
            }

            @Override
            public void onError() {
                count++;
                // On failure the slot is painted black and its tap handler removed, but it still
                // counts toward the ten.
                img1.setBackgroundColor(Color.BLACK);
                img1.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }
            }
        });
        // Slot 2 of the th6 war set, handled the same way as slot 1.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w2.jpg").into(img2, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }
            }

            @Override
            public void onError() {
                count++;
                img2.setBackgroundColor(Color.BLACK);
                img2.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        // Slot 3; the shared count does not care which slot finishes in which order.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w3.jpg").into(img3, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img3.setBackgroundColor(Color.BLACK);
                img3.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        // Slot 4 of the th6 war set.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w4.jpg").into(img4, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img4.setBackgroundColor(Color.BLACK);
                img4.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        // Slot 5 of the th6 war set.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w5.jpg").into(img5, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img5.setBackgroundColor(Color.BLACK);
                img5.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        // Slot 6 of the th6 war set.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w6.jpg").into(img6, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img6.setBackgroundColor(Color.BLACK);
                img6.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        // Slot 7 of the th6 war set.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w7.jpg").into(img7, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img7.setBackgroundColor(Color.BLACK);
                img7.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        // Slot 8 of the th6 war set.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w8.jpg").into(img8, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img8.setBackgroundColor(Color.BLACK);
                img8.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        // Slot 9 of the th6 war set.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w9.jpg").into(img9, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img9.setBackgroundColor(Color.BLACK);
                img9.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
        // Slot 10; if this is the last request to finish, count moves from 9 to 10 in one of its
        // callbacks and the panel is revealed there.
        Picasso.with(this).load("http://www.base-images.example/COC2/th6w10.jpg").into(img10, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }

            @Override
            public void onError() {
                count++;
                img10.setBackgroundColor(Color.BLACK);
                img10.setOnClickListener(null);
                if(count==10) {
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation animation= AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
                    rootmaps.startAnimation(animation);
                }            }
        });
    }

	/**
	 * Starts loading the ten village images and reveals the content once all of
	 * them have finished loading or failed.
	 */
	private void loadTh6Village(){
		// Reset so this batch counts from zero, whatever the previous batch left in count.
		count=0;
		// Replaces the shared dialog reference; a later batch started before this one finishes
		// would replace it again.
		dialog = ProgressDialog.show(HomeActivity.this, "", 
                "Loading Bases...Please wait...", true);
		// Slot 1 of the th6 village set.
		Picasso.with(HomeActivity.this)
		.load("http://www.basehost.example/COC2/trophy5.jpg")
		.into(img1, new Callback(){

			@Override
			public void onSuccess() {
				count++;
				// Reveal block, identical in every level loader: dismiss, mark status, close the
				// menu, show the panel and slide it in.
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
				// A failed slot stays black until a later batch loads an image into it.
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
		// Slot 2 of the th6 village set.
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
		// Slot 3 of the th6 village set.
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
		// Slot 4 of the th6 village set.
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
		// Slot 5 of the th6 village set.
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
		// Slot 6 of the th6 village set.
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
		// Slot 7 of the th6 village set.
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
		// Slot 8 of the th6 village set.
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
		// Slot 9 of the th6 village set.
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
		// Slot 10 of the th6 village set; ten requests in total, matching the 10 in every count
		// test.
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

	/*
	 * Loads ten base images into the image views, shows a progress dialog
	 * while they load, and reveals the map layout once all of them have
	 * finished or failed.
	 */
	private void loadTh7War() {
		// Starts the th7 war batch from zero completions.
		count=0;
		// Built with this, which here is the activity, since the call is outside any anonymous
		// class.
		dialog=ProgressDialog.show(this, "", "Loading Bases...Please wait...",true);
		// Slot 1 of the th7 war set.
		Picasso.with(this).load("http://www.imagehost.example/COC2/th7w1.jpg").into(img1, new Callback() {
			
			@Override
			public void onSuccess() {
				count++;
				// Checked after the increment, so the tenth completion sees exactly 10 here.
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
				// Failure path: black background, listener cleared, still counted.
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
		// Slot 2 of the th7 war set.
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
		// Slot 3 of the th7 war set.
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
		// Slot 4 of the th7 war set.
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
		// Slot 5 of the th7 war set.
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
		// Slot 6 of the th7 war set.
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
		// Slot 7 of the th7 war set.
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
		// Slot 8 of the th7 war set.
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
		// Slot 9 of the th7 war set.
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
		// Slot 10 of the th7 war set.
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

    //Town Hall 7 base preview loading; the bases are shown once all ten loads have finished
    private void loadTh7Village()
    {
        // Starts the th7 village batch from zero completions.
        count = 0;
        // The dialog stays until the tenth callback below dismisses it.
        dialog = ProgressDialog.show(HomeActivity.this, "", "Loading Bases...Please wait...", true);

        // Slot 1 of the th7 village set.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v1.jpg")
                .into(img1, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            // Plays the slide-in on the panel that was just made visible.
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        // 0xFF000000 is opaque black, the same value as Color.BLACK used by the
                        // other loaders.
                        img1.setBackgroundColor(0xFF000000);
                        img1.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // Slot 2 of the th7 village set.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v2.jpg")
                .into(img2, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img2.setBackgroundColor(0xFF000000);
                        img2.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // Slot 3 of the th7 village set.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v3.jpg")
                .into(img3, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img3.setBackgroundColor(0xFF000000);
                        img3.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // Slot 4 of the th7 village set.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v4.jpg")
                .into(img4, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img4.setBackgroundColor(0xFF000000);
                        img4.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // Slot 5 of the th7 village set.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v5.jpg")
                .into(img5, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img5.setBackgroundColor(0xFF000000);
                        img5.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // Slot 6 of the th7 village set.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v6.jpg")
                .into(img6, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img6.setBackgroundColor(0xFF000000);
                        img6.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // Slot 7 of the th7 village set.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v7.jpg")
                .into(img7, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img7.setBackgroundColor(0xFF000000);
                        img7.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // Slot 8 of the th7 village set.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v8.jpg")
                .into(img8, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img8.setBackgroundColor(0xFF000000);
                        img8.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // Slot 9 of the th7 village set.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v9.jpg")
                .into(img9, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img9.setBackgroundColor(0xFF000000);
                        img9.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
        // Slot 10 of the th7 village set.
        Picasso.with(HomeActivity.this)
                .load("http://images.example/COC2/th7v10.jpg")
                .into(img10, new Callback() {
                    @Override
                    public void onSuccess() {
                        count++;
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }

                    @Override
                    public void onError() {
                        count++;
                        img10.setBackgroundColor(0xFF000000);
                        img10.setOnClickListener(null);
                        if(count==10){
                            dialog.dismiss();
                            status=1;
                            menu.showContent(true);
                            rootmaps.setVisibility(View.VISIBLE);
                            Animation slide_in_Anim = AnimationUtils.loadAnimation(HomeActivity.this,
                                    android.R.anim.slide_in_left);
                            rootmaps.startAnimation(slide_in_Anim);
                        }
                    }
                });
    }

	/*
	 * Loads the ten town hall 8 war base images. Each finished load, whether it
	 * succeeded or failed, bumps count; once all ten are done the dialog is
	 * dismissed and the maps are revealed.
	 */
	@SuppressWarnings("deprecation")
	private void loadTh8War() {
		// Starts the th8 war batch from zero; the annotation above keeps the compiler from warning
		// about deprecated calls in this method, such as ProgressDialog.
		count = 0;
		// Shown before any request is issued, so it is up before any callback can dismiss it.
		dialog = ProgressDialog.show(HomeActivity.this, "",
				"Loading Bases...Please wait...", true);

		// Slot 1 of the th8 war set.
		Picasso.with(HomeActivity.this)
				.load("http://images.example/COC2/th8w1.jpg")
				.into(img1, new Callback() {
					@Override
					public void onSuccess() {
						count++;
						// Exactly 10, not at least 10, so the reveal runs once per batch.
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
						count++;
						// On failure, the black background marks the slot and the cleared listener
						// stops taps on it.
						img1.setBackgroundColor(Color.BLACK);
						img1.setOnClickListener(null);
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

		// Slot 2 of the th8 war set.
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

		// Slot 3 of the th8 war set.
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

		// Slot 4 of the th8 war set.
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

		// Slot 5 of the th8 war set.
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

		// Slot 6 of the th8 war set.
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

		// Slot 7 of the th8 war set.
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

		// Slot 8 of the th8 war set.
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

		// Slot 9 of the th8 war set.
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

		// Slot 10 of the th8 war set.
		Picasso.with(HomeActivity.this)
				.load("http://images.example/COC2/th8w10.jpg")
				.into(img10, new Callback() {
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

	/*******************************************************
	 * this method is responsible for loading images  from server  in an 
	 * asynchronous fashion using the PICASSO library.The images are loaded 
	 * into the pre-defined Imageviews defined before. all references to the 
	 * views are stored into the class member fields i.e. instance fields.
	 *********************************************************/
	private void loadTh8Village() {

		// Starts the th8 village batch from zero completions.
		count=0;
		// Shares the dialog field with every other loader and with the update check.
		dialog=ProgressDialog.show(HomeActivity.this, "", "Loading Bases...Please wait...", true);

		// Slot 1 of the th8 village set.
		Picasso.with(this)
		.load("http://www.basepics.example/COC2/th8v1.jpg")				
		.into(img1, new Callback() {

			@Override
			public void onSuccess() {
				count++;

				if(count==10){
					dialog.dismiss();
					status=1;
					// Closes the menu with animation as part of the reveal.
					menu.showContent(true);
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim=AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);	
				}


			}

			@Override
			public void onError() {
				count++;
				// Failure path for slot 1; still counted.
				img1.setBackgroundColor(Color.BLACK);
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



		// Slot 2 of the th8 village set.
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



		// Slot 3 of the th8 village set.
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


		// Slot 4 of the th8 village set.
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


		// Slot 5 of the th8 village set.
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


		// Slot 6 of the th8 village set.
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



		// Slot 7 of the th8 village set.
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



		// Slot 8 of the th8 village set.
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

		// Slot 9 of the th8 village set.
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


		// Slot 10 of the th8 village set.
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

	/*
	 * Loads ten base images into their views and shows the content once all
	 * of them have finished or failed.
	 */
	private void loadTh9War() {
		// Starts the th9 war batch from zero completions.
		count = 0;
		// Indeterminate dialog with an empty title, as in every loader.
		dialog = ProgressDialog.show(HomeActivity.this, "",
				"Loading Bases...Please wait...", true);
		// Slot 1 of the th9 war set; the fully qualified Callback name is the same Picasso
		// interface imported above.
		Picasso.with(HomeActivity.this)
				.load("http://www.basehost.example/COC2/th9w1.jpg")
				.into(img1, new com.squareup.picasso.Callback() {
					public void onSuccess() {
						count++;
						// Reached once per batch, on the tenth completion.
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
						// Failure path for slot 1: black, untappable, counted.
						img1.setBackgroundColor(Color.BLACK);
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
		// Slot 2 of the th9 war set.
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
		// Slot 3 of the th9 war set.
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
		// Slot 4 of the th9 war set.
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
		// Slot 5 of the th9 war set.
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
		// Slot 6 of the th9 war set.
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
		// Slot 7 of the th9 war set.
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
		// Slot 8 of the th9 war set.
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
		// Slot 9 of the th9 war set.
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
		// Slot 10 of the th9 war set.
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

    // Loads the ten TH9 village images; once all ten have finished (loaded or failed),
    // the progress dialog is closed and the maps slide in.
    private void loadTh9Village() {
        // Starts the th9 village batch from zero completions.
        count=0;
        dialog=ProgressDialog.show(HomeActivity.this, "", "Loading Bases...Please wait...", true);
        // Slot 1 of the th9 village set.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v1.jpg").into(img1, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    // Marks that a batch has finished; loadMaps returns this value to its callers.
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }

            @Override
            public void onError() {
                count++;
                // Failure path for slot 1.
                img1.setBackgroundColor(Color.BLACK);
                img1.setOnClickListener(null);
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        // Slot 2 of the th9 village set.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v2.jpg").into(img2, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        // Slot 3 of the th9 village set.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v3.jpg").into(img3, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        // Slot 4 of the th9 village set.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v4.jpg").into(img4, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        // Slot 5 of the th9 village set.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v5.jpg").into(img5, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        // Slot 6 of the th9 village set.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v6.jpg").into(img6, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        // Slot 7 of the th9 village set.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v7.jpg").into(img7, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        // Slot 8 of the th9 village set.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v8.jpg").into(img8, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        // Slot 9 of the th9 village set.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v9.jpg").into(img9, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });

        // Slot 10 of the th9 village set.
        Picasso.with(HomeActivity.this).load("http://www.sample-images.example/COC2/th9v10.jpg").into(img10, new Callback() {
            @Override
            public void onSuccess() {
                count++;
                if(count==10){
                    dialog.dismiss();
                    status=1;
                    menu.showContent(true);
                    rootmaps.setVisibility(View.VISIBLE);
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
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
                    Animation anim= AnimationUtils.loadAnimation(HomeActivity.this,android.R.anim.slide_in_left);
                    rootmaps.startAnimation(anim);
                }
            }
        });
    }

	// Loads the ten town hall 10 war base images into their image views and
	// shows the content once all of them have finished, or failed, to load.
	private void loadTh10War() {
		// Starts the th10 war batch from zero completions.
		count = 0;
		dialog = ProgressDialog.show(this, "", "Loading Bases...Please wait...", true);
		
		// Slot 1 of the th10 war set.
		Picasso.with(HomeActivity.this).load("http://www.bases-cdn.example/COC2/th10w1.jpg").into(img1, new Callback() {
			@Override
			public void onSuccess() {
				count++;
				if (count == 10) {
					dialog.dismiss();
					status = 1;
					menu.showContent(true);
					// The panel becomes visible only here or in the matching onError branch, never
					// before all ten have finished.
					rootmaps.setVisibility(View.VISIBLE);
					Animation anim = AnimationUtils.loadAnimation(HomeActivity.this, android.R.anim.slide_in_left);
					rootmaps.startAnimation(anim);
				}

			}

			@Override
			public void onError() {
				count++;
				// Failure path for slot 1.
				img1.setBackgroundColor(Color.BLACK);
				img1.setOnClickListener(null);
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
		// Slot 2 of the th10 war set.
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
		// Slot 3 of the th10 war set.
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
		// Slot 4 of the th10 war set.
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
		// Slot 5 of the th10 war set.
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
		// Slot 6 of the th10 war set.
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
		// Slot 7 of the th10 war set.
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
		// Slot 8 of the th10 war set.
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
		// Slot 9 of the th10 war set.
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
		// Slot 10 of the th10 war set.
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

	/*
	 * Fetches the ten village images into their views and reveals the maps
	 * once every load has finished, whether it succeeded or failed.
	 */
	private void loadTh10Village() {
		// Starts the th10 village batch from zero completions.
		count = 0;
		dialog = ProgressDialog.show(this, "",
				"Loading Bases...Please wait...", true);

		// Slot 1 of the th10 village set.
		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v1.jpg")
				.into(img1, new com.squareup.picasso.Callback() {

					@Override
					public void onSuccess() {
						count++;
						if (count == 10) {
							dialog.dismiss();
							status = 1;
							// Closes the menu before the panel shows.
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
						count++;
						// Failure path for slot 1.
						img1.setBackgroundColor(Color.BLACK);
						img1.setOnClickListener(null);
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

		// Slot 2 of the th10 village set.
		Picasso.with(HomeActivity.this)
				.load("http://www.villages.example/COC2/th10v2.jpg")
				.into(img2, new com.squareup.picasso.Callback() {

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

		// Slot 3 of the th10 village set.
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

		// Slot 4 of the th10 village set.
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

		// Slot 5 of the th10 village set.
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

		// Slot 6 of the th10 village set.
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

		// Slot 7 of the th10 village set.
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

		// Slot 8 of the th10 village set.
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

		// Slot 9 of the th10 village set.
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

		// Slot 10 of the th10 village set.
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
	 * Starts loading the ten TH11 war base images, shows a progress dialog while they load,
	 * and reveals the map view once every image has either loaded or failed.
	 */
	private void loadTh11War() {
		// Starts the th11 war batch from zero completions.
		count = 0;
		dialog = ProgressDialog.show(this, "","Loading Bases...Please wait...", true);
		// Slot 1 of the th11 war set.
		Picasso.with(this).load("http://www.imagehost.example/COC2/th11w1.jpg").into(img1,new Callback()
				{
					@Override
					public void onSuccess() {
						count++;
						// Only the tenth completion of this batch passes this test.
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
						// Failure path for slot 1.
						img1.setBackgroundColor(Color.BLACK);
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
		// Slot 2 of the th11 war set.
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
		// Slot 3 of the th11 war set.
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
		
		// Slot 4 of the th11 war set.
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
		
		
		// Slot 5 of the th11 war set.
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
		
		// Slot 6 of the th11 war set.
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
		
		// Slot 7 of the th11 war set.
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
		
		// Slot 8 of the th11 war set.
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
		
		// Slot 9 of the th11 war set.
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
		
		// Slot 10 of the th11 war set.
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

    /**
     * Loads the ten th11 village images into img1 to img10 behind the progress dialog and reveals
     * the panel on the tenth completion, counting failures as well as successes.
     */
    private void loadTh11Village()
    {
        // Reset so this batch counts from zero.
        count = 0;
        dialog = ProgressDialog.show(HomeActivity.this, "","Loading Bases...Please wait...", true);
        // Slot 1 of the th11 village set.
        Picasso.with(this).load("http://www.imagehost.example/COC2/th11v1.jpg").into(img1, new Callback() {
            @Override
            public void onSuccess() {
                // As a statement, the pre-increment has the same effect as the count++ used by the
                // other loaders.
                ++count;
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

            @Override
            public void onError() {
                ++count;
                // Failure path for slot 1.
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
        // Slot 2 of the th11 village set.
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
        // Slot 3 of the th11 village set.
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
        // Slot 4 of the th11 village set.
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
        // Slot 5 of the th11 village set.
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
        // Slot 6 of the th11 village set.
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
        // Slot 7 of the th11 village set.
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
        // Slot 8 of the th11 village set.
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
        // Slot 9 of the th11 village set.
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
        // Slot 10 of the th11 village set.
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

    /**
     * Reads the screen size class from the configuration and announces it in a long toast.
     */
    private void initRes()
    {
        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size bits and drops the
        // other flags packed into the same int.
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
            // Any other size class, such as xlarge or undefined, lands here.
            default:
                Toast.makeText(this,"Screen size is neither large, normal or small",Toast.LENGTH_LONG).show();

        }
    }
    /**
     * Fills the view fields; village and war are found through menu because they belong to the
     * menu layout, while the rest come from the activity layout.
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

        // Looked up in the menu's views; searching the activity layout would not find this view.
        village = (ImageView)menu.findViewById(R.id.imageView9);
        rootmaps = (RelativeLayout)findViewById(R.id.rootslide);
        war = (ImageView)menu.findViewById(R.id.imageView10);
        scroll = (ScrollView) findViewById(R.id.innerscroll);
        // img1 to img10 are the ten slots, in the order every loader fills them.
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
    /**
     * Back closes layers from the top: first the image panel, then the open menu, and only when
     * neither is showing does it show an ad and leave through the default handler.
     */
    @Override
    public void onBackPressed() {
        Log.e("Back", "Pressed");
        // A visible panel takes priority, so Back with both the panel and the menu open only hides
        // the panel.
        if(rootmaps.getVisibility() == View.VISIBLE)
        {
                Animation anim = AnimationUtils.loadAnimation(this,R.anim.slide_left_out);
                rootmaps.startAnimation(anim);
                rootmaps.setVisibility(View.GONE);
        }
        else if (menu.isMenuShowing()) {
            menu.showContent(true);
        } else {

            ShowAd ad = new ShowAd(this);
            ad.showAds();

            // The default handler finishes this activity.
            super.onBackPressed();

        }

    }

    /**
     * Saves whether the panel was showing, as the raw View visibility value, together with the
     * current type.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the int from getVisibility, so VISIBLE, INVISIBLE and GONE round-trip unchanged.
        outState.putInt("Visibility",rootmaps.getVisibility());
        outState.putString("Type",myapp.type);
    }

    /**
     * When the panel was visible, shows it again and restarts the load for the level and type in
     * the myapp fields; the Type saved in the bundle is not read back here.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState !=null){
            // getInt returns 0 for a missing key and View.VISIBLE is 0, so a bundle without
            // Visibility also triggers the reload.
            if(savedInstanceState.getInt("Visibility")==View.VISIBLE){
                rootmaps.setVisibility(View.VISIBLE);
                // Starts a fresh batch, with its own dialog and a count reset to 0; for arts the
                // saved type is ignored.
                loadMaps(myapp.thlvl,myapp.type);

        }
    }
    }
    /**
     * Reads the ads flag on a background thread and stores the trimmed first line in myapp.ads; no
     * caller waits for the result.
     */
    public void getAdsStatus()
    {
     // Assigned to the shared field, which getUpdateStatus overwrites later.
     thread =  new Thread(new Runnable() {
            @Override
            public void run() {
                URL url;
                try {
                    url = new URL("http://www.imagehost.example/info/ads.txt");
                    BufferedReader in = new BufferedReader(
                            new InputStreamReader(url.openStream()));
                    // An empty response gives null here; trim then throws NullPointerException,
                    // which the last catch prints, and myapp.ads keeps its previous value.
                    String str = in.readLine();
                    in.close();
                    // trim removes leading and trailing whitespace before the value is stored.
                    myapp.ads =  str.trim();
                    Log.e("AdsValue", ">> "+myapp.ads);
                    thread.stop();

                } catch (MalformedURLException e) {
                }
                catch (IOException e) {

                }
                catch (Exception e) {
                    // Failures other than URL and I/O errors are printed; those two are caught
                    // above without any log.
                    e.printStackTrace();

                }
            }
        });
        // Runs alongside the rest of onCreate; nothing in this class waits for it to end.
        thread.start();
    }
}
