/*
 * Launches whatever getLaunchIntentForPackage returns for C.LOCK_APP_PKG and finishes at once, so
 * D never stays on screen; L starts it in a new task after a locking-mode unlock.
 */
package com.galnotor.whatsapplock;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started after an unlock in locking mode: brings the locked app back to the front and finishes.
 */
public class D extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(getPackageManager().getLaunchIntentForPackage(C.LOCK_APP_PKG));
		finish();
	}
}
