/*
 * Lets the user zero the accelerometer's X and Y axes and keeps those offsets in shared
 * preferences. onCreate loads saved offsets, wires the two buttons and publishes itself in the
 * static CONTEXT, onResume registers with AccelerometerManager, and onPause and onDestroy
 * unregister. Each reading is rounded, stored in acc_x..acc_z and shown minus the offsets. The
 * calibrate button copies the latest readings into the offsets, and done persists them with a
 * cal_done flag that the menu checks before opening this screen.
 */
package torromex.bodyscanner;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Calibration extends Activity implements AccelerometerListener {
	
	 /**
	  * Offsets subtracted from the rounded readings; only cal_x and cal_y are ever loaded, set or
	  * saved, so Z is shown unadjusted.
	  */
	 public int cal_x=0, cal_y=0, cal_z=0;
	 /**
	  * Latest rounded readings, refreshed on every sensor callback and copied into the offsets by
	  * the calibrate button.
	  */
	 public int acc_x=0, acc_y=0, acc_z=0;
	 /**
	  * Set in onCreate and cleared in onDestroy only if it still points at this instance, so a
	  * newer Calibration's reference is not wiped.
	  */
	 private static Context CONTEXT;
	 public static final String PREFS_NAME = "NakedScannerPrefs";

	 
	 @Override 
	 public void onConfigurationChanged(Configuration newConfig) {
	 
	 super.onConfigurationChanged(newConfig); 
	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 

	}
	 /**
	  * onResume() starts listening to the accelerometer when the activity is
	  * resumed, if the sensor is supported
	  */
	 @Override
	 protected void onResume() {
	  super.onResume();
	  // CONTEXT was set in onCreate, which runs before onResume, so it refers to this activity
	  // here.
	  if (AccelerometerManager.isSupported(CONTEXT)) {
	   AccelerometerManager.startListening(this, CONTEXT);
	  }
	 }

	 /**
	  * onPause() stops the accelerometer sensor while the screen is away; onResume() starts it again
	  */
	 @Override
	 protected void onPause() {
	  super.onPause();
	  if (AccelerometerManager.isListening()) {
	   AccelerometerManager.stopListening();
	  }
	 }

	 /**
	  * onDestroy() stops the accelerometer sensor and drops this activity from CONTEXT.
	  */
	 @Override
	 protected void onDestroy() {
	  super.onDestroy();
	  if (AccelerometerManager.isListening()) {
	   AccelerometerManager.stopListening();
	  }
	  if (CONTEXT == this) {
	   CONTEXT = null;
	  }
	 }

	 /**
	  * returns context of this activity for use from elsewhere
	  * 
	  */
	 public static Context getContext() {
	  return CONTEXT;
	 }
	 @Override
	 public void onShake(float force) {
		 
	 }
	
	 @Override
	 public void onAccelerationChanged(float x, float y, float z) {
		TextView label;
		// Worked example: a reading of 3.6 on X rounds to 4; with cal_x at 4 the label shows "X:
		// 0", and at 2.4 it would show "X: -2".
		acc_x = Math.round(x);
		acc_y = Math.round(y);
		acc_z = Math.round(z);
		label = (TextView) findViewById(R.id.c_x);
		label.setText("X: " + String.valueOf(Math.round(x)-cal_x));
		label = (TextView) findViewById(R.id.c_y);
		label.setText("Y: " + String.valueOf(Math.round(y)-cal_y));
		label = (TextView) findViewById(R.id.c_z);
		label.setText("Z: " + String.valueOf(Math.round(z)-cal_z));
	 }
	
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.calibration);
	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	 
	 SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	 // Missing keys default to 0, so until the first save the readings are shown raw.
	 cal_x = settings.getInt("cal_x", 0);
	 cal_y = settings.getInt("cal_y", 0);
	 
	 Button calibrate_button = (Button) findViewById(R.id.calibrate_button);
	 calibrate_button.setOnClickListener(calibrate_Click);
	 
	 Button done_button = (Button) findViewById(R.id.done_button);
	 done_button.setOnClickListener(done_Click);
	 
	 
	 CONTEXT = this;
	 }
	 
	private View.OnClickListener calibrate_Click = new View.OnClickListener()
	{
		public void onClick(View v) {
			
			// Takes the last rounded readings as the new zero point; nothing is stored until done
			// is pressed.
			cal_x = acc_x;
			cal_y = acc_y;
			
		
		}
	};
	
	private View.OnClickListener done_Click = new View.OnClickListener()
	{
		public void onClick(View v) {
			
			// Settings are written before finish() so the menu finds cal_done set on its next
			// start.
			SaveSettings();
			finish();
		}
	};
	
	 public void SaveSettings() {
			SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("cal_x", cal_x);
			editor.putInt("cal_y", cal_y);
			// instruction.onCreate reads this flag to decide whether to open this screen again.
			editor.putBoolean("cal_done", true);

			// commit() writes synchronously, so the values are stored before the activity
			// finishes.
			editor.commit();
		}
	
}
