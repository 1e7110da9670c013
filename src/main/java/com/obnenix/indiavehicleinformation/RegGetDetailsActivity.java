/*
 * Collects a vehicle registration number in two fields and checks that both are non-empty and that
 * the device is online. It then looks up the service URL through Backendless, appends both encoded
 * parts as a query and fetches it on a background task. XmlPullParserHandler parses the reply into
 * a ResponseObject. A successful one is bundled for ResultActivity and this screen closes;
 * otherwise txtInvalid or a server-down alert is shown. AppBaseActivity's progress bar is shown
 * before the lookup and dismissed on a lookup fault, on an encoding failure, or after the fetch.
 */
package com.obnenix.indiavehicleinformation;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.backendless.Backendless;
import com.backendless.async.callback.AsyncCallback;
import com.backendless.exceptions.BackendlessFault;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obnenix.indiavehicleinformation.interfaces.OnUpdateTextListener;
import com.obnenix.indiavehicleinformation.utils.AlertDialogUtils;
import com.obnenix.indiavehicleinformation.utils.GenericTextWatcher;
import com.obnenix.indiavehicleinformation.utils.NetworkUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 
 * This Activity takes the vehicle registration number in two parts, each in
 * its own EditText. The first part's EditText moves focus to the second one
 * when its text limit is reached. Both parts are passed to the service URL
 * fetched from Backendless to get the vehicle details.
 * 
 */
