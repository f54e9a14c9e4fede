// Stand-in for the ad network SDK's AdError: why an ad failed to load.
package com.facebook.ads;

public class AdError {
}
