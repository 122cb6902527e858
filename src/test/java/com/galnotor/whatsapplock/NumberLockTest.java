/*
 * Tests NLA in both password modes, reached the way LSA reaches it: startRequest takes the intent
 * LSA starts for a result when it opens. enter fills the password fields and clicks a button, and
 * alert reads the latest dialog's message, so each check compares against a string resource. The
 * helpers are package-private and static so LockChainTest can reuse enter.
 */
package com.galnotor.whatsapplock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NumberLockTest {

	/** The lock screen that LSA asks for as it starts. */
	static Intent startRequest() {
		LSA lsa = Robolectric.buildActivity(LSA.class).setup().get();
		// With no password saved this request carries CREATE_PASSWORD;
		// unlockTakesOnlyTheSavedPassword saves 1234 first to get the unlock form.
		return shadowOf(lsa).getNextStartedActivityForResult().intent;
	}

	static void enter(Activity activity, int buttonId, String password, String confirmation) {
		((EditText) activity.findViewById(R.id.editTextPassword)).setText(password);
		// A null confirmation leaves the confirm field untouched, for the unlock form.
		if (confirmation != null)
			((EditText) activity.findViewById(R.id.editTextConfirmPassword)).setText(confirmation);
		activity.findViewById(buttonId).performClick();
	}

	static String alert() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void createPasswordNeedsAMatchingConfirmationOfFourDigits() {
		Intent request = startRequest();
		assertEquals(NLA.CREATE_PASSWORD, request.getStringExtra(NLA.MODE));
		NLA nla = Robolectric.buildActivity(NLA.class, request).setup().get();

		// A mismatch and a three-digit password each raise their own alert, keep the screen open
		// and save nothing.
		enter(nla, R.id.btnSave, "1234", "1235");
		assertEquals(nla.getString(R.string.textPasswordMismatch), alert());
		enter(nla, R.id.btnSave, "123", "123");
		assertEquals(nla.getString(R.string.textPasswordSmall), alert());
		assertFalse(nla.isFinishing());
		assertNull(LockStore.getNumberPassword(nla));

		enter(nla, R.id.btnSave, "1234", "1234");
		assertEquals("1234", LockStore.getNumberPassword(nla));
		assertEquals(Activity.RESULT_OK, shadowOf(nla).getResultCode());
		assertTrue(nla.isFinishing());
	}

	@Test
	public void unlockTakesOnlyTheSavedPassword() {
		LockStore.setNumberPassword(RuntimeEnvironment.getApplication(), "1234");
		NLA nla = Robolectric.buildActivity(NLA.class, startRequest()).setup().get();

		// A wrong password alerts and leaves the lock open for another try.
		enter(nla, R.id.btnUnlock, "4321", null);
		assertEquals(nla.getString(R.string.textWrongPassword), alert());
		assertFalse(nla.isFinishing());

		enter(nla, R.id.btnUnlock, "1234", null);
		assertEquals(Activity.RESULT_OK, shadowOf(nla).getResultCode());
		assertTrue(nla.isFinishing());
	}
}