@SuppressLint("NewApi")
@TargetApi(14)
public class RegGetDetailsActivity extends AppBaseActivity
implements OnUpdateTextListener{
	
	EditText editTxtVehNoFirstPart, editTxtVehNoSecondPart;
	String validVehicle;
	/**
	 * This one label is shared by both text watchers and by validateResponse, which makes it
	 * visible for a null or unsuccessful result.
	 */
	TextView txtInvalid;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reg_get_details);
		initViews();
		// This calls the class's own private initAds, which sends a plain AdRequest with no test
		// devices.
		initAds();
		setupActionbar();

	}


	@SuppressLint("NewApi")
	@TargetApi(14)
	private void setupActionbar() {
		ActionBar actionBar = getActionBar();
		actionBar.setHomeButtonEnabled(true);
		// The home button is enabled without the up caret, and the arrow icon set next takes its
		// place; onOptionsItemSelected below closes the screen when it is tapped.
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setIcon(R.drawable.after_arrow_48);

		ColorDrawable color = new ColorDrawable(Color.parseColor("#1E90FF"));
		actionBar.setBackgroundDrawable(color);
		setTitleColor(getResources().getColor(R.color.bgwhite));
		actionBar.setTitle(Html
				.fromHtml("<font color=\"#FFFFFF\"> Vehicle Information  </font>"));
	}

	private void initViews() {
		txtInvalid = (TextView)findViewById(R.id.txtInvalid);
		editTxtVehNoFirstPart = (EditText) findViewById(R.id.vehNoFirstPart);
		// The first field's watcher gets this activity as its OnUpdateTextListener and a limit of
		// 6; reachedTextLimit then moves focus to the second field. The second watcher gets
		// neither.
		editTxtVehNoFirstPart.addTextChangedListener(new GenericTextWatcher(editTxtVehNoFirstPart, txtInvalid, this, 6));
		editTxtVehNoFirstPart.setBackgroundResource(R.drawable.signup_ids_btn_bg);

		editTxtVehNoSecondPart = (EditText) findViewById(R.id.vehNoSecondPart);
		editTxtVehNoSecondPart.addTextChangedListener(new GenericTextWatcher(editTxtVehNoSecondPart, txtInvalid));
		editTxtVehNoSecondPart.setBackgroundResource(R.drawable.signup_ids_btn_bg);


		Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
		
		btnSubmit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				makeServiceCall();
				
			}
		});
		
	}

	/**
	 * Home finishes this screen directly instead of going through AppBaseActivity's onBackPressed
	 * route.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean isSuccess;

		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			isSuccess = true;
			break;

		default:
			isSuccess = super.onOptionsItemSelected(item);

		}
		return isSuccess;
	}
	
	
	/**
	 * Both fields are marked red before the network check, so an offline tap still flags empty
	 * parts. The lookup starts only when online and both parts are non-empty. Example: "AP09" with
	 * an empty second part marks only the second field and sends no request.
	 */
	private void makeServiceCall() {
		
		String vehNoFirstPart = editTxtVehNoFirstPart.getText().toString();
		String vehNoSecondPart = editTxtVehNoSecondPart.getText().toString();
		
		
		boolean isValidEditTxtVehNoFirstPart = true;
		boolean isValidEditTxtVehNoSecondPart = true;
		
		if ( isEmpty(vehNoFirstPart)) {
			isValidEditTxtVehNoFirstPart = false;
			editTxtVehNoFirstPart.setBackgroundResource(R.drawable.signup_ids_btn_bg_error);
		}
		if (isEmpty(vehNoSecondPart)) {
			isValidEditTxtVehNoSecondPart = false;
			editTxtVehNoSecondPart.setBackgroundResource(R.drawable.signup_ids_btn_bg_error);
		}
		
		if (!NetworkUtils.isOnline(this)) {
			AlertDialogUtils.displayNoNetWorkAlertDialog(this);
			return;
		}
	
		
		if (isValidEditTxtVehNoFirstPart && isValidEditTxtVehNoSecondPart) {
			
			showProgressBar();
			getServiceUrl(vehNoFirstPart, vehNoSecondPart);
		}

	}
	
	
	private void resetFields() {

		editTxtVehNoFirstPart.setText("");
		editTxtVehNoSecondPart.setText("");
		
		changeHintTextColor(editTxtVehNoFirstPart, false);
		changeHintTextColor(editTxtVehNoSecondPart, false);
	}

	/**
	 * Only null or zero length counts as empty, so a field holding just " " passes.
	 */
	private boolean isEmpty(String str) {
		return (str == null || str.length() <= 0);
	}
	
	/**
	 * Switches a field's hint color between the red error color and the default hint color.
	 */
	private void changeHintTextColor(EditText edtTxtId, boolean isErrorMode) {
		if (isErrorMode) {
			edtTxtId.setHintTextColor(getResources().getColor(
					R.color.bg_border_red));
		} else {
			edtTxtId.setHintTextColor(getResources().getColor(
					R.color.bg_android_default_hint_color));
		}

	}
	

	/**
	 * Backendless is initialised on every call with the app id, secret key and version "v1", and
	 * then TasksManager.findEntities delivers RegUrl records to the callback. The parameters are
	 * final so the anonymous callback can read them.
	 */
	private void getServiceUrl(final String vehNoFirstPart, final String vehNoSecondPart) {

		Backendless.initApp(this,
				Constants.YOUR_APP_ID,
				Constants.YOUR_SECRET_KEY,
				"v1");

		AsyncCallback<List<RegUrl>> callback = new AsyncCallback<List<RegUrl>>() {
			@Override
			public void handleResponse(List<RegUrl> response) {

				// Only the first returned record's URL is used.
				RegUrl reg = response.get(0);
				String url = reg.getUrl();

				// Registration parts are user input, so encode them as query values
				String strUrl;
				try {
					// Example: parts "AP 09" and "CD1234" give url + "?reg1=AP+09&reg2=CD1234".
					// URLEncoder turns a space into "+".
					strUrl = url+Constants.REG1+URLEncoder.encode(vehNoFirstPart, "UTF-8")
							+Constants.REG2+URLEncoder.encode(vehNoSecondPart, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					// Every Java platform must support UTF-8, so this branch only clears the
					// progress bar and ends the lookup.
					dismissProgressBar();
					return;
				}
				// The HTTP fetch runs off the main thread, and its result comes back in
				// onPostExecute.
				new VehDetailsAsyncTask().execute(strUrl);

			}

			// A lookup fault only hides the progress bar; no message is shown.
			@Override
			public void handleFault(BackendlessFault fault) { // an error has
				// occurred

				dismissProgressBar();
			}
		};

		TasksManager.findEntities(callback);

	}
	
	/**
	 * Fetches the single URL passed to execute and returns the response body. Any protocol or I/O
	 * failure becomes the marker string "timeout", which validateResponse checks for.
	 */
	public class VehDetailsAsyncTask extends AsyncTask<String, Void, String> {

		@Override
		protected String doInBackground(String... param) {
			
			HttpGet httpget = null;
			String serverString = "";
			try {
				 httpget = new HttpGet(param[0]);
				HttpClient client = new DefaultHttpClient();
			    HttpParams params = client.getParams();
			    // Connecting and waiting for data each give up after 8000 ms, and that failure
			    // then surfaces as the "timeout" marker.
			    HttpConnectionParams.setConnectionTimeout(params, 8000); 
			    HttpConnectionParams.setSoTimeout(params, 8000);
			    ResponseHandler<String> responseHandler = new BasicResponseHandler();
				// BasicResponseHandler throws HttpResponseException, a ClientProtocolException,
				// for a status of 300 or more. A 404 therefore also ends up as "timeout".
				serverString = client.execute(httpget, responseHandler);
				
			} catch (ClientProtocolException e) {
				e.printStackTrace();
				serverString = "timeout";
			} catch (IOException e) {
				e.printStackTrace();
				serverString = "timeout";

			}

			return serverString;

		}

		@Override
		protected void onPostExecute(String result) {
			
			// Runs on the UI thread, so the progress bar is hidden before the result is handled.
			dismissProgressBar();
			validateResponse(result);
			
		}

	}
	
	
	/**
	 * Shows the given text in the shared txtInvalid label.
	 */
	public void exeResponse(String result){
		txtInvalid.setVisibility(View.VISIBLE);
		txtInvalid.setText(result);
	
	}
	
	/**
	 * The "timeout" marker is itself passed to the parser. The server alert appears only when the
	 * parsed object is not a success and the raw text equals "timeout", ignoring case; any other
	 * unsuccessful result just shows txtInvalid.
	 */
	public void validateResponse(String result){
		
		if (result == null) {
			txtInvalid.setVisibility(View.VISIBLE);
			
		} else {
			
			XmlPullParserHandler xmlPullParserHandler = new XmlPullParserHandler();
			InputStream is = null;
			try {
				is = new ByteArrayInputStream(result.getBytes("UTF-8"));
			} catch (UnsupportedEncodingException e) {
				Log.e("", "Exception------------");
				e.printStackTrace();
			}
			ResponseObject responseObject = xmlPullParserHandler.parse(is);
			
			if (!responseObject.isSuccessResponse) {
				
				if (result.equalsIgnoreCase("timeout")) {
					AlertDialogUtils.displayAlertDialog(RegGetDetailsActivity.this,
							"Server Error!",
							"Server is down, Please try again later",
							"OK");

				} else {
					txtInvalid.setVisibility(View.VISIBLE);
				}
				
			} else { // Correct Format -
				// Finishing before the launch takes this screen off the back stack, so backing out
				// of the results does not return to it.
				finish();
				launchResultActivity(responseObject);
			}

		}
	}
	
	/**
	 * The ResponseObject goes into an inner Bundle under BUNDLE_KEY, and that Bundle is added as
	 * an extra under the same key; ResultActivity.getBundleInfo unwraps both levels.
	 */
	private void launchResultActivity(ResponseObject responseObject){
		
		Intent intent = new Intent(this, ResultActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(Constants.BUNDLE_KEY, responseObject);
		intent.putExtra(Constants.BUNDLE_KEY, bundle);
		startActivity(intent);
	}
	
	private void initAds() {
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);	
	}
	
	
	/**
	 * Called through OnUpdateTextListener when the first part reaches its limit; focus moves on to
	 * the second part.
	 */
	@Override
	public void reachedTextLimit() {
		
		editTxtVehNoFirstPart.clearFocus();
		if (editTxtVehNoSecondPart != null) {

			editTxtVehNoSecondPart.requestFocus();
		}
		
		
	}
}
