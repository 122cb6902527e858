/*
 * Drives one LockPatternView in either mode, reading the mode and the locking flag from the launch
 * intent and keeping the saved pattern in SharedPreferences. Create mode is a small state machine:
 * a first drawing of four or more dots is held in firstPattern, Continue sets confirming and
 * clears the grid, and only an exact second drawing enables the button that commits it. Compare
 * mode checks each drawing against the stored string. In locking mode a match also sets
 * LockStore's allow flag and starts D, and Back is swallowed.
 */
package com.galnotor.whatsapplock;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galnotor.whatsapplock.customviews.LockPatternView;

/**
 * Pattern lock screen. CreatePattern: the pattern is drawn, then drawn again to confirm, and saved
 * under _Pattern in the preferences named after this class. ComparePattern: a drawing equal to the
 * saved pattern unlocks.
 */
public class L extends Activity implements LockPatternView.OnPatternListener {
	/**
	 * Extra keys for the launch intent; _Pattern is also the preference key for the saved pattern
	 * string.
	 */
	public static final String LOCKING_ACTIVITY = "lockingActivity",
			_Mode = "mode",
			_Pattern = "pattern";

	public enum LPMode {
		CreatePattern, ComparePattern
	}

	private LPMode mode;
	private boolean isLockingActivity, confirming;
	private String firstPattern;
	private SharedPreferences prefs;
	private TextView textInfo;
	private LockPatternView lockPattern;
	private Button buttonConfirm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alp_lock_pattern_activity);

		// A start without the mode extra falls back to ComparePattern, so a plain start asks for
		// the saved pattern.
		mode = (LPMode) getIntent().getSerializableExtra(_Mode);
		if (mode == null)
			mode = LPMode.ComparePattern;
		isLockingActivity = getIntent().getBooleanExtra(LOCKING_ACTIVITY, false);
		prefs = getSharedPreferences(L.class.getName(), MODE_PRIVATE);

		textInfo = (TextView) findViewById(R.id.alp_lpa_text_info);
		lockPattern = (LockPatternView) findViewById(R.id.alp_lpa_lockPattern);
		lockPattern.setOnPatternListener(this);
		buttonConfirm = (Button) findViewById(R.id.alp_lpa_button_confirm);
		// Off until a valid first drawing exists; in compare mode it is hidden below.
		buttonConfirm.setEnabled(false);

		// Default result, so Cancel or any other finish reports RESULT_CANCELED; only a match or a
		// saved pattern replaces it with RESULT_OK.
		setResult(RESULT_CANCELED);

		if (mode == LPMode.CreatePattern) {
			textInfo.setText(R.string.alp_msg_draw_an_unlock_pattern);
		} else {
			textInfo.setText(R.string.alp_msg_draw_pattern_to_unlock);
			buttonConfirm.setVisibility(View.GONE);
		}

		findViewById(R.id.alp_lpa_button_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		buttonConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!confirming) {
					// Continue: the recorded pattern is to be drawn once more.
					confirming = true;
					lockPattern.clearPattern();
					textInfo.setText(R.string.alp_msg_redraw_pattern_to_confirm);
					buttonConfirm.setText(R.string.alp_cmd_confirm);
					buttonConfirm.setEnabled(false);
				} else {
					// Stores firstPattern, which the second drawing already matched; commit writes
					// to disk before finish runs.
					prefs.edit().putString(_Pattern, firstPattern).commit();
					setResult(RESULT_OK);
					finish();
				}
			}
		});
	}

	@Override
	public void onPatternDetected(String pattern) {
		if (mode == LPMode.ComparePattern) {
			// With nothing saved getString returns null and equals is false, so every drawing is
			// refused.
			if (pattern.equals(prefs.getString(_Pattern, null))) {
				setResult(RESULT_OK);
				// Only in locking mode: the allow flag is set before D is started, so it is in
				// place when the locked app comes back; otherwise the caller just gets RESULT_OK.
				if (isLockingActivity) {
					LockStore.setAllowWhats(this, true);
					startActivity(new Intent(this, D.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
				}
				finish();
			} else {
				textInfo.setText(R.string.alp_msg_try_again);
				lockPattern.clearPattern();
			}
		} else if (!confirming) {
			// The pattern holds one digit per dot, so its length is the dot count; "012" has three
			// and is refused.
			if (pattern.length() < 4) {
				textInfo.setText(R.string.alp_msg_connect_4dots);
				lockPattern.clearPattern();
			} else {
				firstPattern = pattern;
				textInfo.setText(R.string.alp_msg_pattern_recorded);
				buttonConfirm.setEnabled(true);
			}
		} else if (pattern.equals(firstPattern)) {
			textInfo.setText(R.string.alp_msg_your_new_unlock_pattern);
			buttonConfirm.setEnabled(true);
		} else {
			textInfo.setText(R.string.alp_msg_try_again);
			lockPattern.clearPattern();
			buttonConfirm.setEnabled(false);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumed only in locking mode, so Back can't close that lock; the Cancel button still
		// finishes.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && isLockingActivity) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
