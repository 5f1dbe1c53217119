// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what the screens call.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. A load always succeeds, later on the main thread as a real one would; show()
 * only counts, in shows, since there is no ad to put on screen.
 */
public class InterstitialAd {
	/** How many interstitials have been shown, by any instance. */
	public static int shows;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loaded = true;
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Counts even when nothing has loaded; the SDK shows nothing then.
	 */
	public void show() {
		loaded = false;
		shows++;
	}
}
