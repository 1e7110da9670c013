/*
 * Robolectric helpers for moving through screens. start builds an activity through its whole
 * setup, and next takes the intent the previous screen started, checks its target class and
 * launches it with that intent, so tests follow real navigation.
 */
package com.obnenix.indiavehicleinformation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.Robolectric;

/**
 * Follows the app from one screen to the next, as Android would start it.
 */
class Screens {

	static <T extends Activity> T start(Class<T> type) {
		// setup() drives create, start, post-create, resume and visible, so views exist and
		// listeners are attached before the test touches them.
		return Robolectric.buildActivity(type).setup().get();
	}

	/**
	 * Opens the screen that the given one started last, which must be of the given type.
	 */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails the test when the last started intent targets another class.
		// getNextStartedActivity consumes the intent, so a second next on the same screen sees the
		// one after it.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static void tap(Activity activity, int id) {
		// performClick runs the view's click listener; the id must be in the activity's current
		// layout.
		activity.findViewById(id).performClick();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
