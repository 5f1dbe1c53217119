/*
 * Home screen that starts both ad-server downloads when it is created, without waiting for either.
 * The start button opens the topic list, and the gift button opens the gift grid once gift_act
 * reads 1. A back press offers the promoted apps in a dialog whose Exit button finishes the
 * activity. The exit dialog and GiftActivity both reach the store through openStore.
 */
package jsk.xx.kya.kare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

/**
 * Home screen. Starts both downloads; the gift button works once the gift download has finished,
 * and back press shows the promoted apps before leaving.
 */
public class MainActivity extends Activity {
	/** Set to 1 by DownloadGift when the gift download has finished. */
	public static int gift_act=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// The results are read later, from the static lists, whenever a button or back press uses
		// them.
		new DownloadListIcon().execute(getPackageName());
		new DownloadGift().execute(getPackageName());
		
		findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this,SecondActivity.class));
			}
		});
		findViewById(R.id.gift).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap before gift_act becomes 1 is dropped, not queued, so the user must tap
				// again.
				if(gift_act==1){
					startActivity(new Intent(MainActivity.this,GiftActivity.class));
				}
			}
		});
	}
	
	/**
	 * super.onBackPressed is never called, so back alone never leaves the screen. Only the
	 * dialog's Exit button finishes it.
	 */
	@Override
	public void onBackPressed() {
		// The adapter takes its icons from AdListData.getArrAdListData(), so its names come from
		// the same list.
		final ArrayList<AdListData> list=AdListData.getArrAdListData();
		// The list is taken at the moment of the press. An exit before the download finishes shows
		// whatever the list holds then, possibly nothing.
		new AlertDialog.Builder(this)
		.setAdapter(new AdListAdapter(this, list), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				openStore(MainActivity.this, list.get(which).getPackage_name());
			}
		})
		.setPositiveButton(R.string.exit, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		})
		.show();
	}
	
	/** Opens the store page of the given app. */
	static void openStore(Activity activity, String package_name) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+package_name)));
	}
}
