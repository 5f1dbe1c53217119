package jsk.xx.kya.kare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Started in setUp and stopped in tearDown, so each test has its own server.
	 */
	HttpServer server;

	/** Starts the ad server stand-in, points the app at it and clears what earlier runs left. */
	static HttpServer serve() throws Exception {
		HttpServer server = AdServer.start(0);
		// Port 0 lets the OS pick a free port, which is read back here so the app posts to this
		// run's server.
		Constant.AD_SERVER = "http://127.0.0.1:" + server.getAddress().getPort();
		// The statics live on across tests. Without these resets, a gift_act of 1 left by an
		// earlier test would end startMain's wait at once, and stale apps would pass the list
		// checks.
		MainActivity.gift_act = 0;
		AdListData.arrAdListData = new ArrayList<AdListData>();
		GiftData.arrGiftData = new ArrayList<GiftData>();
		InterstitialAd.shows = 0;
		return server;
	}

	/** Launches the home screen and waits until both downloads have finished. */
	static MainActivity startMain() throws Exception {
		// setup() runs onCreate, which starts both downloads.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits at most 500 rounds of 20 ms, about 10 s, idling the main looper each round so
		// results posted to it are delivered. It stops early on gift_act 1, and on timeout it
		// returns anyway, leaving the asserts to fail.
		for (int i = 0; i < 500 && MainActivity.gift_act != 1; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return main;
	}

	@Before
	public void setUp() throws Exception {
		server = serve();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	static List<String> rows(AdapterView<?> list, int textId) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// getView is given a null convertView, so each row is freshly inflated and every row
			// is read, whether or not it is on screen.
			rows.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(textId)).getText().toString());
		}
		return rows;
	}

	static String storeOpened(Activity activity) {
		// Pops the oldest started intent not yet consumed, so successive calls check successive
		// starts.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	AlertDialog exitDialog(MainActivity main) {
		// Calls onBackPressed directly and takes the newest dialog, so each call yields the dialog
		// that call built.
		main.onBackPressed();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void startFetchesBothLists() throws Exception {
		startMain();
		assertEquals(1, MainActivity.gift_act);
		List<String> names = new ArrayList<String>();
		for (AdListData app : AdListData.getArrAdListData()) {
			names.add(app.getApp_name());
			assertNotNull(app.getBmp());
		}
		// Each app must also carry a decoded bitmap, not just its name.
		assertEquals(Arrays.asList("Ludo Star", "Cricket Live Score", "Indian Recipes"), names);
		names.clear();
		for (GiftData app : GiftData.getArrGiftData()) {
			names.add(app.getApp_name());
			assertNotNull(app.getBmp());
		}
		assertEquals(Arrays.asList("Puzzle Gift", "HD Wallpapers"), names);
	}

	@Test
	public void exitShowsPromotedApps() throws Exception {
		MainActivity main = startMain();
		ListView list = exitDialog(main).getListView();
		assertEquals(Arrays.asList("Ludo Star", "Cricket Live Score", "Indian Recipes"), rows(list, R.id.appname));
		// Position 1 is the second row, Cricket Live Score, whose package must end up in the store
		// intent.
		list.performItemClick(null, 1, 1);
		assertEquals("market://details?id=com.example.cricket", storeOpened(main));
		// Tapping a list item dismisses an AlertDialog, so a second back press builds a fresh
		// dialog for its Exit button.
		exitDialog(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Dialog buttons run their listener through a message posted to the main looper, so
		// finish() happens only after idling.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void giftButtonOpensGridOnceDownloaded() throws Exception {
		MainActivity main = startMain();
		// Forced to 0 to prove taps are ignored before the download finishes, then set to 1 to
		// prove the grid opens.
		MainActivity.gift_act = 0;
		main.findViewById(R.id.gift).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		MainActivity.gift_act = 1;
		main.findViewById(R.id.gift).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(GiftActivity.class.getName(), intent.getComponent().getClassName());
		// Built from the intent the button started, over the gifts already fetched.
		GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, intent).setup().get();
		AdapterView<?> grid = gift.findViewById(R.id.grid);
		assertEquals(2, grid.getAdapter().getCount());
		// Position 1 is HD Wallpapers, so its package com.example.wallpaper must reach the store.
		grid.performItemClick(null, 1, 1);
		assertEquals("market://details?id=com.example.wallpaper", storeOpened(gift));
	}

	@Test
	public void topicListOpensTappedPage() {
		SecondActivity second = Robolectric.buildActivity(SecondActivity.class).setup().get();
		ListView list = second.findViewById(R.id.list);
		// The rows must equal the activity's own title array, entry for entry and in order.
		assertEquals(Arrays.asList(second.arr_data), rows(list, R.id.title));
		// Tapping row 5 must start ThirdActivity carrying extra pos 5.
		list.performItemClick(null, 5, 5);
		Intent intent = shadowOf(second).getNextStartedActivity();
		assertEquals(ThirdActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(5, intent.getIntExtra("pos", -1));
	}

	@Test
	public void pageShowsItsAsset() throws Exception {
		for (int pos : new int[] { 0, 46 }) {
			Intent intent = new Intent().putExtra("pos", pos);
			WebView web = Robolectric.buildActivity(ThirdActivity.class, intent).setup().get().web;
			// The WebView must have loaded the page URL at the same index as pos.
			assertEquals(Constant.page_urls[pos], shadowOf(web).getLastLoadedUrl());
		}
		// Without pos, the first page.
		WebView web = Robolectric.buildActivity(ThirdActivity.class).setup().get().web;
		assertEquals(Constant.page_urls[0], shadowOf(web).getLastLoadedUrl());
		// Built without setup, so onCreate and its ad setup do not run. The activity is needed
		// only for its assets and titles.
		SecondActivity second = Robolectric.buildActivity(SecondActivity.class).get();
		for (int i = 0; i < Constant.page_urls.length; i++) {
			String asset = Constant.page_urls[i].substring("file:///android_asset/".length());
			try (InputStream page = second.getAssets().open(asset)) {
				String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
				// Each page's heading must equal the title at the same index, tying page_urls and
				// arr_data together one to one.
				assertTrue(asset, html.contains("<h1>" + second.arr_data[i] + "</h1>"));
			}
		}
	}

	@Test
	public void interstitialShownThenBackFinishes() {
		for (Class<? extends Activity> screen : Arrays.asList(SecondActivity.class, ThirdActivity.class)) {
			// Reset for each screen, so the counts below belong to that screen alone.
			InterstitialAd.shows = 0;
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			// The stub delivers onAdLoaded through the main looper, so the first show happens only
			// after this idle.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, InterstitialAd.shows);
			activity.onBackPressed();
			// The back press must finish the screen at once, not wait for the ad.
			assertTrue(activity.isFinishing());
			// The back press loads the interstitial again, and that load shows it too.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(2, InterstitialAd.shows);
		}
	}

	/** An ads SDK whose banner load throws, so ad setup stops before the interstitial is made. */
	@Implements(AdView.class)
	public static class FailingAdView {
		/**
		 * Replaces the stub's loadAd under Robolectric, so the banner load fails the way an
		 * unavailable SDK would.
		 */
		@Implementation
		protected void loadAd(AdRequest adRequest) {
			throw new IllegalStateException("ads unavailable");
		}
	}

	/**
	 * instrumentedPackages makes Robolectric instrument the stub ads package, without which this
	 * shadow would not apply to AdView.
	 */
	@Test
	@Config(shadows = FailingAdView.class, instrumentedPackages = "com.google.android.gms.ads")
	public void backFinishesWhenAdSetupFails() {
		for (Class<? extends Activity> screen : Arrays.asList(SecondActivity.class, ThirdActivity.class)) {
			Activity activity = Robolectric.buildActivity(screen).setup().get();
			activity.onBackPressed();
			assertTrue(activity.isFinishing());
		}
		// Zero across both screens: serve() reset the counter in setUp, and neither screen got as
		// far as showing an interstitial.
		assertEquals(0, InterstitialAd.shows);
	}

	@Test
	public void serverUnreachableLeavesListsEmpty() throws Exception {
		// Stopping the server before launch makes both posts fail. gift_act must still become 1,
		// and both the exit list and the gift grid must be empty.
		server.stop(0);
		MainActivity main = startMain();
		assertEquals(1, MainActivity.gift_act);
		assertEquals(0, exitDialog(main).getListView().getAdapter().getCount());
		main.findViewById(R.id.gift).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		GiftActivity gift = Robolectric.buildActivity(GiftActivity.class, intent).setup().get();
		assertEquals(0, ((AdapterView<?>) gift.findViewById(R.id.grid)).getAdapter().getCount());
	}

	@Test
	public void failedAnswerLeavesListsEmpty() throws Exception {
		// The server answers success 0 to an empty pid.
		new DownloadListIcon().execute("").get();
		new DownloadGift().execute("").get();
		// Empty is also the state serve() left, so this checks that a success-0 answer adds
		// nothing.
		assertTrue(AdListData.getArrAdListData().isEmpty());
		assertTrue(GiftData.getArrGiftData().isEmpty());
	}
}
