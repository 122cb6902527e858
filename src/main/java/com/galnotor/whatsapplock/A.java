/*
 * Shows each app returned by Utils.getInstalledApps in a scrolling list of rows. Each row has the
 * app's icon, its name and an OnOffButton whose state mirrors LockStore.isAppLocked for that
 * package. onCreate must set the content view and look up mainLayout before getPackages runs,
 * because getPackages appends its ScrollView to mainLayout. Tapping a row's button flips its
 * state, adds the package to or removes it from LockStore, and confirms the change with a toast.
 */
package com.galnotor.whatsapplock;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.galnotor.whatsapplock.customviews.SeperatorView;
import com.galnotor.whatsapplock.utils.Utils;

import java.util.ArrayList;

public class A extends Activity {

	/**
	 * Container from the inflated layout that receives the generated ScrollView; it stays null
	 * until onCreate looks it up.
	 */
	private LinearLayout mainLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.lock_list_layout);

		mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

		getPackages();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	/**
	 * Builds the whole list in code: one RelativeLayout row followed by one SeperatorView for each
	 * app, all inside a single vertical LinearLayout held by a ScrollView, so a separator also
	 * follows the last row. Returns the list of apps it displayed.
	 */
	private ArrayList<AppInfo> getPackages() {

		ScrollView scrollView = new ScrollView(this);
		scrollView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		LinearLayout scrollLinearLayout = new LinearLayout(this);
		scrollLinearLayout.setLayoutParams(new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		scrollLinearLayout.setOrientation(LinearLayout.VERTICAL);
		scrollLinearLayout.setGravity(Gravity.CENTER);

		ArrayList<AppInfo> apps = Utils.getInstalledApps(true, this);
		int max = apps.size();
		for (int i = 0; i < max; i++) {
			final AppInfo appInfo = apps.get(i);

			RelativeLayout appInfoLayout = new RelativeLayout(this);
			appInfoLayout.setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

			appInfoLayout.setPadding(5, 5, 10, 5);
			ImageView appImageView = new ImageView(this);
			appImageView.setImageDrawable(appInfo.getIcon());

			TextView appNameTextView = new TextView(this);
			appNameTextView.setLayoutParams(new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
			appNameTextView.setGravity(Gravity.CENTER);

			appNameTextView.setPadding(5, 5, 5, 5);

			appNameTextView.setText(appInfo.getAppname());

			final OnOffButton enableLockCheckBox = new OnOffButton(this);
			enableLockCheckBox.setLayoutParams(new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			// The initial state comes from the stored lock list, which is keyed by package name
			// rather than by display name.
			enableLockCheckBox.setChecked(LockStore.isAppLocked(this,
					appInfo.getPname()));

			enableLockCheckBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The new state is the inverse of the one shown. It is applied to the button
					// first, and the same value then decides whether the package is added to or
					// removed from the lock list.
					final boolean isChecked = !enableLockCheckBox.isChecked();

					enableLockCheckBox.setChecked(isChecked);

					String appLocked = getString(R.string.app_locked);
					String appUnLocked = getString(R.string.app_unlocked);

					final Toast t;
					if (isChecked) {
						LockStore.addAppToLockList(A.this,
								appInfo.getPname());
						t = Toast.makeText(A.this,
								appInfo.getAppname() + " " + appLocked,
								Toast.LENGTH_SHORT);

						t.show();

					} else {

						LockStore.removeAppFromLockList(A.this,
								appInfo.getPname());
						t = Toast.makeText(A.this,
								appInfo.getAppname() + " " + appUnLocked,
								Toast.LENGTH_SHORT);

						t.show();
					}

				}
			});

			LinearLayout imageNameLayout = new LinearLayout(this);
			imageNameLayout.setOrientation(LinearLayout.HORIZONTAL);
			imageNameLayout.addView(appImageView);
			imageNameLayout.addView(appNameTextView);
			appInfoLayout.addView(imageNameLayout);
			appInfoLayout.addView(enableLockCheckBox);

			{
				// Adding the button to the RelativeLayout converts its plain LayoutParams into
				// RelativeLayout.LayoutParams, so this cast only succeeds after the addView above.
				// The rules pin the button to the right edge and centre it vertically.
				RelativeLayout.LayoutParams _params = (RelativeLayout.LayoutParams) enableLockCheckBox
						.getLayoutParams();
				_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				_params.addRule(RelativeLayout.CENTER_VERTICAL);
				enableLockCheckBox.setLayoutParams(_params);
			}

			scrollLinearLayout.addView(appInfoLayout);

			SeperatorView separator = new SeperatorView(this);

			scrollLinearLayout.addView(separator);
		}

		scrollView.addView(scrollLinearLayout);

		mainLayout.addView(scrollView);

		return apps;
	}
}
