/*
 * Exit screen that loads a banner ad, shows four pulsing promo images that open market pages, and
 * closes with one of two result codes. The zoom-in and zoom-out animations both use this activity
 * as their listener: the end of one starts the other on all four images, so they keep pulsing
 * until the activity finishes. The AdView is created in onCreate, and its resume, pause and
 * destroy calls follow the activity lifecycle.
 */
package com.galnotor.whatsapplock;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galnotor.whatsapplock.utils.Utils;

public class ExitActivity extends Activity implements Animation.AnimationListener {

	public static final int REQUEST_EXIT_ACTIVITY = 524746;
	/**
	 * Result codes set by the exit and cancel buttons just before finish, for the caller to read.
	 */
	public static final int RESULT_EXIT = 52443747;
	public static final int RESULT_CANCEL = 52443748;

	private Animation animation1, animation2;

	private ImageView ivAdZero, ivAdOne, ivAdTwo, ivAdThree;

	private Button buttonCancel, buttonExit;

	private AdView adView;

	/**
	 * Market package ids indexed to match the images: ivAdZero uses 0, ivAdOne 1, ivAdTwo 2 and
	 * ivAdThree 3.
	 */
	private String[] links = new String[] { "com.galnotor.pencileffectfree",
			"com.galnotor.flashlight", "com.galnotor.mynamelivewallpaper",
			"com.galnotor.stylishtext" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);

		// Create the adView
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);

		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		LinearLayout layout = (LinearLayout) findViewById(R.id.adHolder);
		layout.addView(adView);

		// Initiate a generic request to load it with an ad
		AdRequest adRequest = Utils.getAdRequest();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		animation1 = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		animation1.setAnimationListener(this);
		animation2 = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
		animation2.setAnimationListener(this);

		ivAdZero = (ImageView) findViewById(R.id.ivZero);
		ivAdOne = (ImageView) findViewById(R.id.ivOne);
		ivAdTwo = (ImageView) findViewById(R.id.ivTwo);
		ivAdThree = (ImageView) findViewById(R.id.ivThree);

		// All four images start on the same Animation object, which begins the zoom-in and
		// zoom-out cycle handled in onAnimationEnd.
		ivAdZero.startAnimation(animation1);
		ivAdOne.startAnimation(animation1);
		ivAdTwo.startAnimation(animation1);
		ivAdThree.startAnimation(animation1);

		buttonCancel = (Button) findViewById(R.id.buttonCancel);
		buttonExit = (Button) findViewById(R.id.buttonExit);

		setListeners();

	}

	/**
	 * Opens the market details page for the given package id through an ACTION_VIEW intent.
	 */
	private void openApp(String packageName) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
				+ packageName)));
	}

	private void setListeners() {

		ivAdZero.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openApp(links[0]);
			}
		});
		ivAdOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openApp(links[1]);
			}
		});
		// The listeners are set out of view order, but each one still uses the index that matches
		// its image.
		ivAdThree.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openApp(links[3]);
			}
		});
		ivAdTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openApp(links[2]);
			}
		});
		buttonExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_EXIT);
				finish();
			}
		});
		buttonCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCEL);
				finish();
			}
		});

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Identity checks pick the next phase: after zoom_in ends each image runs zoom_out, and
		// after zoom_out ends they run zoom_in again.
		if (animation == animation1) {
			ivAdZero.startAnimation(animation2);
			ivAdOne.startAnimation(animation2);
			ivAdTwo.startAnimation(animation2);
			ivAdThree.startAnimation(animation2);

		}

		if (animation == animation2) {
			ivAdZero.startAnimation(animation1);
			ivAdOne.startAnimation(animation1);
			ivAdTwo.startAnimation(animation1);
			ivAdThree.startAnimation(animation1);
		}

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	/**
	 * Resumes the ad after the activity itself resumes; adView is assigned in onCreate, so it is
	 * set by this point.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Resume the AdView.
		adView.resume();
	}

	@Override
	protected void onPause() {

		// Pause the AdView.
		adView.pause();

		super.onPause();
	}

	@Override
	protected void onDestroy() {

		// Destroy the AdView.
		adView.destroy();

		super.onDestroy();
	}

}
