/*
 * Application-wide holder that lets activities share the dressed and naked bitmaps and the naked
 * image Uri through getters and setters; clean() releases both held bitmaps and clears the Uri.
 */
package torromex.bodyscanner;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

public class bodyscannerApp extends Application {

	private Bitmap dressedBitmap;
	private Bitmap nakedBitmap;
	private Uri nakedUri;
	private Bitmap savedBitmap;
	
	public Bitmap getDressedBitmap() {
		return dressedBitmap;
	}

	public void setDressedBitmap(Bitmap dressedBitmap) {
		this.dressedBitmap = dressedBitmap;
	}

	public Bitmap getNakedBitmap() {
		return nakedBitmap;
	}

	public void setNakedBitmap(Bitmap nakedBitmap) {
		this.nakedBitmap = nakedBitmap;
	}

	public Uri getNakedUri() {
		return nakedUri;
	}

	public void setNakedUri(Uri nakedUri) {
		this.nakedUri = nakedUri;
	}

	/**
	 * Recycling frees the pixel memory at once; the fields are nulled afterwards so later getters
	 * return null rather than a recycled bitmap.
	 */
	public void clean() {
		if (dressedBitmap != null) {
			dressedBitmap.recycle();
			dressedBitmap = null;
		}

		nakedUri = null;

		if (nakedBitmap != null) {
			nakedBitmap.recycle();
			nakedBitmap = null;
		}
	}
}
