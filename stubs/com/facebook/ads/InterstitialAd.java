// Stand-in for the ad network SDK's full-screen ad. The ad network is not rebuilt: no ad ever
// loads, so isAdLoaded() is false and show() has nothing to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
	}

	public void loadAd() {
	}

	public boolean isAdLoaded() {
		return false;
	}

	public boolean show() {
		return false;
	}
}
