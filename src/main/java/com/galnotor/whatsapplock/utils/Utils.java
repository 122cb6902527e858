/*
 * Static helpers: AppInfo lists from PackageManager, dp to pixel conversion, starting, stopping
 * and probing service C through ActivityManager, a top-task foreground check, and small ad and
 * dialog builders. startStopServiceIfNeed joins the running check with start and stop, so callers
 * pass only the wanted state.
 */
package com.galnotor.whatsapplock.utils;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.galnotor.whatsapplock.AppInfo;
import com.galnotor.whatsapplock.C;
import com.galnotor.whatsapplock.R;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class Utils {

	/**
	 * Name, package and icon of each installed app; system apps only when withSystemPackages.
	 */
	public static ArrayList<AppInfo> getInstalledApps(boolean withSystemPackages, Context context) {
		PackageManager pm = context.getPackageManager();
		ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
		for (ApplicationInfo info : pm.getInstalledApplications(0)) {
			// Only the FLAG_SYSTEM bit decides; label and icon are then loaded for every app kept.
			if (!withSystemPackages && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
				continue;
			apps.add(new AppInfo(info.loadLabel(pm).toString(), info.packageName, info.loadIcon(pm)));
		}
		return apps;
	}

	public static int getPxofDp(Context context, int dp) {
		// Rounded to the nearest pixel: at density 1.5, 6 dp gives 9 px and 1 dp gives 2.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static void startService(Context context) {
		context.startService(new Intent(context, C.class));
	}

	public static void stopService(Context context) {
		context.stopService(new Intent(context, C.class));
	}

	public static boolean isMyServiceRunning(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Matches C by class name among all running services ActivityManager reports.
		for (ActivityManager.RunningServiceInfo service : am.getRunningServices(Integer.MAX_VALUE)) {
			if (C.class.getName().equals(service.service.getClassName()))
				return true;
		}
		return false;
	}

	/**
	 * Starts C when the lock is on and C isn't running; stops it when the lock is off.
	 */
	public static void startStopServiceIfNeed(Context context, boolean on) {
		if (!on)
			stopService(context);
		else if (!isMyServiceRunning(context))
			startService(context);
	}

	public static boolean isRunningInForeground(Context context, String pkg) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Only the top task is asked for; an empty list counts as not in front.
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
		return !tasks.isEmpty() && tasks.get(0).topActivity.getPackageName().equals(pkg);
	}

	public static AdRequest getAdRequest() {
		return new AdRequest.Builder().build();
	}

	public static void showAlert(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message)
				.setPositiveButton(R.string.ok, null).show();
	}
}
