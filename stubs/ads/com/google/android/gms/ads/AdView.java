// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what the screens call.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** A banner: a plain grey strip 50dp high that loads nothing. */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The SDK throws if the ad size or unit id is unset; this stub never checks.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
