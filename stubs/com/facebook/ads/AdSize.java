// Stand-in for the ad network SDK's AdSize: the banner sizes that an AdView is made with.
package com.facebook.ads;

public class AdSize {

	public static final AdSize BANNER_HEIGHT_50 = new AdSize();

	private AdSize() {
	}
}
