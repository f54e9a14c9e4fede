/*
 * Main menu activity that sets up a full-screen layout with a banner and an interstitial ad, and
 * wires image buttons to scanning, more apps, rating, a like page, another app's store page and
 * the instructions. On first run, while the cal_done preference is false, it opens Calibration on
 * top. At the end of onCreate it posts showad_runnable, which calls ShowAd on the main thread to
 * download a text file of '|'-separated key#value fields and, when they allow it, show a dialog
 * with a remote image and link. The "zmasowany" preference limits that dialog to one attempt until
 * the back key resets it. Tapping scan shows the interstitial if loaded, and goToScan runs either
 * immediately or when the interstitial is dismissed.
 */
package torromex.bodyscanner;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.mobile.bizo.common.AppLibraryActivity;
import com.mobile.bizo.moreapps.MoreAppsActivity;
import com.mobile.bizo.rating.RateActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

@SuppressLint("NewApi")
public class instruction extends RateActivity implements InterstitialAdListener  {

	public Bundle bundle;
	public Dialog imageDialog;
	/**
	 * obrazek, link, czy and pakiet are filled by ShowAd from the downloaded text; a field keeps
	 * its earlier value when the matching key is absent.
	 */
	public String obrazek;
	public String link;
	public InterstitialAd interstitialAdFb;
	private AdView adViewFb;
	/**
	 * Must equal "1", ignoring case, for ShowAd to go on past the first field.
	 */
	public String czy;
	public String pakiet;
	private static final String SHOW_RATE_PREF_KEY = "RATE_SHOW";
	public static final int DATABASE_ERROR_DIALOG = 1;
	private AlertDialog dbDialog;
	public Boolean exitShown = false;
	public static final int RATE_DIALOG = 2;
	private AlertDialog rateDialog;
	/**
	 * Set near the end of onCreate; show_instr_Click uses it to build the Intent for Instrukcja.
	 */
	public Context context=null;
	public Boolean done = false;
	 public static final String PREFS_NAME = "NakedScannerPrefs";
	 /**
	  * Created on the main thread during construction, so posted runnables run on the UI thread.
	  */
	 public Handler mHandler = new Handler();
	 /**
	  * Address of the text file that ShowAd downloads and parses.
	  */
	 public String textSource = "http://promo.example/playMarket/zmasowany.txt";
	 /**
	  * ShowAd skips its dialog when the downloaded pakiet value equals this package name.
	  */
	 public String app_id = "torromex.bodyscanner";
	 /**
	  * Set to 1 in onAdLoaded; scan_now_Click asks the ad's isAdLoaded() directly instead.
	  */
	 private int reklamaGotowa = 0;

	 /**
	  * Posted from onCreate so that ShowAd runs in a later message-loop turn, after onCreate has
	  * returned.
	  */
	 private final Runnable showad_runnable = new Runnable()
	 {
		 public void run() {
			 ShowAd();
		 }
	 };

	 @Override
	 public void onAdClicked(Ad arg0) {
	 }
	
	 @Override
	 public void onAdLoaded(Ad arg0) {
	 // The flag is set only when loadInterstitialAd has already assigned the interstitial field.
	 if (interstitialAdFb!=null) {

	 reklamaGotowa=1;
	 }
		 }
	
	 @Override
	 public void onError(Ad arg0, AdError arg1) {
	
	 }
	
	 @Override
	 public void onInterstitialDismissed(Ad arg0) {
		 // Dismissing the interstitial continues to the scan screen, the same step scan_now_Click
		 // takes when no ad is loaded.
		 goToScan();
	
	 }
	
	 @Override
	 public void onInterstitialDisplayed(Ad arg0) {
	 }
	
