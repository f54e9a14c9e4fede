// Stand-in for the ad network SDK's banner view. The ad network is not rebuilt: the view
// stays empty, since no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	public void loadAd() {
	}
}
