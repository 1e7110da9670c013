/*
 * Shows one ResponseObject received from RegGetDetailsActivity. onCreate unwraps it from the
 * intent before initViews copies its fields into labels. It also loads an interstitial and a
 * banner ad and styles the support action bar. One button opens a fresh lookup screen and the
 * other closes this one.
 */
package com.obnenix.indiavehicleinformation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obnenix.indiavehicleinformation.utils.InterstitialAdsUtil;

/**
 * 
 * A simple Activity showing the result of fetched vehicle information details
 * 
 */
public class ResultActivity extends ActionBarActivity{
	
	ResponseObject responseObject;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		// This must run before initViews, which reads responseObject's fields directly.
		getBundleInfo();
		loadInterstitialAds();
		initAds();
		initViews();
		setupActionbar();

	}
	
	/**
	 * Expects the nested-bundle shape built by launchResultActivity. If the intent lacks the outer
	 * bundle extra, getBundleExtra returns null and the next call throws.
	 */
	private void getBundleInfo(){
		Intent intent = getIntent();
		Bundle bundle = intent.getBundleExtra(Constants.BUNDLE_KEY);
		
		responseObject =
				(ResponseObject) bundle.getSerializable(Constants.BUNDLE_KEY);
		
		
	}
	
	private void initAds() {
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);	
	}
	private void loadInterstitialAds() {
		InterstitialAdsUtil interstitialAd = new InterstitialAdsUtil(this);
		interstitialAd.loadInterstitialAd();
	}
	
	private void initViews(){
		
		TextView txtOwner = (TextView)findViewById(R.id.txtOwner);
		txtOwner.setText(responseObject.owner_name);
		
		TextView txtRegNo = (TextView)findViewById(R.id.txtRegNo);
		txtRegNo.setText(responseObject.reg_no);
		
		TextView txtEngineNo = (TextView)findViewById(R.id.txtEngineNo);
		txtEngineNo.setText(responseObject.engine_no);
		
		
		TextView txtChassisNo = (TextView)findViewById(R.id.txtChassisNo);
		txtChassisNo.setText(responseObject.chasi_no);
		
		
		TextView txtRegDate = (TextView)findViewById(R.id.txtRegDate);
		txtRegDate.setText(responseObject.regn_dt);
		
		
		TextView txtAge = (TextView)findViewById(R.id.txtAge);
		// vehicle_age is rendered as HTML. The other fields are set as plain text. A null one leaves
		// the view empty.
		txtAge.setText(responseObject.vehicle_age == null ? null : Html.fromHtml(responseObject.vehicle_age));
		
		TextView txtFuelType = (TextView)findViewById(R.id.txtFuelType);
		txtFuelType.setText(responseObject.fuel_type);
		
		TextView txtVehicleClass = (TextView)findViewById(R.id.txtVehicleClass);
		txtVehicleClass.setText(responseObject.vh_class);
		
		TextView txtModel = (TextView)findViewById(R.id.txtModel);
		txtModel.setText(responseObject.maker);
		
		TextView txtArea = (TextView)findViewById(R.id.txtArea);
		
		// Capitalises the first letter, e.g. "hyderabad" becomes "Hyderabad". A null or empty rto
		// leaves txtArea as laid out.
		if(responseObject.rto != null && responseObject.rto.length() > 0){
			
		String output = responseObject.rto.substring(0, 1).toUpperCase()+responseObject.rto.substring(1);
		txtArea.setText(output);
		}
		
		Button btnOneMore = (Button)findViewById(R.id.btnOneMore);	
		btnOneMore.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ResultActivity.this, RegGetDetailsActivity.class);
				startActivity(intent);
				// Finishing after starting the new lookup replaces this screen instead of stacking
				// another on top of it.
				finish();
				
			}
		});
		
		Button btnExit = (Button)findViewById(R.id.btnExit);	
		btnExit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				launchonBackPressed();
				
			}
		});
		
	}
	
	/**
	 * Shows a short toast and then finishes this screen straight away.
	 */
	public void launchonBackPressed() {

		Toast.makeText(getApplicationContext(),
				" Press Back again to Exit ", Toast.LENGTH_SHORT).show();

			finish();

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean isSuccess;

		switch (item.getItemId()) {
		// Home closes this screen, matching the arrow icon set in setupActionbar.
		case android.R.id.home:
			finish();
			isSuccess = true;
			break;

		default:
			isSuccess = super.onOptionsItemSelected(item);

		}
		return isSuccess;
	}


	private void setupActionbar() {
		// Uses the support action bar because this class extends ActionBarActivity, but applies
		// the same styling as RegGetDetailsActivity.
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setIcon(R.drawable.after_arrow_48);

		ColorDrawable color = new ColorDrawable(Color.parseColor("#1E90FF"));
		actionBar.setBackgroundDrawable(color);
		setTitleColor(getResources().getColor(R.color.bgwhite));
		actionBar.setTitle(Html
				.fromHtml("<font color=\"#FFFFFF\"> Results  </font>"));
	}
		
	
}
