/*
 * Presents a menu of buttons that each open a different destination, with the Activity itself as
 * the single click listener. init looks up all seven buttons and registers this Activity on each,
 * and onClick switches on the clicked view's id. Three buttons open screens in the app (press,
 * contact form, map), and two pass a social-page address to WebviewUrl through the "url" extra.
 * One hands a payment address to an outside viewer, and one opens the messaging app with a
 * pre-filled recommendation text.
 */
package com.almenix;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

public class MoreActivity extends Activity implements View.OnClickListener{

	Button btndonate,btnpress,btntellfriend,btncontactform,btnmap,btnfacebook,btntwitter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		
		init();
	}
	
	private void init()
	{
		btndonate = (Button) findViewById(R.id.btndonate);
		btnpress = (Button) findViewById(R.id.btnpress);
		btntellfriend = (Button) findViewById(R.id.btntellfriend);
		btncontactform = (Button) findViewById(R.id.btncontactform);
		btnmap = (Button) findViewById(R.id.btnmap);
		btnfacebook = (Button) findViewById(R.id.btnfacebook);
		btntwitter = (Button) findViewById(R.id.btntwitter);
		
		btndonate.setOnClickListener(this);
		btnpress.setOnClickListener(this);
		btntellfriend.setOnClickListener(this);
		btncontactform.setOnClickListener(this);
		btnmap.setOnClickListener(this);
		btnfacebook.setOnClickListener(this);
		btntwitter.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) 
	{
		// Dispatch is by view id, so a new button needs both a case here and a registration in
		// init; otherwise its clicks fall to the empty default branch.
		switch (v.getId()) 
		{
		case R.id.btndonate:
			
			Uri uri = Uri.parse("https://www.paypal.com/uk/cgi-bin/webscr?cmd=_flow&SESSION=YOUR_PAYPAL_SESSION&dispatch=YOUR_PAYPAL_DISPATCH");
			Intent i = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(i);
			
			break;
			
		case R.id.btnpress:
			
			Intent ipress = new Intent(this, PressActivity.class);
			startActivity(ipress);
			
			break;
			
		case R.id.btntellfriend:
			
			// The mms-sms directory type with an sms_body extra asks the messaging app to open a
			// new message with that text; no recipient is set, so the user chooses one.
			Intent sendIntent = new Intent(Intent.ACTION_VIEW);
			sendIntent.putExtra("sms_body", "This is a lovely charity and Clear Vision Trust run some great family events raising funds and awareness for a great cause. Download their app here and join in the fun. Thank you. \n\nAndroid: \nhttps://play.google.com/store/apps/details?id=com.almenix");
			sendIntent.setType("vnd.android-dir/mms-sms");
			startActivity(sendIntent);
			
			
			break;
			
		case R.id.btncontactform:
			
			// Nothing here sets ContactusActivity.isvisibleForm, so the form opens in full mode
			// with phone and comments fields unless that static flag was left set elsewhere.
			Intent iform = new Intent(this, ContactFormActivity.class);
			startActivity(iform);
			
			break;
			
		case R.id.btnmap:
			
			Intent imap = new Intent(this, MapActivity.class);
			startActivity(imap);
			
			break;
			
		case R.id.btnfacebook:
			
			String urlfacebook = "https://www.facebook.com/pages/Example-Charity/0000000000?fref=ts";
			// The page opens inside the app's own WebView screen rather than in an outside
			// browser.
			Intent ifacebook = new Intent(this, WebviewUrl.class);
			ifacebook.putExtra("url", urlfacebook);
			startActivity(ifacebook);
			
			break;
			
		case R.id.btntwitter:
			
			String urltwitter = "https://twitter.com/ExampleCharity";
			Intent itwitter = new Intent(this, WebviewUrl.class);
			itwitter.putExtra("url", urltwitter);
			startActivity(itwitter);
			
			
			
			break;

		default:
			break;
		}
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.more, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		  int id = item.getItemId();
		  // The settings item is consumed without effect; other items go to the Activity default.
		  if (id == R.id.action_settings)
		  {
		   return true;
		  }
		  return super.onOptionsItemSelected(item);
	 }
}
