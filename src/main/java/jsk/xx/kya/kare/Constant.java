package jsk.xx.kya.kare;

/**
 * App-wide strings shared across screens.
 */
public class Constant
{
	public static String app_name="Kya Kare Kya Na Kare";
	/**
	 * Base URL of the ad server that DownloadListIcon and DownloadGift post to.
	 */
	public static String AD_SERVER="http://adserver.example";
	   /**
	    * Ad unit IDs for banner and interstitial ads, in the ca-app-pub-publisher/unit form.
	    */
	   public static String BANNER_AD_PUB_ID="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	    public static String INTRESTITIAL_AD_PUB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	    /**
	     * Page URLs served from the assets/www folder. Index i opens "kya (i+1).html", so page_urls[0]
	     * is "kya (1).html" and page_urls[46] is "kya (47).html". Each string must match an asset file
	     * name exactly, including the space and parentheses, or the page fails to load. Adding a
	     * page means adding both the file and an entry here.
	     */
	    public static String page_urls[]={
			"file:///android_asset/www/kya (1).html",
			"file:///android_asset/www/kya (2).html",
			"file:///android_asset/www/kya (3).html",
			"file:///android_asset/www/kya (4).html",
			"file:///android_asset/www/kya (5).html",
			"file:///android_asset/www/kya (6).html",
			"file:///android_asset/www/kya (7).html",
			"file:///android_asset/www/kya (8).html",
			"file:///android_asset/www/kya (9).html",
			"file:///android_asset/www/kya (10).html",
			"file:///android_asset/www/kya (11).html",
			"file:///android_asset/www/kya (12).html",
			"file:///android_asset/www/kya (13).html",
			"file:///android_asset/www/kya (14).html",
			"file:///android_asset/www/kya (15).html",
			"file:///android_asset/www/kya (16).html",
			"file:///android_asset/www/kya (17).html",
			"file:///android_asset/www/kya (18).html",
			"file:///android_asset/www/kya (19).html",
			"file:///android_asset/www/kya (20).html",
			"file:///android_asset/www/kya (21).html",
			"file:///android_asset/www/kya (22).html",
			"file:///android_asset/www/kya (23).html",
			"file:///android_asset/www/kya (24).html",
			"file:///android_asset/www/kya (25).html",
			"file:///android_asset/www/kya (26).html",
			"file:///android_asset/www/kya (27).html",
			"file:///android_asset/www/kya (28).html",
			"file:///android_asset/www/kya (29).html",
			"file:///android_asset/www/kya (30).html",
			"file:///android_asset/www/kya (31).html",
			"file:///android_asset/www/kya (32).html",
			"file:///android_asset/www/kya (33).html",
			"file:///android_asset/www/kya (34).html",
			"file:///android_asset/www/kya (35).html",
			"file:///android_asset/www/kya (36).html",
			"file:///android_asset/www/kya (37).html",
			"file:///android_asset/www/kya (38).html",
			"file:///android_asset/www/kya (39).html",
			"file:///android_asset/www/kya (40).html",
			"file:///android_asset/www/kya (41).html",
			"file:///android_asset/www/kya (42).html",
			"file:///android_asset/www/kya (43).html",
			"file:///android_asset/www/kya (44).html",
			"file:///android_asset/www/kya (45).html",
			"file:///android_asset/www/kya (46).html",
			"file:///android_asset/www/kya (47).html"
			
			};
	
}
