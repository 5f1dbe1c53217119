// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what the screens call.
package com.google.android.gms.ads;

/** Hears how an ad load ended. */
public abstract class AdListener {
	/**
	 * Unlike the SDK, there is no onAdOpened or onAdClosed.
	 */
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
