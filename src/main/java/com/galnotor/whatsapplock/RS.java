/*
 * Registers one MR for ACTION_SCREEN_ON and ACTION_SCREEN_OFF in onCreate and removes it in
 * onDestroy, so the registration lasts exactly as long as the service; onBind returns null, so RS
 * is only started, never bound.
 */
package com.galnotor.whatsapplock;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Screen service: while it runs, MR hears the screen turning on and off, which no manifest entry
 * can register for.
 */
public class RS extends Service {

	private MR receiver = new MR();

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		registerReceiver(receiver, filter);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