	 /**
	  * Creates the interstitial with this activity as its listener and starts an asynchronous
	  * load; onAdLoaded and onInterstitialDismissed then drive the flow.
	  */
	 private void loadInterstitialAd()
	 {
		 // Load an interstitial ad
		 interstitialAdFb = new InterstitialAd(this,
		 "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
		 // Set the adListener
		 interstitialAdFb.setAdListener(this);
		 // start loading ad from network
		 interstitialAdFb.loadAd();
	 }
	 
	 /**
	  * Only checks that an active network entry exists; with none, ShowAd returns false at once.
	  */
	 private boolean isNetworkAvailable() {
		    ConnectivityManager connectivityManager 
		          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		    return activeNetworkInfo != null;
		}
		
		/**
		 * Returns true when the dialog was shown or the file had no lines; returns false when
		 * offline, when the flag already reads "1", when czy is not "1", when pakiet matches
		 * app_id, or on any exception, including a missing token.
		 */
		public boolean ShowAd (){
			if (isNetworkAvailable()){
			/*  Sprawdzanie czy reklama wyswietlana masowo */
			SharedPreferences settings1 = getSharedPreferences("zmasowanySett", MODE_PRIVATE);
			// Flag values: "0" or absent marks the attempt and continues, "1" stops, and any other
			// value continues without writing.
			String nazwaBin = settings1.getString("zmasowany", "0");
			if (nazwaBin.equalsIgnoreCase("0")) {
				SharedPreferences.Editor editor = settings1.edit();
				editor.putString("zmasowany", "1");
				// Written before the download, so a failed download still uses up this attempt
				// until back resets the flag.
				editor.commit();
			}
			else if (nazwaBin.equalsIgnoreCase("1")){
				return false;	
			}
				
				 try {
	             URL textUrl = new URL(textSource);
	             // A blocking read on the UI thread; it works because onCreate relaxes StrictMode
	             // before posting the runnable.
	             BufferedReader bufferReader = new BufferedReader(new InputStreamReader(textUrl.openStream()));
		         String line = "";
		         String binString = "";
		         String binString1 = "";
		         String stringText="";
	             try {
	             while ((line = bufferReader.readLine()) != null) {
	            	 // Lines are joined with no separator, so the whole file is parsed as one
	            	 // string.
	            	 stringText += line;
	             }
	             } finally {
	             bufferReader.close();
	             }

	            if (stringText != ""){
	            	
	            	/////Czy--------------------
	            	StringTokenizer tokens = new StringTokenizer(stringText, "|");
	            	binString = tokens.nextToken();
	            	StringTokenizer tBin = new StringTokenizer(binString, "#");
	            	String tBin1 = tBin.nextToken();
	            	// If the first key is not czy, the field keeps the value from an earlier call.
	            	if ( tBin1.equalsIgnoreCase("czy")){
	            		czy = tBin.nextToken();
	            	}
	            	
	                if ( !czy.equalsIgnoreCase("1") ){
	            		return false;
	            	}
	            	///// img------------
	                binString1 = tokens.nextToken ();
	                StringTokenizer tBin2 = new StringTokenizer(binString1, "#");
	                tBin1 = tBin2.nextToken();
	            	if ( tBin1.equalsIgnoreCase("obrazek")){
	            		obrazek = tBin2.nextToken();
	            	}	            	
	            	////// link-------------------
	                binString1 = tokens.nextToken ();
	                StringTokenizer tBin3 = new StringTokenizer(binString1, "#");
	                tBin1 = tBin3.nextToken();
	            	if ( tBin1.equalsIgnoreCase("link")){
	            		link = tBin3.nextToken();
	            	}	                
	            	//////pakiet------------------------
	                binString1 = tokens.nextToken ();
	                StringTokenizer tBin4 = new StringTokenizer(binString1, "#");
	                tBin1 = tBin4.nextToken();
	            	if ( tBin1.equalsIgnoreCase("pakiet")){
	            		pakiet = tBin4.nextToken();
	            	}
	            
					////// show dialog 
					 
			
				            	if ( pakiet.equalsIgnoreCase(app_id)){	            		
				            		return false;	
				            	}
					 
				            	imageDialog = new Dialog(this);
			
			 
			            	 	LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			            	 	View layout = inflater.inflate(R.layout.ad_dialog,
			            	 	(ViewGroup) findViewById(R.id.layout_root));
				            		           
				            	ImageView iv = (ImageView) layout.findViewById(R.id.picview); 
				              	imageDialog.setContentView(layout);
				              	ImageButton closeButton = (ImageButton) layout.findViewById(R.id.button1);
				              	closeButton.setOnClickListener(close_Click);
				              	// The dialog is shown before the image is fetched; a failed fetch
				              	// leaves it open without a picture while ShowAd returns false.
				              	imageDialog.show();

			
			            		// The cast expects getContent() to yield a stream; a
			            		// ClassCastException falls to the final catch and returns false.
			            		InputStream content = (InputStream)new URL(obrazek).getContent();
			            		Drawable d = Drawable.createFromStream(content , "src" );
			            		content.close();
			            		iv.setImageDrawable(d);
			            		if (link!=""){
			            		iv.setOnClickListener(link_Click);
			            		}
	        	
	            }
	            
	            
			       }
			    catch (MalformedURLException e) {
		            e.printStackTrace();
		          return false;
		        }
		        catch (IOException e) {
		            e.printStackTrace();
		          return false;
		        }
		      catch (Exception e) {
			            e.printStackTrace();
			          return false;
		      }
			       
		 return true;    
			}
			else{
				return false;
			}
			
		       
		}
		 
		/**
		 * Closes the ad dialog and opens link in a viewer; if no app handles it, the exception is
		 * swallowed with the dialog already closed.
		 */
		private View.OnClickListener link_Click = new View.OnClickListener()
		{
		public void onClick(View v) {
		 Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(link));
	           try {
			imageDialog.dismiss();
		   	startActivity(intent);
		  	} catch (ActivityNotFoundException e) {
	           }}
		};
		  
