// Stand-in for the ad network SDK's Ad: the ad that a listener callback is about.
package com.facebook.ads;

public interface Ad {
}
