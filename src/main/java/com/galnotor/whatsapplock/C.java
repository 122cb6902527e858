/*
 * Polls the foreground task on a Timer thread. While locking is enabled, it starts L or NLA
 * whenever the package in LOCK_APP_PKG comes to the front and the allow flag is not set. The allow
 * flag is cleared as soon as neither that package nor this app is in front, so the next return
 * locks again. Each onStartCommand schedules another repeating task on the shared timer, and
 * onDestroy cancels all of them.
 */
package com.galnotor.whatsapplock;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class C extends Service {

	static final String LOCK_APP_PKG = "com.whatsapp";
	private Timer timer = new Timer();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		int startResult = super.onStartCommand(intent, flags, startId);
		lockCheck(intent);
		return startResult;
	}

	private void lockCheck(Intent intent) {
		TimerTask task = new TimerTask() {

			@Override
			public void run() {

				boolean whatsRunning = false;
				boolean patternLockRunning = false;
				ActivityManager am = (ActivityManager) C.this
						.getSystemService(ACTIVITY_SERVICE);
				// The first in the list of RunningTasks is always the foreground task.
				List<ActivityManager.RunningTaskInfo> taskInfo = am
						.getRunningTasks(1);

				ComponentName componentInfo = taskInfo.get(0).topActivity;

				String topPackage = componentInfo.getPackageName();

				if (LockStore.isLockEnabled(getBaseContext())) {

					boolean isWhatsappTop = (topPackage.equals(LOCK_APP_PKG));
					// Comparing with this class's Java package treats this app's own screens as
					// being in front, so showing the lock screen does not clear the allow flag.
					if (topPackage.equals(C.class.getPackage()
							.getName()))
						patternLockRunning = true;

					if (isWhatsappTop) {
						whatsRunning = true;
						if (!LockStore.getAllowWhats(getBaseContext())) {
							Intent localIntent;
							if (LockStore.getLockStyle(getBaseContext()) == Constants.LOCK_PATTERN) {
								localIntent = new Intent(getBaseContext(),
										L.class);
								localIntent.putExtra(L.LOCKING_ACTIVITY, true);
							} else {
								localIntent = new Intent(getBaseContext(),
										NLA.class);
								localIntent.putExtra(
										NLA.LOCKING_ACTIVITY, true);
							}
							
					        // Required because startActivity is called from a Service context
					        // rather than an Activity.
					        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(localIntent);

						}
					}

					if (!whatsRunning && !patternLockRunning)
						LockStore.setAllowWhats(getBaseContext(), false);

				}

			}
		};

		// Period in milliseconds between checks; Timer.schedule throws if the value is zero or
		// below.
		int time = LockStore.getLockPerformance(getBaseContext());

		timer.schedule(task, 0, time);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}
}
