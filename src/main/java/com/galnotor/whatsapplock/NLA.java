package com.galnotor.whatsapplock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.galnotor.whatsapplock.utils.Utils;

import java.util.Random;

public class NLA extends Activity {
	public static final String LOCKING_ACTIVITY = "lockingActivity";
	private EditText password, confirmPassword;
	private boolean isLockingActivity;
	private Button btnUnlock, btnCancel;
	private String mode;
	private String passwordStr;
	private int whichAd;
	private final int adMob = 0, start = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Log.d("DEBUG", "NLA - onCreate called ");
		
		mode = getIntent().getStringExtra(MODE);
		isLockingActivity = getIntent().getBooleanExtra(LOCKING_ACTIVITY, false);
		
		if (mode == null)
			mode = COMPARE_PASSWORD;
		 passwordStr = LockStore.getNumberPassword(this);
		
		if(passwordStr == null)
			mode = CREATE_PASSWORD;
		
		if(mode != null && mode.equals(CREATE_PASSWORD))
		{
			setContentView(R.layout.save_number_pass_layout);
			btnUnlock = (Button) findViewById(R.id.btnSave);
			btnCancel = (Button) findViewById(R.id.btnCancel);
			password = (EditText) findViewById(R.id.editTextPassword);
			confirmPassword = (EditText) findViewById(R.id.editTextConfirmPassword);
		}
		else
		{
			setContentView(R.layout.number_lock_layout);
			password = (EditText) findViewById(R.id.editTextPassword);
			btnUnlock = (Button) findViewById(R.id.btnUnlock);
			btnCancel = (Button) findViewById(R.id.btnCancel);
		}
		Random r = new Random();
		whichAd = r.nextInt(2);
		
		Log.d("DEBUG","init WHich ad to show : "+whichAd);
		
		setResult(RESULT_CANCELED);
		
		setListener();
		InputMethodManager imm = (InputMethodManager) getSystemService (Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
	
	private void setListener() {
		
		final String pwdMismatch = getResources().getString(R.string.textPasswordMismatch);
		final String pwdSmall = getResources().getString(R.string.textPasswordSmall);
		final String pwdWrong = getResources().getString(R.string.textWrongPassword);
		
		btnUnlock.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mode.equals(CREATE_PASSWORD))
				{
					if(!password.getText().toString().equals(confirmPassword.getText().toString()))
					{
						Utils.showAlert(NLA.this, pwdMismatch);
					}
					else if(password.getText().toString().length() < 4)
					{
						Utils.showAlert(NLA.this, pwdSmall);
					}
					else{
						LockStore.setNumberPassword(NLA.this, password.getText().toString());
						setResult(RESULT_OK);
						finish();
					}
				}
				else
				{
					if (password.getText().toString().equals(passwordStr)) 
					{
						setResult(RESULT_OK);
						if(isLockingActivity){
							LockStore.setAllowWhats(NLA.this, true);
							Intent localIntent = new Intent(NLA.this, D.class);
							localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							startActivity(localIntent);
						}
						finish();
					}else
					{
						Utils.showAlert(NLA.this, pwdWrong);
					}
				}
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.fd, menu);
		return true;
	}
	public static final String 
			MODE = "LockingMode";
	public static final String 
			COMPARE_PASSWORD = "ComaprePassword", 
			CREATE_PASSWORD = "CreatePassword";
	
	
	@Override
	protected void onDestroy() {
		InputMethodManager imm = (InputMethodManager) getSystemService (Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(password.getWindowToken(), 0);
		super.onDestroy();
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && isLockingActivity) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
