// Stand-in for the ads SDK's AdRequest: the ads service is not rebuilt here, and no request is sent.
package com.google.android.gms.ads;

/**
 * This Builder offers only build(), while the SDK's builder also takes keywords and other
 * targeting options.
 */
public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
