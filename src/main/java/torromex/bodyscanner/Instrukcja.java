/*
 * Shows the static instruction layout; the menu opens it from its instruction image.
 */
package torromex.bodyscanner;

import android.app.Activity;
import android.os.Bundle;

public class Instrukcja extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.instrukcja);
	}

	
	
}
