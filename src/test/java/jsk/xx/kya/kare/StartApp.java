/*
 * Launches the app the way the tests do and prints its name, the labels of the two home buttons,
 * and every promoted and gift app that arrived. It uses AppTest's serve and startMain, so it gets
 * the same fresh server, the same reset statics and the same wait for the gift download.
 */
package jsk.xx.kya.kare;

import android.widget.Button;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start under Robolectric, its host here: mvn test -Dtest=StartApp. The plain test run
 * leaves it out. Launches MainActivity against the ad server stand-in and prints what arrived.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		// Also resets the shared statics and points Constant.AD_SERVER at this server's free port.
		HttpServer server = AppTest.serve();
		// If gift_act never reaches 1 within the wait, the lists printed below may be partial or
		// empty.
		MainActivity main = AppTest.startMain();
		System.out.println(main.getString(R.string.app_name) + ": ["
				+ ((Button) main.findViewById(R.id.start)).getText() + "] ["
				+ ((Button) main.findViewById(R.id.gift)).getText() + "]");
		for (AdListData app : AdListData.getArrAdListData()) {
			System.out.println("promoted app: " + app.getApp_name() + " (" + app.getPackage_name() + ")");
		}
		for (GiftData app : GiftData.getArrGiftData()) {
			System.out.println("gift app: " + app.getApp_name() + " (" + app.getPackage_name() + ")");
		}
		server.stop(0);
	}
}
