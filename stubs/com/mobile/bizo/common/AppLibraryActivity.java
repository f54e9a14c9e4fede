// Stand-in for the app library's AppLibraryActivity (com.mobile.bizo, which no registry serves),
// written from its callers: the cookies notice that users in the EU are shown until they accept it.
package com.mobile.bizo.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class AppLibraryActivity extends Activity {

	private static final String PREFS_NAME = "AppLibraryPrefs";
	private static final String COOKIES_ACCEPTED = "cookies_accepted";
	private static final Set<String> EU_COUNTRIES = new HashSet<String>(Arrays.asList("AT", "BE", "BG", "HR",
			"CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL",
			"PT", "RO", "SK", "SI", "ES", "SE"));

	/**
	 * true when the country of the configuration's locale is in the EU
	 */
	public static boolean isCookiesRequired(Context context) {
		return EU_COUNTRIES.contains(context.getResources().getConfiguration().getLocales().get(0).getCountry());
	}

	public static boolean isCookiesAccepted(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(COOKIES_ACCEPTED, false);
	}

	/**
	 * the cookies notice; its OK button records that it was accepted
	 */
	public static Dialog createCookiesInfoDialog(final Activity activity) {
		return new AlertDialog.Builder(activity)
				.setMessage("This app and its ads use cookies and similar identifiers. By using the app you agree to this.")
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(COOKIES_ACCEPTED, true).commit();
					}
				})
				.create();
	}
}