	    private View.OnClickListener more_apps_Click = new View.OnClickListener()
	    {
	        public void onClick(View v) {
	            Intent moreAppsIntent = new Intent(instruction.this, MoreAppsActivity.class);
	            startActivity(moreAppsIntent);
	        }
	    };
		 
	    private View.OnClickListener rate_Click = new View.OnClickListener()
	    {
	        public void onClick(View v) {
	            // The back-key handler passes the same arguments except the final flag, which is
	            // true there.
	            showRateDialog(getString(R.string.main_rateMessage), getString(R.string.rate_low), 3, 2000, getString(R.string.main_rateNegative), getString(R.string.main_ratePositive), false);    
	        }
	    };
	 
	    private View.OnClickListener likeus_Click = new View.OnClickListener()
	    {
	        public void onClick(View v) {
	            Uri uri = Uri.parse("http://facebook.example/SampleStudio");
	            Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);

	            // Starts the intent only when some activity can handle it, so no
	            // ActivityNotFoundException is raised.
	            if (getPackageManager().queryIntentActivities(rateIntent, 0).size() > 0) {
	                startActivity(rateIntent);
	            }
	        }
	    };

		private View.OnClickListener close_Click = new View.OnClickListener()
		{
		public void onClick(View v) {
			imageDialog.dismiss();
		}
		};
		
		private View.OnClickListener pro_version_Click = new View.OnClickListener()
		{
		public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
			// Opens a store page for another package; without a handler for this scheme the
			// exception is caught and nothing happens.
			intent.setData(Uri.parse("market://details?id=torromex.xray"));
		            try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
		            }}
		};
		
		private View.OnClickListener show_instr_Click = new View.OnClickListener()
		{
		public void onClick(View v) {
			Intent i = new Intent(context, Instrukcja.class);
		   	startActivity(i);
		}
		};

		
	private View.OnClickListener scan_now_Click = new View.OnClickListener()
	{
	
	public void onClick(View v) {
		   	// interstitialAdFb is created in onCreate, before any tap can arrive; when the ad is
		   	// loaded, goToScan waits for onInterstitialDismissed.
		   	if (interstitialAdFb.isAdLoaded()) {
				 // Show the ad
				 interstitialAdFb.show();
				 } 
				 else {
				 // Ad wasn't loaded
				 goToScan();
				 }
		}
	};

	
		
		@Override
	 @SuppressLint("NewApi")
    public void onCreate(Bundle savedInstanceState) {
	 // Window features must be requested before setContentView, which is why this precedes it.
	 requestWindowFeature(Window.FEATURE_NO_TITLE);
	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	  WindowManager.LayoutParams.FLAG_FULLSCREEN);
	 super.onCreate(savedInstanceState); 
	 setContentView( R.layout.menu );
	 // The cookie dialog appears only on a fresh start, not when the activity is recreated from
	 // saved state.
	 if(savedInstanceState == null) {
		    	if(AppLibraryActivity.isCookiesRequired(this) && !AppLibraryActivity.isCookiesAccepted(this)) {
		    		AppLibraryActivity.createCookiesInfoDialog(instruction.this).show();
		    	}
		}
	 
	bundle = this.getIntent().getExtras();
	loadInterstitialAd();

	LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout1);   
	  // Create the adView
	 adViewFb = new AdView(this, "YOUR_FB_BANNER_PLACEMENT_ID",
	 AdSize.BANNER_HEIGHT_50);
	 // Add the adView
	 layout.addView(adViewFb);
	 // Request an ad
	 adViewFb.loadAd();

	 ImageView scan = (ImageView) findViewById(R.id.scan_imageView);
	 scan.setOnClickListener(scan_now_Click);
		        
	  ImageView more_apps = (ImageView) findViewById(R.id.image_more);
	 more_apps.setOnClickListener(more_apps_Click);
		        
	  ImageView pro_version = (ImageView) findViewById(R.id.image_pro);
	 pro_version.setOnClickListener(pro_version_Click);
		        
	 ImageView rate_app = (ImageView) findViewById(R.id.image_rate);
	 rate_app.setOnClickListener(rate_Click);
	 ImageView like_us = (ImageView) findViewById(R.id.image_like);
	 like_us.setOnClickListener(likeus_Click);
	   //Instrukcja
		 ImageView instr = (ImageView) findViewById(R.id.instruction_image);
		 instr.setOnClickListener(show_instr_Click);
		 
		 SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		 done = settings.getBoolean("cal_done", false);
		 // Calibration opens on top of the menu on every start until it has saved cal_done once.
		 if (!done) startActivity(new Intent(this, Calibration.class));
		 
		 // allow the ad download in ShowAd() on the main thread
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
		      // Must take effect before showad_runnable executes, which holds because the runnable
		      // is only posted below.
		      StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
		      StrictMode.setThreadPolicy(policy);
		 }

		 
		 context = this;
		 // Posting instead of calling lets onCreate finish first; the runnable discards ShowAd's
		 // return value.
		 mHandler.post(showad_runnable);
		 
			
	 }
	 
		 @Override 
		 public void onConfigurationChanged(Configuration newConfig) { 
		 super.onConfigurationChanged(newConfig); 
		 }  
		 

		@Override
		public void onDestroy() { 
		 super.onDestroy();

		 }
		
		/**
		 * Only sets exitShown to true the first time; nothing is displayed here.
		 */
		public void ShowExitAd() {
			if(!exitShown) {
				exitShown = true;
			}
		}
		
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		 
		   // Resetting the flag to "0" lets ShowAd show its dialog again the next time this menu
		   // is created.
		   if (keyCode == KeyEvent.KEYCODE_BACK) { 
				SharedPreferences settings1 = getSharedPreferences("zmasowanySett", MODE_PRIVATE);
				SharedPreferences.Editor editor1 = settings1.edit();
				editor1.putString("zmasowany", "0");
				editor1.commit();
					
				showRateDialog(getString(R.string.main_rateMessage), getString(R.string.rate_low), 3, 2000, getString(R.string.main_rateNegative), getString(R.string.main_ratePositive), true);	  
		  }

		// The key event still goes to super, so the default back handling runs after the rate
		// dialog is requested.
		return super.onKeyDown(keyCode, event);
		
	}

		
		/**
		 * Reached from scan_now_Click when no interstitial is loaded, and from
		 * onInterstitialDismissed otherwise.
		 */
		public void goToScan() {
			Intent myIntent = new Intent(instruction.this, ultrasound.class);
			startActivity(myIntent);
		}
}
