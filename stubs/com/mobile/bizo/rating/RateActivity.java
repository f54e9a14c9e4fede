// Stand-in for the app library's RateActivity (com.mobile.bizo, which no registry serves),
// written from its callers: an Activity that asks the user to rate the app in the store.
package com.mobile.bizo.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.Toast;

public class RateActivity extends Activity {

	/**
	 * Shows the message with five stars. Positive with at least minStars stars opens the app's
	 * store page, with fewer it shows lowRatingMessage; with exit, either button finishes the
	 * activity. delay is not used.
	 */
	public void showRateDialog(String message, final String lowRatingMessage, final int minStars, int delay,
			String negative, String positive, final boolean exit) {
		final RatingBar ratingBar = new RatingBar(this);
		ratingBar.setNumStars(5);
		ratingBar.setStepSize(1);
		FrameLayout frame = new FrameLayout(this);
		frame.addView(ratingBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

		new AlertDialog.Builder(this)
				.setMessage(message)
				.setView(frame)
				.setNegativeButton(negative, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (exit) {
							finish();
						}
					}
				})
				.setPositiveButton(positive, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (ratingBar.getRating() >= minStars) {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
							try {
								startActivity(intent);
							} catch (ActivityNotFoundException e) {
							}
						} else {
							Toast.makeText(RateActivity.this, lowRatingMessage, Toast.LENGTH_LONG).show();
						}
						if (exit) {
							finish();
						}
					}
				})
				.show();
	}
}
