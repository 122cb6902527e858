/*
 * Plain holder set once by the constructor and read only through getters; Utils.getInstalledApps
 * builds one per installed package from PackageManager.
 */
package com.galnotor.whatsapplock;

import android.graphics.drawable.Drawable;

/**
 * One installed app as A lists it: its label, package name and icon.
 */
public class AppInfo {

	private String appname;
	private String pname;
	private Drawable icon;

	public AppInfo(String appname, String pname, Drawable icon) {
		this.appname = appname;
		this.pname = pname;
		this.icon = icon;
	}

	public String getAppname() {
		return appname;
	}

	public String getPname() {
		return pname;
	}

	public Drawable getIcon() {
		return icon;
	}
}
