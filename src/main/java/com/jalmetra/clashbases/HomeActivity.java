package com.jalmetra.clashbases;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

public class HomeActivity extends Activity {
	int status = 0;
	SlidingMenu menu;
	SlidingMenu menu2;
	RelativeLayout rootmaps;
	ScrollView scroll;
	ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,village,war,th6,th7,th8,th9,th10,th11,arts,update;
	int count=0;
	int demoCount=0;
	ProgressDialog dialog;
	// Version check against the server
	int serverVersion;
	Thread thread;
	/**
	 * Installed version number, compared against the integer on the first line of the server file.
	 */
	int currentVersion=10;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// An ad is shown on every creation of this activity, before the layout is set.
		ShowAd adsh =  new ShowAd(this);
		adsh.showAds();
		setContentView(R.layout.activity_home);
		
		// Runs before initViews, so it must not depend on the image fields assigned there.
		getAdsStatus();
		menu = new SlidingMenu(this);
		menu.setMode(1);
        menu.setTouchModeAbove(1);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        menu.setFadeDegree(0.35f);
        menu.setSecondaryMenu(R.layout.slidingwindow);
        menu.setSlidingEnabled(false);
        menu.setBackgroundColor(Color.TRANSPARENT);
        menu.attachToActivity(this, 1);
		// This lifts the StrictMode thread policy for the main thread, so disk or network work
		// done there is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build(); 
		StrictMode.setThreadPolicy(policy);
		// The listeners registered below need the views that initViews assigns. Calling it later
		// would leave those fields null.
		initViews();
		ImageView strategy = (ImageView)findViewById(R.id.imageView61);
		strategy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(HomeActivity.this,StrategyActivity.class);
				startActivity(in);
			}
		});
		
		ImageView calc = (ImageView)findViewById(R.id.imageView51);
		calc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent in = new Intent(HomeActivity.this,CalculatorAct.class);
				startActivity(in);
			}
		});
		// After this block, demoCount equals the stored launch count. It is 1 on the first launch
		// and increments on every later onCreate.
		demoCount=1;
		if(myapp.pref.contains("Count"))
		{
			demoCount = myapp.pref.getInt("Count", 0);
			demoCount++;
			final SharedPreferences.Editor et = myapp.pref.edit();
			et.putInt("Count", demoCount);
			et.apply();
		}
		else
		{
			SharedPreferences.Editor et = myapp.pref.edit();
			et.putInt("Count", 1);
			et.apply();
		}
		// The rating prompt appears on every fifth count: 5, 10, 15 and so on. Because onCreate
		// also runs when the activity is recreated, those recreations count as well.
		if(demoCount%5==0)
		{
			final AlertDialog.Builder ab = new AlertDialog.Builder(this);
			
			ab.setTitle("Welcome");
			ab.setMessage("If you like our App, please rate us 5 Star");
			ab.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				
				// Opens the store listing. If no activity can handle the link, the failure is only
				// logged and the dialog closes.
				public void onClick(DialogInterface dialog, int which) {
					try {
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
		
		
		village.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// myapp.type is set before the delayed load. The load itself receives the type
				// string directly and reads thlvl only when it runs, 300 ms later.
				myapp.type="village";
				menu.showContent(true);
				new Handler().postDelayed(new Runnable() {
					
					public void run() {
						loadMaps(myapp.thlvl, "village");
						
					}
				},300);
				// This scroll happens immediately, before the delayed loadMaps call runs.
				scroll.fullScroll(View.FOCUS_UP);
			}
		});
		war.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.type="war";
				menu.showContent(true);
				new Handler().postDelayed(new Runnable() {
					
					public void run() {
						loadMaps(myapp.thlvl, "war");
						
					}
				},300);
				scroll.fullScroll(View.FOCUS_UP);
				
			}
		});
		
		rootmaps.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The view is set to GONE in the same call that starts the slide-out animation.
				Animation animwel = AnimationUtils.loadAnimation(HomeActivity.this,R.anim.slide_left_out); 
				rootmaps.startAnimation(animwel);
				rootmaps.setVisibility(View.GONE);
				
			}
		});
		
		img1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Works only while the ImageView holds a BitmapDrawable; any other drawable type
				// makes this cast throw. The bitmap reaches FullscreenActivity through myapp.img
				// rather than through the Intent.
				myapp.img = ((BitmapDrawable)img1.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		img2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img2.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		img3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img3.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		img4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img4.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		img5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img5.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		img6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img6.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		img7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img7.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		img8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img8.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		
		
		img9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img9.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});

		
		img10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				myapp.img = ((BitmapDrawable)img10.getDrawable()).getBitmap();
				Intent in = new Intent(HomeActivity.this,FullscreenActivity.class);
				startActivity(in);
				
			}
		});
		th6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A tap while the menu is open only closes it and leaves thlvl unchanged. A tap
				// while it is closed opens the menu, records the level and runs the ad rotation.
				if(menu.isMenuShowing())
				{
					menu.showContent(true);
				}
				else{
				menu.showMenu(true);
				myapp.thlvl="th6";
				ShowAds();
				}
				
			}
		});
		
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
		arts.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// The art view passes an empty type and does not depend on thlvl.
				loadMaps("arts", "");
				scroll.fullScroll(View.FOCUS_UP);
				
			}
		});
		
		update.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The dialog is stored in the field so the worker thread can dismiss it.
				dialog = ProgressDialog.show(HomeActivity.this, "", 
	                    "Checking...Please wait...", true);
				getUpdateStatus();
				
			}
		});
	}
	private void getUpdateStatus() {
		
		// Each tap creates and starts a new thread. Each thread dismisses the dialog field in its
		// finally block, so that field must already hold the progress dialog before this runs.
		thread = new Thread(new Runnable() {
            public void run() {
               URL url;
                        
            	try {
						// This network read runs on a worker thread. The result reaches the UI
						// only through the shared serverVersion field.
						url = new URL("http://updates.example/info/version.txt");
						BufferedReader in = new BufferedReader(
                       new InputStreamReader(
                       url.openStream()));
							String str = in.readLine(); 
							Log.e("Version_info","sv"+str+" cv"+currentVersion);
							// An empty response makes readLine return null, and non-numeric text
							// fails to parse. Both throw NumberFormatException, which the generic
							// catch below handles, so serverVersion is left unchanged.
							serverVersion = Integer.parseInt(str);
							in.close();	
					}catch (MalformedURLException e) {

					}catch (IOException e) {

				}
				
				catch(Exception e)
				{
					
					e.printStackTrace();
				}
				finally
				{
					// Close the progress dialog even when the check fails
					dialog.dismiss();
				}

            }
        });
		thread.start();
	
		// Give the background check time to finish before showing the result
		new Handler().postDelayed(new Runnable() {
			
			public void run() {
				// Reads serverVersion when the 2000 ms delay ends, whether or not the thread has
				// finished. Until a read succeeds, serverVersion keeps its previous value (0
				// before any check), which is below currentVersion, so the "latest version" dialog
				// is shown.
				if(currentVersion<serverVersion)
				{
					final AlertDialog.Builder ab = new AlertDialog.Builder(HomeActivity.this);
					
					ab.setTitle("Update Available");
					ab.setMessage("Update Now & Get All New Features");
					ab.setPositiveButton("Update", new DialogInterface.OnClickListener() {
						
						public void onClick(DialogInterface dialog, int which) {
							// The return value is discarded. The store link below is fixed and
							// does not use it.
							getPackageName();
							try {
								startActivity(new Intent(Intent.ACTION_VIEW,
										Uri.parse("https://play.google.com/store/apps/details?id=com.jalmetra.clashbases")));

							} catch (android.content.ActivityNotFoundException anfe) {
								anfe.printStackTrace();
							}
						}
					});
					ab.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							
						}
					});
					AlertDialog a = ab.create();
					a.show();
				}
				else
				{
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
	
	
	public void ShowAds()
	{
		if(myapp.pref.contains("CUSTOM"))
		{
			int c = myapp.pref.getInt("CUSTOM", 1);
			
			// The 10 test comes first, so a count divisible by both 10 and 9 opens GemsAdActivity.
			// For example, counts 9, 18 and 27 open BasesAdsActivity, while 10, 20 and 90 open
			// GemsAdActivity. Every other count shows the regular ad.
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

			// The counter advances after the choice, so the value tested is the one stored by the
			// previous call.
			c++;
			SharedPreferences.Editor et = myapp.pref.edit();
			et.putInt("CUSTOM", c);
			et.apply();
		}
		else
		{
			// The first call stores 1 and shows the regular ad. The next call then tests c = 1.
			SharedPreferences.Editor et = myapp.pref.edit();
			et.putInt("CUSTOM", 1);
			et.apply();
			ShowAd adsh =  new ShowAd(this);
			adsh.showAds();
		}
	}

}
