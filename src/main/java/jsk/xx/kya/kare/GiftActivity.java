/*
 * Shows the current static gift list in a grid, and a tap opens the store page for the app at that
 * position.
 */
package jsk.xx.kya.kare;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * Grid of the gift apps that DownloadGift fetched; a tap opens the app's store page.
 */
public class GiftActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gift);
		
		// Fetched once in onCreate and kept final, so the click handler keeps indexing this same
		// list even if the static list is later swapped.
		final ArrayList<GiftData> arr_gift=GiftData.getArrGiftData();
		GridView grid = findViewById(R.id.grid);
		grid.setAdapter(new GiftAdapter(this, arr_gift));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				MainActivity.openStore(GiftActivity.this, arr_gift.get(pos).getPackage_name());
			}
		});
	}
}
