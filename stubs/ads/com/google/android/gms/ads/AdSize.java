// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): only what the screens call.
package com.google.android.gms.ads;

/** Banner size; the stand-in knows only the smart banner. */
public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
