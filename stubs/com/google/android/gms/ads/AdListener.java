// Stand-in for the ads SDK's AdListener: the stand-in serves no ad, so onAdLoaded is never called.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists, while the SDK's AdListener also has onAdClosed and onAdFailedToLoad.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}
}
