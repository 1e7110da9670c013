/*
 * Robolectric tests that drive each main-menu job other than the network lookup through real
 * activities, using Screens to start screens and follow the intents they fire. Result-screen tests
 * skip the network by handing RegGetDetailsActivity.validateResponse an XML answer and opening the
 * ResultActivity it starts. Store links are checked both with a store app present and, through
 * withoutStoreApp, without one, where ActivityNotFoundException forces the web fallback. Chooser
 * intents are unwrapped by chosen so that the inner intent can be checked.
 */
package com.obnenix.indiavehicleinformation;

import static com.obnenix.indiavehicleinformation.Screens.next;
import static com.obnenix.indiavehicleinformation.Screens.start;
import static com.obnenix.indiavehicleinformation.Screens.tap;
import static com.obnenix.indiavehicleinformation.Screens.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obnenix.indiavehicleinformation.adapters.AboutAdapter;
import com.obnenix.indiavehicleinformation.utils.Logger;
import com.obnenix.indiavehicleinformation.utils.MoreApplication;
import com.obnenix.indiavehicleinformation.utils.RateMyApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Every job but the lookup, started from the main menu as a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuJobsTest {

	/**
	 * A vehicle answer without an rto element; %s is where a test puts an rto element or nothing,
	 * while the other fields stay fixed.
	 */
	private static final String VEHICLE_XML = "<veh_dts><reg_no>KA01MJ4321</reg_no><owner_name>LAKSHMI DEVI</owner_name>"
			+ "<vehicle_age>10 years</vehicle_age>%s</veh_dts>";

	/**
	 * The result screen, started with the Bundle that the lookup screen builds from a service answer.
	 */
	private static ResultActivity answeredResultScreen(String answer) {
		RegGetDetailsActivity lookup = start(RegGetDetailsActivity.class);
		// The raw answer text goes straight to validateResponse; it must start ResultActivity, or
		// next fails the test.
		lookup.validateResponse(answer);
		return next(lookup, ResultActivity.class);
	}

	private static ResultActivity resultScreen(String rto) {
		return answeredResultScreen(String.format(VEHICLE_XML, rto));
	}

	/**
	 * A context in which no app handles market: links; the intents it starts otherwise go to started.
	 */
	private static Context withoutStoreApp(Context base, final List<Intent> started) {
		return new ContextWrapper(base) {
			@Override
			public void startActivity(Intent intent) {
				// Only market: intents fail, so the code under test has to catch the failure and
				// retry with a web URL; that retry is what lands in started.
				if ("market".equals(intent.getScheme())) {
					throw new ActivityNotFoundException();
				}
				started.add(intent);
			}
		};
	}

	private static Intent chosen(Activity activity) {
		// Feedback and share wrap their intent in a chooser; the intent the user actually sends is
		// the chooser's EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void mainMenuShowsButtonsTopImageAndHiddenBanner() {
		MainActivity main = start(MainActivity.class);
		for (int id : new int[] { R.id.imgviewTop, R.id.btnRegDetails, R.id.btnOtherTeluguApps, R.id.btnHelp,
				R.id.btnRateUs, R.id.btnFeedback, R.id.btnShare }) {
			// isShown is true only when the view and all of its ancestors are visible and
			// attached.
			assertTrue(main.findViewById(id).isShown());
		}
		// The Banner stub starts GONE, so still GONE after setup means showBanner was not called
		// during startup.
		assertEquals(View.GONE, main.findViewById(R.id.startAppBanner).getVisibility());
	}

	@Test
	public void registrationDetailsOfflineShowsAlertAndOpensNothing() {
		MainActivity main = start(MainActivity.class);
		// A null active network is what NetworkUtils.isOnline reads as offline.
		shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(main, R.id.btnRegDetails);

		assertEquals("No Internet Connection!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// No queued intent means the lookup screen was never started.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void resultScreenOneMoreAndExit() {
		ResultActivity result = resultScreen("<rto>bangalore central</rto>");
		// The service sent "bangalore central" and the screen shows "Bangalore central": only the
		// first letter is raised and the rest is kept as sent.
		assertEquals("Bangalore central", text(result, R.id.txtArea));
		tap(result, R.id.btnOneMore);
		// One more finishes the result screen and starts a fresh lookup screen, which next then
		// checks.
		assertTrue(result.isFinishing());
		next(result, RegGetDetailsActivity.class);

		result = resultScreen("");
		tap(result, R.id.btnExit);
		// Exit shows this toast and finishes the result screen in the same tap.
		assertEquals(" Press Back again to Exit ", ShadowToast.getTextOfLatestToast());
		assertTrue(result.isFinishing());
	}

	@Test
	public void homeClosesLookupAndResultScreens() {
		RegGetDetailsActivity lookup = start(RegGetDetailsActivity.class);
		// onOptionsItemSelected returns true when it handled the home item, and handling it
		// finishes the screen.
		assertTrue(lookup.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(lookup.isFinishing());

		ResultActivity result = resultScreen("");
		assertTrue(result.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(result.isFinishing());
	}

	@Test
	public void missingOrEmptyFieldsLeaveTheirViewsEmpty() {
		// An answer without rto leaves the area empty while the owner is still filled in.
		ResultActivity result = resultScreen("");
		assertEquals("", text(result, R.id.txtArea));
		assertEquals("LAKSHMI DEVI", text(result, R.id.txtOwner));

		// An empty rto element and a missing vehicle_age both give empty text rather than null or
		// a placeholder.
		result = answeredResultScreen("<veh_dts><reg_no>KA01MJ4321</reg_no><rto></rto></veh_dts>");
		assertEquals("", text(result, R.id.txtArea));
		assertEquals("", text(result, R.id.txtAge));
	}

	@Test
	public void otherAppsListsFiveAppsAndOpensTheirLinks() {
		MainActivity main = start(MainActivity.class);
		tap(main, R.id.btnOtherTeluguApps);
		AboutActivity about = next(main, AboutActivity.class);
		ListView listApps = (ListView) about.findViewById(R.id.listApps);
		// populateItems lays out the ListView so that getChildAt returns real rows; without it
		// there are no children to check.
		shadowOf(listApps).populateItems();

		String[] titles = { "Torch Light", "Though For The Day", "Quote Collection", "Math Tables Book", "Kids Maths" };
		int[] icons = { R.drawable.torch_light, R.drawable.thought_for_the_day, R.drawable.quotes_collection,
				R.drawable.math_table, R.drawable.kids_math };
		assertEquals(5, listApps.getCount());
		for (int i = 0; i < 5; i++) {
			View row = listApps.getChildAt(i);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.txtAppTitle)).getText().toString());
			assertTrue(((TextView) row.findViewById(R.id.txtAppDesc)).getText().length() > 0);
			// getCreatedFromResId tells which drawable resource the icon came from.
			assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.imgView)).getDrawable()).getCreatedFromResId());

			// performItemClick calls the activity's OnItemClickListener with position i, which
			// picks appLinks[i].
			listApps.performItemClick(row, i, i);
			Intent link = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, link.getAction());
			assertEquals(AboutAdapter.appLinks[i], link.getDataString());
		}
	}

	@Test
	public void helpShowsHowToLookUpAndHomeGoesBack() {
		MainActivity main = start(MainActivity.class);
		tap(main, R.id.btnHelp);
		HelpScreenActivity help = next(main, HelpScreenActivity.class);
		// The check relies on this nesting: the content root holds a scroll container whose first
		// child is the instruction text.
		ViewGroup scroll = (ViewGroup) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		String text = ((TextView) scroll.getChildAt(0)).getText().toString();
		// The sample registration AP09 CD1234 has to appear in the instructions.
		assertTrue(text.contains("AP09") && text.contains("CD1234"));

		assertTrue(help.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(help.isFinishing());
	}

	@Test
	public void rateUsOpensStoreOrWebPage() {
		MainActivity main = start(MainActivity.class);
		tap(main, R.id.btnRateUs);
		Intent rate = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// With a store app present, the rating link uses the market: scheme and the package id.
		assertEquals("market://details?id=com.obnenix.indiavehicleinformation", rate.getDataString());

		final List<Intent> started = new ArrayList<Intent>();
		// Through withoutStoreApp the market: intent throws, so RateMyApplication has to fall back
		// to the http store page, which is started.get(0).
		RateMyApplication.rateMyApplication(withoutStoreApp(main, started));
		assertEquals("http://play.google.com/store/apps/details?id=com.obnenix.indiavehicleinformation",
				started.get(0).getDataString());
	}

	@Test
	public void feedbackMailsAddressWithSubject() {
		MainActivity main = start(MainActivity.class);
		tap(main, R.id.btnFeedback);
		Intent email = chosen(main);
		// The subject joins the app name, the version and the Build manufacturer, model and SDK
		// level with dashes, so it matches whatever device values Robolectric reports.
		assertArrayEquals(new String[] { "feedback@mail.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Feedback on India Vehicle Information- ver.1.0-" + Build.MANUFACTURER + "-" + Build.MODEL + "-"
				+ Build.VERSION.SDK_INT, email.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void shareSendsTextWithStoreLink() {
		MainActivity main = start(MainActivity.class);
		tap(main, R.id.btnShare);
		Intent share = chosen(main);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
				.endsWith("https://play.google.com/store/apps/details?id=com.obnenix.indiavehicleinformation"));
	}

	@Test
	public void backAndTopImageCloseMainMenuAfterAd() {
		MainActivity main = start(MainActivity.class);
		// isFinishing is read right after the call, so finish has to happen within it and not in
		// some later callback.
		main.onBackPressed();
		assertTrue(main.isFinishing());

		main = start(MainActivity.class);
		tap(main, R.id.imgviewTop);
		assertTrue(main.isFinishing());
	}

	@Test
	public void moreApplicationsOpenStoreSearchOrWebPage() {
		MainActivity main = start(MainActivity.class);
		MoreApplication.morePlayStoreApplication(main);
		// The publisher search uses the market: search scheme; the web fallback below sends the
		// same query to play.google.com.
		assertEquals("market://search?q=pub:Sample+Publisher", shadowOf(main).getNextStartedActivity().getDataString());

		final List<Intent> started = new ArrayList<Intent>();
		MoreApplication.morePlayStoreApplication(withoutStoreApp(main, started));
		assertEquals("http://play.google.com/store/search?q=pub:Sample+Publisher", started.get(0).getDataString());
	}

	@Test
	public void loggerWritesEachLevel() {
		Logger.debug("Vehicle", "d");
		Logger.error("Vehicle", "e");
		Logger.warning("Vehicle", "w");
		// ShadowLog keeps the log calls in order, so indexes 0 to 2 match the three calls above.
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Vehicle");
		assertEquals(Log.DEBUG, logs.get(0).type);
		assertEquals(Log.ERROR, logs.get(1).type);
		assertEquals(Log.WARN, logs.get(2).type);
		assertEquals("w", logs.get(2).msg);
	}
}
