package com.galnotor.whatsapplock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galnotor.whatsapplock.utils.Utils;

public class MR extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent screenService = new Intent(context, RS.class);
		context.startService(screenService);
		Utils.startStopServiceIfNeed(context, LockStore.isLockEnabled(context));
	}
}
