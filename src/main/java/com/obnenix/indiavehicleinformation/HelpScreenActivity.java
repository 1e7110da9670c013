/*
 * Shows a fixed help layout with the action bar's up arrow enabled; nothing else on it takes
 * input.
 */
package com.obnenix.indiavehicleinformation;

import android.os.Bundle;

/**
 * Shows how to look a vehicle up.
 */
public class HelpScreenActivity extends AppBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}
}
