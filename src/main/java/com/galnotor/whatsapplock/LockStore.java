package com.galnotor.whatsapplock;

import android.content.Context;
import android.content.SharedPreferences;

public class LockStore {
	private static String
		KEY = LockStore.class.getPackage().getName(),
		KEY_ALLOW_WHATS = "AllowApps",
		KEY_ENABLE = "EnableAppLock",
		KEY_LOCK_STYLE = "LockingStyle",
		KEY_LOCK_PERFORMANCE = "LockPerformance";
	
	private static String
			KEY_NUMBER_PASSWORD = "NumLockPasword";
		
	public static void addAppToLockList(Context act, String value) {
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor edit = sh.edit();
		edit.putBoolean(value, true);
		edit.commit();
	}

	public static boolean isAppLocked(Context act, String value) {
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		return sh.contains(value);
	}

	public static void removeAppFromLockList(Context act, String value) {
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor edit = sh.edit();
		edit.remove(value);
		edit.commit();
	}
	
	public static void setAllowWhats(Context act, boolean value) {
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor edit = sh.edit();
		edit.putBoolean(KEY_ALLOW_WHATS, value);
		edit.commit();
	}
	
	public static boolean getAllowWhats(Context act) {
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		return sh.getBoolean(KEY_ALLOW_WHATS, false);
	}
	
	public static void setLockStyle(Context act, int value){
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor edit = sh.edit();
		edit.putInt(KEY_LOCK_STYLE, value);
		edit.commit();
	}
	
	public static int getLockStyle(Context act){
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		return sh.getInt(KEY_LOCK_STYLE, LOCK_NUMBER);
	}
	
	public static void setNumberPassword(Context act, String value){
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor edit = sh.edit();
		edit.putString(KEY_NUMBER_PASSWORD, value);
		edit.commit();
	}
	
	public static String getNumberPassword(Context act){
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		return sh.getString(KEY_NUMBER_PASSWORD, null);
	}
	
	public static void setEnableLock(Context act, boolean b){
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor edit = sh.edit();
		edit.putBoolean(KEY_ENABLE, b);
		edit.commit();
	}
	
	public static boolean isLockEnabled(Context act){
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		return sh.getBoolean(KEY_ENABLE, false);
	}
	
	public static void setLockPerformance(Context act, int value){
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		SharedPreferences.Editor edit = sh.edit();
		edit.putInt(KEY_LOCK_PERFORMANCE, value);
		edit.commit();
	}
	
	public static int getLockPerformance(Context act){
		SharedPreferences sh = act.getSharedPreferences(KEY, Context.MODE_MULTI_PROCESS);
		return sh.getInt(KEY_LOCK_PERFORMANCE, Constants.LOCK_PERFORMANCE_GOOD);
	}
	
	public static final int LOCK_PATTERN = 1,
			LOCK_NUMBER = 2;
	
	
}
