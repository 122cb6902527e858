/*
 * Tests L through its real LockPatternView by sending touch events at dot centres. draw works out
 * each centre with the same thirds formula the view uses, sends DOWN for the first dot, MOVE for
 * the others and UP at the last, so the view's interpolation also takes dots crossed on the way.
 * savePattern writes straight to L's preferences and sets the pattern style in LockStore, letting
 * tests skip creating one.
 */
package com.galnotor.whatsapplock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {

	/** Draws with one finger from dot to dot (0 to 8, row by row) on L's pattern view. */
	static void draw(Activity l, int... cells) {
		View view = l.findViewById(R.id.alp_lpa_lockPattern);
		// Every event shares downTime t; the event time steps by one millisecond per dot.
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < cells.length; i++) {
			float x = (cells[i] % 3 + 0.5f) * view.getWidth() / 3;
			float y = (cells[i] / 3 + 0.5f) * view.getHeight() / 3;
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, i == 0 ? MotionEvent.ACTION_DOWN
					: MotionEvent.ACTION_MOVE, x, y, 0));
			// UP repeats the last position, so no extra movement comes before the lift.
			if (i == cells.length - 1)
				view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_UP, x, y, 0));
		}
	}

	static String info(Activity l) {
		return ((TextView) l.findViewById(R.id.alp_lpa_text_info)).getText().toString();
	}

	static void savePattern(String pattern) {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences(L.class.getName(), Context.MODE_PRIVATE).edit()
				.putString(L._Pattern, pattern).commit();
		LockStore.setLockStyle(app, LockStore.LOCK_PATTERN);
	}

	@Test
	public void patternChosenInSettingsIsDrawnTwiceAndSaved() {
		LockStore.setNumberPassword(RuntimeEnvironment.getApplication(), "1234");
		LSA lsa = Robolectric.buildActivity(LSA.class).setup().get();
		// The start request is taken off the queue so the next started activity is the one from
		// the radio button.
		shadowOf(lsa).getNextStartedActivityForResult();
		lsa.findViewById(R.id.radioButtonPatternLock).performClick();
		Intent create = shadowOf(lsa).getNextStartedActivity();
		assertEquals(L.LPMode.CreatePattern, create.getSerializableExtra(L._Mode));

		L l = Robolectric.buildActivity(L.class, create).setup().get();
		View confirm = l.findViewById(R.id.alp_lpa_button_confirm);
		// Three dots are one short: the length check refuses them and confirm stays off.
		draw(l, 0, 1, 2);
		assertEquals(l.getString(R.string.alp_msg_connect_4dots), info(l));
		assertFalse(confirm.isEnabled());
		// Passing over dot 4 on the way from 0 to 8 takes it too.
		draw(l, 0, 8, 5);
		// The drawing 0, 8, 5 was recorded as "0485", the string the confirm step must repeat.
		assertEquals(l.getString(R.string.alp_msg_pattern_recorded), info(l));
		confirm.performClick();
		// Gives "0487", different in the last dot: try again, and confirm turns back off.
		draw(l, 0, 4, 8, 7);
		assertEquals(l.getString(R.string.alp_msg_try_again), info(l));
		assertFalse(confirm.isEnabled());
		// A matching redraw enables confirm again; the second click commits "0485".
		draw(l, 0, 4, 8, 5);
		confirm.performClick();

		assertEquals(Activity.RESULT_OK, shadowOf(l).getResultCode());
		assertTrue(l.isFinishing());
		assertEquals("0485", l.getSharedPreferences(L.class.getName(), Context.MODE_PRIVATE)
				.getString(L._Pattern, null));
	}

	@Test
	public void startWithPatternStyleAsksForThePattern() {
		savePattern("0125");
		LSA lsa = Robolectric.buildActivity(LSA.class).setup().get();
		Intent request = shadowOf(lsa).getNextStartedActivityForResult().intent;
		L l = Robolectric.buildActivity(L.class, request).setup().get();

		// Gives "0124", not the saved "0125", so the lock stays open for another try.
		draw(l, 0, 1, 2, 4);
		assertEquals(l.getString(R.string.alp_msg_try_again), info(l));
		assertFalse(l.isFinishing());

		draw(l, 0, 1, 2, 5);
		assertEquals(Activity.RESULT_OK, shadowOf(l).getResultCode());
		assertTrue(l.isFinishing());
		// An OK result fed back must leave LSA open, unlike the cancel in SettingsTest.
		shadowOf(lsa).receiveResult(request, Activity.RESULT_OK, null);
		assertFalse(lsa.isFinishing());
	}
}
