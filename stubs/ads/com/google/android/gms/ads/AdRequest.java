// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what the screens call.
package com.google.android.gms.ads;

/** An ad request; it carries nothing here. */
public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
