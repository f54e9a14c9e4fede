// Stand-in for the app library's MoreAppsActivity (com.mobile.bizo, which no registry serves):
// the maker's catalogue of apps is a promotion service and is not rebuilt, so this is a plain
// screen titled More apps.
package com.mobile.bizo.moreapps;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MoreAppsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle("More apps");
		TextView text = new TextView(this);
		text.setText("More apps");
		setContentView(text);
	}
}
