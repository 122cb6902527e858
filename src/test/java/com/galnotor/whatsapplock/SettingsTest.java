package com.galnotor.whatsapplock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.galnotor.whatsapplock.customviews.SeperatorView;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
	}

	/** LSA started as the launcher starts it, past the lock that it asks for first. */
	private LSA start() {
		LSA lsa = Robolectric.buildActivity(LSA.class).setup().get();
		// Popping the request here means later reads of the queue see only starts made by the
		// test.
		Intent request = shadowOf(lsa).getNextStartedActivityForResult().intent;
		shadowOf(lsa).receiveResult(request, Activity.RESULT_OK, null);
		return lsa;
	}

	private static void assertStorePage(String pkg, Intent intent) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + pkg, intent.getDataString());
	}

	private void install(String pkg, String label) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		// loadLabel returns nonLocalizedLabel when set, so this is the text toggleOf looks for.
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	@Test
	public void cancellingTheLockAskedForAtStartClosesTheApp() {
		LSA lsa = Robolectric.buildActivity(LSA.class).setup().get();
		Intent request = shadowOf(lsa).getNextStartedActivity();
		assertEquals(NLA.CREATE_PASSWORD, request.getStringExtra(NLA.MODE));
		// With no password saved, the creation request must be the only activity started.
		assertNull(shadowOf(lsa).getNextStartedActivity());

		NLA nla = Robolectric.buildActivity(NLA.class, request).setup().get();
		nla.findViewById(R.id.btnCancel).performClick();
		assertTrue(nla.isFinishing());
		// Cancel's result fed back must finish LSA, so the settings can't be reached without
		// setting a password.
		shadowOf(lsa).receiveResult(request, shadowOf(nla).getResultCode(), null);
		assertTrue(lsa.isFinishing());
	}

	@Test
	public void enableButtonSavesTheLockAndStartsTheLockService() {
		LockStore.setNumberPassword(app, "1234");
		OnOffButton enable = (OnOffButton) start().findViewById(R.id.enableButton);

		// Each click toggles: on saves the lock as enabled and starts C, off clears it and stops
		// C, seen in the shadow's started and stopped queues.
		enable.performClick();
		assertTrue(enable.isChecked());
		assertTrue(LockStore.isLockEnabled(app));
		assertEquals(C.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		enable.performClick();
		assertFalse(LockStore.isLockEnabled(app));
		assertEquals(C.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void lockStyleAndSetButtonAskForTheLock() {
		LockStore.setNumberPassword(app, "1234");
		LSA lsa = start();

		lsa.findViewById(R.id.setPatternButton).performClick();
		Intent check = shadowOf(lsa).getNextStartedActivityForResult().intent;
		// Set asks for the current lock first, without a MODE; only an OK result leads on to
		// password creation.
		assertNull(check.getStringExtra(NLA.MODE));
		shadowOf(lsa).receiveResult(check, Activity.RESULT_OK, null);
		assertEquals(NLA.CREATE_PASSWORD, shadowOf(lsa).getNextStartedActivity().getStringExtra(NLA.MODE));

		// The pattern style is saved and L opens in CreatePattern at once, with no check first.
		lsa.findViewById(R.id.radioButtonPatternLock).performClick();
		assertEquals(LockStore.LOCK_PATTERN, LockStore.getLockStyle(app));
		Intent create = shadowOf(lsa).getNextStartedActivity();
		assertEquals(L.LPMode.CreatePattern, create.getSerializableExtra(L._Mode));

		PatternLockTest.savePattern("0125");
		// With a pattern saved, Set now checks through L in its default compare mode before a new
		// pattern is created.
		lsa.findViewById(R.id.setPatternButton).performClick();
		check = shadowOf(lsa).getNextStartedActivityForResult().intent;
		assertEquals(L.class.getName(), check.getComponent().getClassName());
		assertNull(check.getSerializableExtra(L._Mode));
		shadowOf(lsa).receiveResult(check, Activity.RESULT_OK, null);
		create = shadowOf(lsa).getNextStartedActivity();
		assertEquals(L.LPMode.CreatePattern, create.getSerializableExtra(L._Mode));
	}

	@Test
	public void performanceSpinnerSavesThePeriodAndRestartsTheLock() {
		LockStore.setNumberPassword(app, "1234");
		LockStore.setEnableLock(app, true);
		LSA lsa = start();
		// Drops services started during start(), so the stop and start below can only come from
		// the spinner.
		shadowOf(app).clearStartedServices();

		((Spinner) lsa.findViewById(R.id.spinner)).setSelection(1);
		// idle runs the selection callback; position 1 must store 500 and position 0 1000.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(500, LockStore.getLockPerformance(app));
		// Changing the value while enabled restarts C: a stop, then a start.
		assertEquals(C.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(C.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		((Spinner) lsa.findViewById(R.id.spinner)).setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1000, LockStore.getLockPerformance(app));
	}

	@Test
	public void adFreeButtonOpensTheProVersionsStorePage() {
		LSA lsa = start();
		// The ad view must be the first child of adHolder.
		assertTrue(((ViewGroup) lsa.findViewById(R.id.adHolder)).getChildAt(0) instanceof AdView);
		lsa.findViewById(R.id.buttonGetProVersion).performClick();
		assertStorePage("com.galnotor.whatsapplockpro", shadowOf(lsa).getNextStartedActivity());
	}

	@Test
	public void backOpensTheExitScreen() {
		LSA lsa = start();
		lsa.onBackPressed();
		Intent exit = shadowOf(lsa).getNextStartedActivityForResult().intent;
		// The images pulse without end: frames must wait for the clock, or setup never idles.
		ShadowChoreographer.setPaused(true);
		ExitActivity screen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
		assertTrue(((ViewGroup) screen.findViewById(R.id.adHolder)).getChildAt(0) instanceof AdView);
		int[] images = { R.id.ivZero, R.id.ivOne, R.id.ivTwo, R.id.ivThree };
		String[] links = { "com.galnotor.pencileffectfree", "com.galnotor.flashlight",
				"com.galnotor.mynamelivewallpaper", "com.galnotor.stylishtext" };
		// Each image opens its own store page, pairing images and links by index.
		for (int i = 0; i < images.length; i++) {
			screen.findViewById(images[i]).performClick();
			assertStorePage(links[i], shadowOf(screen).getNextStartedActivity());
		}

		screen.findViewById(R.id.buttonCancel).performClick();
		shadowOf(lsa).receiveResult(exit, shadowOf(screen).getResultCode(), null);
		assertFalse(lsa.isFinishing());

		// A fresh ExitActivity is built for the Exit case; its result must finish LSA, while
		// Cancel's must not.
		screen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
		screen.findViewById(R.id.buttonExit).performClick();
		shadowOf(lsa).receiveResult(exit, shadowOf(screen).getResultCode(), null);
		assertTrue(lsa.isFinishing());
	}

	@Test
	public void menuOpensTheLockListWhoseTogglesKeepTheLockedApps() {
		install("com.example.alpha", "Alpha");
		install("com.example.beta", "Beta");
		LSA lsa = start();
		RoboMenu menu = new RoboMenu(lsa);
		// Inflated into a RoboMenu so a real item can be passed to onOptionsItemSelected, which
		// must handle it and open A.
		lsa.getMenuInflater().inflate(R.menu.activity_lock_setting, menu);
		assertTrue(lsa.onOptionsItemSelected(menu.findItem(R.id.menu_settings)));
		Intent list = shadowOf(lsa).getNextStartedActivity();
		assertEquals(A.class.getName(), list.getComponent().getClassName());

		OnOffButton alpha = toggleOf(Robolectric.buildActivity(A.class, list).setup().get(), "Alpha");
		// A second A from the same intent only checks that Beta has a row; clicks go to the first
		// one's Alpha.
		toggleOf(Robolectric.buildActivity(A.class, list).setup().get(), "Beta");
		alpha.performClick();
		// A click must save the lock and toast the label followed by app_locked.
		assertTrue(LockStore.isAppLocked(app, "com.example.alpha"));
		assertEquals("Alpha " + app.getString(R.string.app_locked), ShadowToast.getTextOfLatestToast());
		// A new A built after the click must show Alpha's toggle already checked.
		assertTrue(toggleOf(Robolectric.buildActivity(A.class, list).setup().get(), "Alpha").isChecked());

		alpha.performClick();
		assertFalse(LockStore.isAppLocked(app, "com.example.alpha"));
		assertEquals("Alpha " + app.getString(R.string.app_unlocked), ShadowToast.getTextOfLatestToast());
	}

	/** The toggle in the row of the app with this name; each row is followed by a separator. */
	private static OnOffButton toggleOf(A a, String name) {
		// The layout assumed: mainLayout's child 0 is a ScrollView whose one child holds rows and
		// separators alternately; in a row, child 0 is a group with the label at child 1, and
		// child 1 is the toggle.
		ScrollView scroll = (ScrollView) ((LinearLayout) a.findViewById(R.id.mainLayout)).getChildAt(0);
		ViewGroup rows = (ViewGroup) scroll.getChildAt(0);
		for (int i = 0; i < rows.getChildCount(); i += 2) {
			ViewGroup row = (ViewGroup) rows.getChildAt(i);
			assertTrue(rows.getChildAt(i + 1) instanceof SeperatorView);
			TextView label = (TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(1);
			if (label.getText().toString().equals(name))
				return (OnOffButton) row.getChildAt(1);
		}
		throw new AssertionError("no row for " + name);
	}

	@Test
	public void rateDialogComesFromTheTenthLaunchUntilRated() {
		// Launches one to nine show no dialog; the tenth start must show the rate dialog.
		for (int i = 1; i < 10; i++)
			start();
		assertNull(ShadowDialog.getLatestDialog());

		LSA lsa = start();
		// Remind me later only dismisses it; the next launch shows it again.
		rateButton(ShadowDialog.getLatestDialog(), 2).performClick();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		lsa = start();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Rate opens this app's own store page; afterwards no new dialog appears, so the latest
		// one is still the same.
		rateButton(dialog, 1).performClick();
		assertStorePage("com.galnotor.whatsapplock", shadowOf(lsa).getNextStartedActivity());

		start();
		assertEquals(dialog, ShadowDialog.getLatestDialog());
	}

	/** Child 1 of the dialog's content is "rate", child 2 "remind me later". */
	private static android.view.View rateButton(Dialog dialog, int index) {
		ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(index);
	}

	@Test
	public void isPackageExistsTellsInstalledPackages() {
		install("com.whatsapp", "Messenger");
		LSA lsa = start();
		// A package added by install counts as present; one never installed doesn't.
		assertTrue(lsa.isPackageExists("com.whatsapp"));
		assertFalse(lsa.isPackageExists("com.example.missing"));
	}
}
