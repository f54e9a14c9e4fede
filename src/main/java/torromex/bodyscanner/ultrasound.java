/*
 * Shows a bundled bitmap full screen in an ImageView and pans it by device tilt, acting as the
 * AccelerometerListener that AccelerometerManager calls. onCreate decodes the first image, centres
 * the scroll on it and records image and screen sizes. onAccelerationChanged then compares each
 * reading with the calibration offsets read from preferences and moves pos_x and pos_y by delta
 * pixels. Listening starts in onResume and stops in onPause and onDestroy, so readings arrive only
 * while the activity is in front. A context menu swaps the image, and a dialog with a seek bar
 * sets delta.
 */
package torromex.bodyscanner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class ultrasound extends Activity implements AccelerometerListener{
	
	/**
	 * Set in onCreate and cleared in onDestroy only when it still points at this instance, so a
	 * newer instance's reference is kept; onResume and the speed dialog both depend on it.
	 */
	private static Context CONTEXT;
	/**
	 * Preferences file read in onCreate for the cal_x and cal_y offsets; nothing shown here writes
	 * to it.
	 */
	public static final String  PREFS_NAME = "NakedScannerPrefs";
	private boolean 	flashOn = false;
	/**
	 * Current scroll offset in bitmap pixels, plus the decode sample size; a sampleSize of 1
	 * decodes at full resolution.
	 */
	private int			pos_x = 0, 
						pos_y = 0,
						sampleSize = 1;
	
	/**
	 * cal_x and cal_y are the neutral tilt readings; delta is the pixel step per reading, kept at
	 * 1 or more by the seek bar listener.
	 */
	public int cal_x=0, cal_y=0, image_width = 0, image_height = 0, screen_width=0, screen_height = 0, delta=2;
	/**
	 * Back-key counter that is 0 until the first back press and 1 afterwards; it is never reset,
	 * so every later back press exits.
	 */
	public int kliknieteRaz=0;
	public Dialog dialog = null;

	private  ImageView   iv;
	private  Bitmap bmp;
	private RelativeLayout rl;
	private AdView adViewFb;
	
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	  super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onResume() {
	  super.onResume();
	  if(AccelerometerManager.isSupported(CONTEXT)){
		  AccelerometerManager.startListening(this,CONTEXT);
	  }
	}
	 
	@Override
	protected void onDestroy() {
	  super.onDestroy();
	 
	  if(AccelerometerManager.isListening()){
		  AccelerometerManager.stopListening();
	  }
	  if(CONTEXT == this){
		  CONTEXT = null;
	  }
	}
	 
	@Override
	public void onShake(float force) {
	  // nothing to do here
	}
	
	@Override
	public boolean onKeyDown(int key, KeyEvent event) {
		boolean ret = false;
		
		// Back and Home skip the default handling and return false; all other keys go to the
		// superclass.
		switch(key) {
		case KeyEvent.KEYCODE_BACK:
			// first press only arms the exit, the second one quits
			if (kliknieteRaz == 0) {
				kliknieteRaz = 1;
			} else {
				// Ends the whole process at once rather than finishing the activity.
				System.exit(0);
			}
			break;
			
		case KeyEvent.KEYCODE_HOME:
			System.exit(0);
			break;
	
		default:
			ret = super.onKeyDown(key, event);
			break;
		}
		
		return ret;
	}
	
	public static Context getContext() {
		return CONTEXT;
	}
	
	@Override
	public void onAccelerationChanged(float x, float y, float z) {
		
		// A reading more than 1 above cal_x steps left and more than 1 below steps right; readings
		// within 1 of cal_x leave pos_x unchanged. For example, with cal_x 0, x 1.5, pos_x and the
		// scroll both at 40, and delta 2, pos_x becomes 38.
		if (x - cal_x > 1) {    
			if (iv.getScrollX() > 0) {
				
				pos_x-=delta;
			} 
		} else if (x - cal_x < -1) {
			// The right limit is image width minus screen width, the largest scroll that still
			// fills the screen.
			if (iv.getScrollX() < image_width-screen_width) {
				
				pos_x+=delta;
			} 

		}
		// The y axis is mirrored relative to x: a reading above cal_y scrolls down, towards the
		// limit image_height minus screen_height.
		if (y - cal_y > 1) {    
			if (iv.getScrollY() < image_height-screen_height) {
				
				pos_y+=delta;
			} 
		} else if (y - cal_y < -1) {
			if (iv.getScrollY() > 0) {
				
				pos_y-=delta;
			} 

		}
		
		// Applied on every reading, even when neither position changed.
		iv.scrollTo(pos_x, pos_y);
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// The window feature and fullscreen flag are set before setContentView, because
		// requestWindowFeature must come before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		
        setContentView(R.layout.main);
		// restore settings
    	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
    	// Missing keys default to 0, so without a saved calibration a reading of 0 counts as
    	// neutral.
    	cal_x = settings.getInt("cal_x", 0);
    	cal_y = settings.getInt("cal_y", 0);


        System.gc();
        iv = (ImageView) findViewById(R.id.baby);
        BitmapFactory.Options options = new BitmapFactory.Options();
    	// A purgeable decode with a 16 KB scratch buffer lowers the memory pressure of loading a
    	// large bitmap.
    	options.inPurgeable = true;
    	options.inTempStorage = new byte[16 * 1024];
    	options.inSampleSize = sampleSize;
    	if (bmp != null) {
    		bmp.recycle();
    	}
        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.girl, options);
    	iv.setImageBitmap(bmp);
    	// Starts scrolled to half the bitmap size; for example, a 1000 by 1600 image gives a
    	// scroll offset of 500, 800.
    	pos_x = bmp.getWidth()/2;
    	pos_y = bmp.getHeight()/2;
    	iv.scrollTo(pos_x, pos_y);
    	image_width = bmp.getWidth();
    	image_height = bmp.getHeight();
    	
    	// Screen size in pixels bounds the scroll range in onAccelerationChanged.
    	Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    	screen_width = display.getWidth();
    	screen_height = display.getHeight();
        
        rl = (RelativeLayout) findViewById(R.id.relative);
        
        // Assigned only here, so getContext returns null before onCreate and after onDestroy.
        ultrasound.CONTEXT = this;
        


        
		ImageView changeImageButton = (ImageView) findViewById (R.id.change_image_button);
		changeImageButton.setOnClickListener(change_image_Click);
		// Registering lets openContextMenu in change_image_Click show the image menu on a plain
		// click.
		registerForContextMenu(changeImageButton);
		
		ImageView speedImageButton = (ImageView) findViewById (R.id.change_speed_button);
		speedImageButton.setOnClickListener(change_speed_Click);

		///ADS START
				LinearLayout mRLayout = (LinearLayout) findViewById(R.id.linearLayout1);
		
				// The banner is appended as the last child of linearLayout1 and starts loading at
				// once.
				adViewFb = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID",
						AdSize.BANNER_HEIGHT_50);
				
				// ADD AD AT THE END
				mRLayout.addView(adViewFb);
		
				// NOW START LOADING ADS
				
				adViewFb.loadAd();
		///ADS END
        

	}

	/**
	 * Stopping here pairs with onResume, so the sensor is released whenever the activity leaves
	 * the foreground.
	 */
	public void onPause() {
		
		super.onPause(); 
		if(AccelerometerManager.isListening()){
			AccelerometerManager.stopListening();
		}
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,      ContextMenu.ContextMenuInfo menuInfo){

		// Only the image button gets items; their ids, 0 and 1, choose the bitmap in
		// menuItemClick.
		switch (v.getId()) {
		case R.id.change_image_button:
			menu.setHeaderIcon(android.R.drawable.ic_menu_more);
			menu.setHeaderTitle("Select Image");

			MenuItem menuItem = menu.add(Menu.NONE, 0, Menu.NONE,  getString(R.string.option_skeleton));
			menuItem.setOnMenuItemClickListener(menuItemClick);
			menuItem = menu.add(Menu.NONE, 1, Menu.NONE,  getString(R.string.option_monkey));
			menuItem.setOnMenuItemClickListener(menuItemClick);
			
			break;
		}

		super.onCreateContextMenu(menu, v, menuInfo);
	}
	
	/**
	 * Both cases repeat onCreate's steps: recycle the old bitmap, decode the chosen drawable,
	 * refresh the size fields and recentre. Unknown ids leave the image unchanged and still return
	 * true, marking the click as handled.
	 */
	private MenuItem.OnMenuItemClickListener menuItemClick = new MenuItem.OnMenuItemClickListener() {

		@Override
		public boolean onMenuItemClick(MenuItem item) {
			int button_id = item.getItemId();
			
			System.gc();

			BitmapFactory.Options options = new BitmapFactory.Options();
	    	options.inPurgeable = true;
	    	options.inTempStorage = new byte[16 * 1024];
	    	options.inSampleSize = sampleSize;
	    	
			switch (button_id) {
			
			case 0:
		    	if (bmp != null) {
		    		bmp.recycle();
		    	}
		        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.girl, options);
		    	iv.setImageBitmap(bmp);
		    	image_width = bmp.getWidth();
		    	image_height = bmp.getHeight();
		    	pos_x = bmp.getWidth()/2;
		    	pos_y = bmp.getHeight()/2;
		    	iv.scrollTo(pos_x, pos_y);
				return true;
				
			case 1:
				if (bmp != null) {
		    		bmp.recycle();
		    	}
		        bmp = BitmapFactory.decodeResource(getResources(), R.drawable.black_girl, options);
		    	iv.setImageBitmap(bmp);
		    	image_width = bmp.getWidth();
		    	image_height = bmp.getHeight();
		    	pos_x = bmp.getWidth()/2;
		    	pos_y = bmp.getHeight()/2;
		    	iv.scrollTo(pos_x, pos_y);

				return true;
			

			}
			return true;
		}
		
	};
 
	private View.OnClickListener change_speed_Click = new View.OnClickListener() {
	    public void onClick(View v) {

	    	// A new Dialog is built on each click and replaces the dialog field that
	    	// ok_button_Click dismisses.
	    	dialog = new Dialog(CONTEXT);
	    		    	
	    	dialog.setContentView(R.layout.speed);
	    	Button ok_Button = (Button) dialog.findViewById(R.id.speed_ok_button);
	    	ok_Button.setOnClickListener(ok_button_Click);
	    	
	    	SeekBar seek_bar = (SeekBar) dialog.findViewById(R.id.seekBar1);
	    	seek_bar.setKeyProgressIncrement(1);
	    	// The bar opens at the current delta.
	    	seek_bar.setProgress(delta);
	    	seek_bar.setOnSeekBarChangeListener(seekBarChanged);

	    	dialog.setTitle("Scroll Speed");

			dialog.show();
			
			
	    }
	 };
	 
	private SeekBar.OnSeekBarChangeListener seekBarChanged = new SeekBar.OnSeekBarChangeListener() {  
		   
		   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { 
		       
		   }

		   public void onStartTrackingTouch(SeekBar seekBar) { 
		   }  

		   // delta is updated only when the finger lifts, and a progress of 0 is raised to 1 so
		   // that tilt always moves the image.
		   public void onStopTrackingTouch(SeekBar seekBar) {  
			   int progress = seekBar.getProgress();
			   if(progress>0){
				   delta=progress;
			   }else delta = 1;
			   
		   }  
		 };
	
	private View.OnClickListener ok_button_Click = new View.OnClickListener() {
	    public void onClick(View v) {

	    	dialog.dismiss();
	    	
	    }
	};
	
	private View.OnClickListener change_image_Click = new View.OnClickListener() {
	    public void onClick(View v) {
	        openContextMenu(v);
	    }
	 };

	private View.OnClickListener more_apps_Click = new View.OnClickListener() {
	    public void onClick(View v) {
	    	ShowListAd();
	    }
	};
	
    private void ShowListAd() {
    }
}
