/*
 * Shows a fixed list of Hindi topic titles under a banner ad and opens the tapped topic in
 * ThirdActivity. onCreate first sets up a banner and an interstitial ad, then binds arr_data to
 * the list through ListAdapter. The tapped row's position travels to ThirdActivity as the "pos"
 * extra. Ad setup sits in its own try block, so an exception there is swallowed and the list is
 * still built.
 */
package jsk.xx.kya.kare;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

@TargetApi(5)
public class SecondActivity extends Activity {
	/**
	 * Created in onCreate from arr_data, so list rows follow the array's order.
	 */
	ListAdapter adp;
	/**
	 * Titles are shown in list order, and the row position is what ThirdActivity uses to index
	 * Constant.page_urls, so entries here and there must stay in the same order.
	 */
	String arr_data[] ={"निवेदन","प्रातः जागरण","दंतधावन व दंत-सुरक्षा","प्रातःकालीन भ्रमण",
			"शौच-विज्ञान","स्नान","तिलक और त्रिकाल संध्या","प्रणाम",
			"भोजन","तिथि अनुसार आहार-विहार","भोजन-पात्र विवेक",
			"न करने जैसी शारीरिक क्रियाएँ","शयन","घर में सुख-शांति के लिए",
			"अशुभ क्या है ?","उत्तम समय कौन सा ?","सूतक में क्या करें, क्या न करें ?","ग्रहण में क्या करें, क्या न करें ?",
			"संसार-व्यवहार कब न करें ?","गर्भाधान के लिए उत्तम समय कौन-सा ?",
			"सगर्भावस्था के दौरान आचरण","बालक जन्मे तो क्या करें ?",
			"जन्मदिवस पर क्या करें ?","धन-सम्पत्ति के लिए क्या करें ?",
			"पुण्यमय दर्शन किसका ?","पापप्रदायक दर्शन किसका ?",
			"किसके आभूषण कहाँ पहनें ?","विविध रंगों का विविध प्रभाव",
			"गर्भपात महापाप","आत्महत्या कभी नहीं करना",
			"श्राद्ध में पालने योग्य नियम","गणेश चतुर्थीः चन्द्र-दर्शन निषिद्ध",
			"महाशिवरात्रिः कल्याणमयी रात्रि","होली में क्या करें ?",
			"रक्षाबंधनः संकल्पशक्ति का प्रतीक","शारदीय नवरात्रिः सफलता के लिए",
			"शरद पूनमः चन्द्र-दर्शन शुभ","सोमवती अमावस्याः दरिद्रता निवारण",
			"काली चौदसः नारकीय यातनाओं से रक्षा","दीपावलीः लक्ष्मीप्राप्ति की साधना",
			"एकादशीः फलाहार","किस महीने में क्या करें ?",
			"अन्य उपयोगी बातें","नीतिज्ञान","जीना कैसे ?",
			"माँ-बाप को भूलना नहीं","आँवला"
	};
	
	/**
	 * Stays null until onCreate gets through ad setup; onBackPressed reads it again.
	 */
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);
		
		try {
			
			// The banner is created in code and placed inside the RelativeLayout with id adView;
			// SMART_BANNER lets the ad size follow the screen width.
			AdView adView = new AdView(this);
	        adView.setAdSize(AdSize.SMART_BANNER);
	        adView.setAdUnitId(Constant.BANNER_AD_PUB_ID);
	        RelativeLayout layout = findViewById(R.id.adView);
	        
	        layout.addView(adView);
	        
	        // One request object serves both the banner load and the first interstitial load.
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
		
		// The adapter gets the same array whose indices become click positions, so row 0 is
		// "निवेदन" and tapping it sends pos 0.
		adp = new ListAdapter(this, arr_data);
		ListView list = findViewById(R.id.list);
		list.setAdapter(adp);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				Intent i = new Intent(SecondActivity.this,ThirdActivity.class);
				// For example, tapping the third row, "दंतधावन व दंत-सुरक्षा", sends pos 2.
				// ThirdActivity then uses pos 2 directly as an index into Constant.page_urls.
				i.putExtra("pos", pos);
				startActivity(i);
			}
		});
	}
	
	@Override
	public void onBackPressed() {
	// A fresh request asks the interstitial to load again before this screen closes.
	AdRequest adRequest = new AdRequest.Builder().build();
	// interstitial stays null when ad setup in onCreate failed.
	if (interstitial != null) {
		interstitial.loadAd(adRequest);
	}
	// finish() ends this activity, and super.onBackPressed() then runs the default back handling.
	finish();
	super.onBackPressed();
	}
	
}
