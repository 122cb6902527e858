// Stand-in for the ads SDK's interstitial: it loads no ad and never calls its listener.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Every argument is ignored and no listener is kept, while the SDK's loadAd throws unless an ad
 * unit ID was set first.
 */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public void show() {
	}
}
