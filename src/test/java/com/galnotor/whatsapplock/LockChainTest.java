/*
 * Robolectric tests of the lock chain around C. setUp enables the lock with lock performance 20
 * and password 1234, and gives the messenger a launcher activity so D can resolve its launch
 * intent. inFront fakes the task list ActivityManager reports, and the tests poll with within
 * rather than checking right after startCommand. Each lock test unlocks and follows D back to the
 * messenger; the last drives the boot and screen broadcasts through the main looper.
 */
package com.galnotor.whatsapplock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LockChainTest {

	/**
	 * Gets a MAIN/LAUNCHER filter in setUp, so getLaunchIntentForPackage for its package resolves
	 * to this component.
	 */
	private static final ComponentName MESSENGER = new ComponentName("com.whatsapp", "com.whatsapp.Main");

	private Application app;
	private ShadowApplication shadowApp;
	private ServiceController<C> lockService;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		shadowApp = shadowOf(app);
		LockStore.setEnableLock(app, true);
		LockStore.setLockPerformance(app, 20);
		LockStore.setNumberPassword(app, "1234");
		// Without this launcher filter, D would get no launch intent and
		// assertUnlockStartsMessenger could not see MESSENGER started.
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(MESSENGER);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(MESSENGER, launcher);
	}

	@After
	public void tearDown() {
		// Destroys a service that a test left running, so it can't act during the next test.
		if (lockService != null)
			lockService.destroy();
	}

	private void inFront(String pkg) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		// Utils.isRunningInForeground compares only the package of topActivity; the class name
		// isn't read.
		task.topActivity = new ComponentName(pkg, pkg + ".Main");
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(Collections.singletonList(task));
	}

	private void startLockService() {
		// Delivers flags 0 and start id 1, as one startService call would.
		lockService = Robolectric.buildService(C.class).create().startCommand(0, 1);
	}

	/** Polls until the condition holds or the time is up; says whether it held. */
	private static boolean within(long millis, BooleanSupplier condition) throws InterruptedException {
		// Wall-clock polling in 5 ms sleeps; the condition is tested before the deadline, so one
		// already true returns at once even for 0 ms.
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			Thread.sleep(5);
		}
		return true;
	}

	/** Puts the messenger in front, waits for the lock screen that C opens for it, then stops C. */
	private Intent lockOpenedForMessenger() throws InterruptedException {
		inFront("com.whatsapp");
		startLockService();
		Intent[] started = new Intent[1];
		// The lambda keeps the intent it found, since getNextStartedActivity removes it from the
		// queue and a later call would miss it.
		assertTrue(within(5000, () -> (started[0] = shadowApp.getNextStartedActivity()) != null));
		lockService.destroy();
		// Cleared so tearDown doesn't destroy the same service twice.
		lockService = null;
		return started[0];
	}

	private void assertUnlockStartsMessenger(Activity lock) {
		// A good unlock must have set the allow flag, finished the lock and started D; D built
		// from that intent must then start MESSENGER and finish.
		assertTrue(LockStore.getAllowWhats(app));
		assertTrue(lock.isFinishing());
		Intent d = shadowOf(lock).getNextStartedActivity();
		assertEquals(D.class.getName(), d.getComponent().getClassName());
		D back = Robolectric.buildActivity(D.class, d).create().get();
		assertEquals(MESSENGER, shadowOf(back).getNextStartedActivity().getComponent());
		assertTrue(back.isFinishing());
	}

	private static void pressBack(Activity activity) {
		// Both key down and up go through; the lock must still be open afterwards, as locking mode
		// consumes Back.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void messengerInFrontOpensTheNumberLockWhichLetsItBackIn() throws InterruptedException {
		Intent lock = lockOpenedForMessenger();
		assertEquals(NLA.class.getName(), lock.getComponent().getClassName());
		// The lock is expected in locking mode, the state that also swallows Back in pressBack.
		assertTrue(lock.getBooleanExtra(NLA.LOCKING_ACTIVITY, false));

		NLA nla = Robolectric.buildActivity(NLA.class, lock).setup().get();
		pressBack(nla);
		NumberLockTest.enter(nla, R.id.btnUnlock, "1234", null);
		assertUnlockStartsMessenger(nla);
	}

	@Test
	public void patternStyleOpensThePatternLockWhichLetsTheMessengerBackIn() throws InterruptedException {
		// Saves "0125" and switches the style before the service starts, so L is expected instead
		// of NLA.
		PatternLockTest.savePattern("0125");
		Intent lock = lockOpenedForMessenger();
		assertEquals(L.class.getName(), lock.getComponent().getClassName());
		assertTrue(lock.getBooleanExtra(L.LOCKING_ACTIVITY, false));

		L l = Robolectric.buildActivity(L.class, lock).setup().get();
		pressBack(l);
		// Top row then the right middle dot, the same "0125" that was saved.
		PatternLockTest.draw(l, 0, 1, 2, 5);
		assertUnlockStartsMessenger(l);
	}

	@Test
	public void permissionKeepsTheLockAwayUntilTheMessengerLeavesTheFront() throws InterruptedException {
		// With the allow flag already set, the messenger in front must open no lock within 200 ms.
		LockStore.setAllowWhats(app, true);
		inFront("com.whatsapp");
		startLockService();
		assertFalse(within(200, () -> shadowApp.getNextStartedActivity() != null));
		// The app's own package in front must leave the flag set.
		inFront(app.getPackageName());
		assertFalse(within(200, () -> !LockStore.getAllowWhats(app)));
		// Only another package in front, here a launcher, must clear the flag, within five
		// seconds.
		inFront("com.android.launcher");
		assertTrue(within(5000, () -> !LockStore.getAllowWhats(app)));

		// With the lock disabled, the messenger back in front must again open nothing.
		LockStore.setEnableLock(app, false);
		inFront("com.whatsapp");
		assertFalse(within(200, () -> shadowApp.getNextStartedActivity() != null));
	}

	@Test
	public void bootAndScreenChangesStartTheScreenServiceAndTheLockAsItIsSet() {
		// Boot must start RS and then C, in that order in the queue; idle runs the receivers
		// posted to the main looper.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(RS.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
		assertEquals(C.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());

		// RS is created so its onCreate registers the screen receiver; screen on with the lock off
		// must start RS again, start nothing else, and stop C.
		ServiceController<RS> screenService = Robolectric.buildService(RS.class).create();
		LockStore.setEnableLock(app, false);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(RS.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
		assertNull(shadowApp.getNextStartedService());
		assertEquals(C.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());

		// Once RS is destroyed its receiver is gone, so screen off must start no service.
		screenService.destroy();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowApp.getNextStartedService());
	}
}
