/*
 * Counts launches in the private apprater preferences and shows a rate dialog with a market link
 * and a remind-later button once ten launches are counted and the day threshold is met. Choosing
 * rate stores dontshowagain; after that, app_launched writes nothing and returns at once. When
 * isToClose is set, the passed Context must be an Activity, which is finished either straight away
 * or when the dialog is dismissed.
 */
package com.galnotor.whatsapplock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {
	private final static int DAYS_UNTIL_PROMPT = 0;
	private final static int LAUNCHES_UNTIL_PROMPT = 10;
	private final static String APP_PNAME = "com.galnotor.whatsapplock";

	/**
	 * Shortcut that never finishes the caller.
	 */
	public static void app_launched(Context mContext) {
		app_launched(mContext, false);
	}

	public static void app_launched(Context mContext, boolean isToClose) {
		SharedPreferences prefs = mContext.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) {
			if (isToClose) {
				((Activity) mContext).finish();
			}
			return;
		}

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// Zero means no first launch has been stored yet, so the current time is saved once and
		// kept on later calls.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Example: a stored count of 9 becomes 10 here and meets LAUNCHES_UNTIL_PROMPT; every
		// later launch prompts again until dontshowagain is stored. With DAYS_UNTIL_PROMPT at 0
		// the added delay is 0 ms, and the day product is computed in int, which holds values up
		// to 24 days.
		if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
			if (System.currentTimeMillis() >= date_firstLaunch
					+ (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
				showRateDialog(mContext, editor, isToClose);
			}
		} else {
			if (isToClose) {
				((Activity) mContext).finish();
			}
		}
		// Runs after showRateDialog returns but before any button is tapped, so it saves the new
		// count; the rate button later commits dontshowagain through this same editor.
		editor.commit();
	}

	public static void showRateDialog(final Context mContext,
			final SharedPreferences.Editor editor, final boolean isToClose) {
		final Dialog dialog = new Dialog(mContext);
		String APP_TITLE = mContext.getResources().getString(R.string.app_name);

		String ratingTextPart1 = mContext.getResources().getString(
				R.string.ratingText1);
		String ratingTextPart2 = mContext.getResources().getString(
				R.string.ratingText2);
		String rate = mContext.getResources().getString(R.string.rate);
		String remindMeLater = mContext.getResources().getString(
				R.string.remindMeLater);

		dialog.setTitle(rate + APP_TITLE);

		LinearLayout ll = new LinearLayout(mContext);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(mContext);
		tv.setTextColor(Color.WHITE);
		tv.setText(ratingTextPart1 + APP_TITLE + ratingTextPart2);
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		Button b1 = new Button(mContext);
		b1.setText(rate + APP_TITLE);
		b1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (editor != null) {
					editor.putBoolean("dontshowagain", true);
					editor.commit();
				}
				mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + APP_PNAME)));
				dialog.dismiss();
			}
		});
		ll.addView(b1);

		Button b2 = new Button(mContext);
		b2.setText(remindMeLater);
		// Remind later only dismisses and writes no flag, so the counter keeps rising and the next
		// launch shows the dialog again.
		b2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		ll.addView(b2);

		dialog.setContentView(ll);
		if (isToClose) {
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					((Activity) mContext).finish();
				}
			});
		}
		dialog.show();
	}
}
