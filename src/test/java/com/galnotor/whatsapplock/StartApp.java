/*
 * Resolves the app's launcher intent through Robolectric's package manager and drives LSA through
 * its setup lifecycle with it. It then walks the resulting window's view tree to print visible
 * text, and reads the first activity that LSA asked to start, along with that intent's NLA.MODE
 * extra.
 */
package com.galnotor.whatsapplock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app as its launcher does and prints what the first screen shows and
 * the screen it opens on top. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.galnotor.whatsapplock");
		// setup() runs create, start and resume and makes the window visible, so the isShown
		// checks in print see a laid-out screen.
		Activity activity = Robolectric.buildActivity(LSA.class, launch).setup().get();
		System.out.println("Started " + launch.getComponent().getClassName() + ", showing:");
		print(activity.getWindow().getDecorView());
		// If nothing was started this returns null and the next line fails the test, so the test
		// requires the first screen to open another activity.
		Intent onTop = shadowOf(activity).getNextStartedActivity();
		System.out.println("Opened on top: " + onTop.getComponent().getClassName()
				+ " mode " + onTop.getStringExtra(NLA.MODE));
	}

	/**
	 * Depth-first walk; isShown also checks every ancestor's visibility, and Button or EditText
	 * count as TextView here.
	 */
	private static void print(View view) {
		if (view instanceof TextView && view.isShown())
			System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
