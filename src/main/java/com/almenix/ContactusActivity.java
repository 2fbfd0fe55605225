/*
 * Shows two buttons that both open ContactFormActivity; before each start, the click handler
 * writes into a shared static flag whether the sign-up button was the one pressed, so the form can
 * choose its reduced layout.
 */
package com.almenix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Contact Us tab: opens ContactFormActivity either as the newsletter sign-up or as the full form.
 */
public class ContactusActivity extends Activity implements View.OnClickListener{

	/** Set before opening ContactFormActivity for the sign-up; the form reads and clears it. */
	public static boolean isvisibleForm;
	Button btnsignup,btncontactform;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contactus);
		
		btnsignup = (Button) findViewById(R.id.btnsignup);
		btncontactform = (Button) findViewById(R.id.btncontactform);
		// Both buttons share this one listener, and onClick tells them apart by view id.
		btnsignup.setOnClickListener(this);
		btncontactform.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		// Only the sign-up button asks for the reduced form.
		isvisibleForm = v.getId() == R.id.btnsignup;
		Intent iform = new Intent(this, ContactFormActivity.class);
		startActivity(iform);
	}
}
