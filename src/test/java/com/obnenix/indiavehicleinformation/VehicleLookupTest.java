/*
 * Runs the lookup screen end to end against VehicleDetailsServer on a loopback port, with the
 * service URL kept in the in-memory RegUrl table. AsyncTask work goes to a PausedExecutorService,
 * so each test decides when background work runs: submit fills both parts, taps submit, runs the
 * queued tasks and then drains the main looper so that their results reach the UI. Each test gets
 * a fresh server and RegUrl row, and both are removed afterwards so rows do not pile up in the
 * shared table.
 */
package com.obnenix.indiavehicleinformation;

import static com.obnenix.indiavehicleinformation.Screens.next;
import static com.obnenix.indiavehicleinformation.Screens.start;
import static com.obnenix.indiavehicleinformation.Screens.tap;
import static com.obnenix.indiavehicleinformation.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.backendless.Backendless;
import com.backendless.IDataStore;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import vehicleservice.VehicleDetailsServer;

/**
 * The lookup against the stand-in vehicle details service, whose URL is the Backendless RegUrl row.
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleLookupTest {

	/**
	 * Backendless.Persistence is static, so rows saved here outlive the test unless they are
	 * removed.
	 */
	private final IDataStore<RegUrl> regUrls = Backendless.Persistence.of(RegUrl.class);
	private final PausedExecutorService background = new PausedExecutorService();
	private VehicleDetailsServer server;
	private RegUrl regUrl;

	@Before
	public void startService() throws Exception {
		// Port 0 lets the system pick a free port, which getPort reads back.
		server = new VehicleDetailsServer(new File("stubs/vehicleservice/records.xml"), 0);
		server.start();
		regUrl = saveRegUrl("http://127.0.0.1:" + server.getPort() + "/vehicle");
		// Sending AsyncTasks to the paused executor holds background work until runAll.
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@After
	public void stopService() {
		// remove matches by object, so regUrl must be the very instance that was saved.
		regUrls.remove(regUrl);
		server.stop();
		// shutdownNow drops any task that never ran.
		background.shutdownNow();
	}

	private RegUrl saveRegUrl(String url) {
		RegUrl row = new RegUrl();
		row.setUrl(url);
		return regUrls.save(row);
	}

	private RegGetDetailsActivity lookupScreen() {
		MainActivity main = start(MainActivity.class);
		tap(main, R.id.btnRegDetails);
		return next(main, RegGetDetailsActivity.class);
	}

	private void submit(RegGetDetailsActivity screen, String firstPart, String secondPart) {
		((EditText) screen.findViewById(R.id.vehNoFirstPart)).setText(firstPart);
		((EditText) screen.findViewById(R.id.vehNoSecondPart)).setText(secondPart);
		tap(screen, R.id.btnSubmit);
		// The order matters: runAll finishes the background request, and idling the main looper
		// then delivers its result to the UI thread.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int backgroundOf(RegGetDetailsActivity screen, int id) {
		// getCreatedFromResId tells which drawable the field's background came from, which shows
		// whether the error style is on.
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void knownRegistrationOpensResultScreen() {
		RegGetDetailsActivity screen = lookupScreen();
		// The parts are lower case; the server ignores case, so "ap09" + "cd1234" still finds
		// AP09CD1234.
		submit(screen, "ap09", "cd1234");

		assertTrue(screen.isFinishing());
		ResultActivity result = next(screen, ResultActivity.class);
		assertEquals("RAVI KUMAR", text(result, R.id.txtOwner));
		assertEquals("AP09CD1234", text(result, R.id.txtRegNo));
		assertEquals("G12BN123456", text(result, R.id.txtEngineNo));
		assertEquals("MA3EWDE1S00123456", text(result, R.id.txtChassisNo));
		assertEquals("14-Mar-2012", text(result, R.id.txtRegDate));
		assertEquals("14 years 9 months", text(result, R.id.txtAge));
		assertEquals("PETROL", text(result, R.id.txtFuelType));
		assertEquals("Motor Car (LMV)", text(result, R.id.txtVehicleClass));
		assertEquals("MARUTI SUZUKI INDIA LTD, SWIFT", text(result, R.id.txtModel));
		assertEquals("Hyderabad", text(result, R.id.txtArea));
	}

	@Test
	public void unknownRegistrationShowsInvalidLabelUntilEdited() {
		RegGetDetailsActivity screen = lookupScreen();
		// The server drops the space, so this is AP09ZZ0000, which matches no record and gets the
		// failed answer.
		submit(screen, "AP 09", "ZZ0000");

		View txtInvalid = screen.findViewById(R.id.txtInvalid);
		assertEquals(View.VISIBLE, txtInvalid.getVisibility());
		assertFalse(screen.isFinishing());
		assertNull(shadowOf(screen).getNextStartedActivity());

		((EditText) screen.findViewById(R.id.vehNoSecondPart)).append("1");
		assertEquals(View.GONE, txtInvalid.getVisibility());
	}

	@Test
	public void twoQuickSubmitsLeaveNoProgressBarShowing() {
		RegGetDetailsActivity screen = lookupScreen();
		((EditText) screen.findViewById(R.id.vehNoFirstPart)).setText("AP09");
		((EditText) screen.findViewById(R.id.vehNoSecondPart)).setText("CD1234");
		// This tap queues a request without running it, and submit taps again, so two progress
		// dialogs are shown and both must be dismissed once both tasks finish.
		tap(screen, R.id.btnSubmit);
		submit(screen, "AP09", "CD1234");

		assertEquals(2, ShadowDialog.getShownDialogs().size());
		for (Dialog progressBar : ShadowDialog.getShownDialogs()) {
			assertFalse(progressBar.isShowing());
		}
	}

	@Test
	public void emptyPartIsMarkedUntilEditedAndSendsNoRequest() {
		RegGetDetailsActivity screen = lookupScreen();
		((EditText) screen.findViewById(R.id.vehNoSecondPart)).setText("CD1234");
		tap(screen, R.id.btnSubmit);

		// runAll returns how many tasks ran; zero shows that the empty first part stopped the
		// request before any task was queued.
		assertEquals(0, background.runAll());
		// Only the empty part gets the error background; the filled part keeps the normal one.
		assertEquals(R.drawable.signup_ids_btn_bg_error, backgroundOf(screen, R.id.vehNoFirstPart));
		assertEquals(R.drawable.signup_ids_btn_bg, backgroundOf(screen, R.id.vehNoSecondPart));

		((EditText) screen.findViewById(R.id.vehNoFirstPart)).setText("AP09");
		// Editing the marked part restores its normal background.
		assertEquals(R.drawable.signup_ids_btn_bg, backgroundOf(screen, R.id.vehNoFirstPart));
	}

	@Test
	public void offlineShowsNoNetworkAlert() {
		RegGetDetailsActivity screen = lookupScreen();
		ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		tap(screen, R.id.btnSubmit);

		// Being offline queues no background task; the alert appears at once.
		assertEquals(0, background.runAll());
		assertEquals("No Internet Connection!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void unreachableServiceShowsServerError() throws Exception {
		int deadPort;
		// Binding port 0 and then closing the socket leaves a loopback port that is very likely
		// free, so a request to it is refused.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			deadPort = socket.getLocalPort();
		}
		// The live row is swapped for one pointing at the closed port, leaving only that URL in
		// the table.
		regUrls.remove(regUrl);
		regUrl = saveRegUrl("http://127.0.0.1:" + deadPort + "/vehicle");

		RegGetDetailsActivity screen = lookupScreen();
		submit(screen, "AP09", "CD1234");

		assertEquals("Server Error!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// A refused connection shows the Server Error alert and keeps the lookup screen open.
		assertFalse(screen.isFinishing());
	}

	@Test
	public void sixthCharacterOfFirstPartMovesFocusToSecond() {
		RegGetDetailsActivity screen = lookupScreen();
		EditText firstPart = (EditText) screen.findViewById(R.id.vehNoFirstPart);
		firstPart.requestFocus();
		// Five characters keep focus in the first part; the sixth moves it to the second.
		firstPart.setText("AP09C");
		assertTrue(firstPart.isFocused());

		firstPart.append("D");
		assertTrue(screen.findViewById(R.id.vehNoSecondPart).isFocused());
	}
}
