/*
 * Displays one page in a WebView, picked by the "pos" extra that SecondActivity sends, below the
 * same banner and interstitial ad setup. pos indexes Constant.page_urls, so that array must match
 * SecondActivity's title order. When the extra is absent, the first URL is loaded.
 */
package jsk.xx.kya.kare;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ThirdActivity extends Activity {
	WebView web;
	/**
	 * Refers to the array held by Constant, indexed by list row position.
	 */
	String arr_data[] = Constant.page_urls;
	int arr_pos =0;

	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.third);
		
		// Any exception during ad setup is swallowed here, so the WebView below still loads its
		// page.
		try {
			
			AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);
	        adView.setAdUnitId(Constant.BANNER_AD_PUB_ID);
	        RelativeLayout layout = findViewById(R.id.adView);
	        
	        layout.addView(adView);
	        
	        AdRequest adRequest = new AdRequest.Builder().build();
	        adView.loadAd(adRequest);
	        
	        interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId(Constant.INTRESTITIAL_AD_PUB_ID);
			interstitial.loadAd(adRequest);
			
			// Show the interstitial as soon as it has loaded
			interstitial.setAdListener(new AdListener() {
				
				@Override
				public void onAdLoaded() {
					if (interstitial.isLoaded()) {
						interstitial.show();
					}
				}
				@Override
				public void onAdFailedToLoad(int errorCode) {
					
				}
			});
			
		} catch (Exception e) {
		}
		
		web = findViewById(R.id.web);
		// Falls back to 0 when the activity is started without a "pos" extra.
		int pos = getIntent().getIntExtra("pos", 0);
		// For example, pos 5 loads Constant.page_urls[5], the page for the sixth list title,
		// "स्नान".
		web.loadUrl(arr_data[pos]);
	}

	@Override
	public void onBackPressed() {
	// As in SecondActivity, the interstitial is asked to load again before the activity finishes.
	AdRequest adRequest = new AdRequest.Builder().build();
	// interstitial stays null when ad setup in onCreate failed.
	if (interstitial != null) {
		interstitial.loadAd(adRequest);
	}
	finish();
	super.onBackPressed();
	}
}
