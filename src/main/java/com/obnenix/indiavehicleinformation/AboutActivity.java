/*
 * Screen reached from the main menu's other-apps button: it fills its list from AboutAdapter and
 * turns a row tap into a link opened by whatever app handles it. The action bar's up arrow is
 * enabled so home can close it.
 */
package com.obnenix.indiavehicleinformation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.obnenix.indiavehicleinformation.adapters.AboutAdapter;

/**
 * Lists the other apps of AboutAdapter. Tapping row i opens AboutAdapter.appLinks[i].
 */
public class AboutActivity extends AppBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		getActionBar().setDisplayHomeAsUpEnabled(true);

		ListView listApps = (ListView) findViewById(R.id.listApps);
		listApps.setAdapter(new AboutAdapter(this));
		listApps.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// ACTION_VIEW lets the system pick the handler for the parsed link. The row
				// position is used directly as the index into appLinks, so the adapter's rows and
				// that array must stay in the same order, as the five-row test checks.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AboutAdapter.appLinks[position])));
			}
		});
	}
}
