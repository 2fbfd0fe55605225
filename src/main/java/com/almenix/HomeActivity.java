/*
 * Builds the home screen from two transparent WebViews of white HTML text and a donate image. The
 * first block's onPageFinished makes the image visible, and tapping the image hands a payment-page
 * address to whatever app the system picks for ACTION_VIEW. The second block gets a client whose
 * onPageFinished is empty, so it renders with no follow-up action.
 */
package com.almenix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class HomeActivity extends Activity {

	ImageView imghomedonate;
	WebView webViewhome1,webViewhome2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		
		imghomedonate = (ImageView)findViewById(R.id.imghomedonate);
		webViewhome1 = (WebView)findViewById(R.id.webViewhome1);
		webViewhome2 = (WebView)findViewById(R.id.webViewhome2);
		// Intro text for the first WebView; the bulleted list and the registration heading go to
		// the second.
		String strhome1 = "<html><body><font color='#ffffff'>"+
				"<p style=\"text-align: justify;\">A routine eye test could save your life.<br/>Wondering why it's so important?</p>"+
				"<p style=\"text-align: justify;\">You will be surprised by what can be detected when you get your eyes tested:" +
				"</p></font></body></html>";
				
				// After the list closes, a second white font block adds a centred heading below
				// it.
				String strhome2 = "<html><body><font color='#ffffff'>"+
				"<p style=\"text-align: justify;\">" +
				"<ul>" +
				"<li style=\"text-align: justify;\">An eye test can detect things such as Brain Tumors, Macular Degeneration, Diabetes, Strokes, Glaucoma and Rare Eye Cancers.</li>"+
				"<li style=\"text-align: justify;\">Blindness can be detected early. You should always have an eye test every two years.  " +
				"If you or a member of your family have suffered from any of the conditions listed above " +
				"you should have an eye test at least once a year.</li>"+
				"<li style=\"text-align: justify;\">Money raised will go to non-Government funded eye care units, and primary research departments throughout the UK.</li></ul>"+	
				"</p></font><font color='#ffffff'><p style=\"text-align: justify;\"><center><h3>Registered Charity Number 1151836</h3></center></p></font></body></html>";
		
		webViewhome1.getSettings().setJavaScriptEnabled(true);
		webViewhome1.loadDataWithBaseURL(null, strhome1, "text/html", "UTF-8", null); 		
		webViewhome1.setBackgroundColor(Color.TRANSPARENT);
		
		webViewhome1.setWebViewClient(new WebViewClient()
		{
		   @Override
		   public void onPageFinished(WebView view, String url)
		   {
			   // The donate image appears only after the first block has loaded.
			   imghomedonate.setVisibility(View.VISIBLE);
		   }
		});
		
		 

		webViewhome2.getSettings().setJavaScriptEnabled(true);
		webViewhome2.loadDataWithBaseURL(null, strhome2, "text/html", "UTF-8", null); 		
		webViewhome2.setBackgroundColor(Color.TRANSPARENT);
		
		// Unlike the first block's client, this one's onPageFinished does nothing, so finishing
		// this page reveals nothing.
		webViewhome2.setWebViewClient(new WebViewClient()
		{
		   @Override
		   public void onPageFinished(WebView view, String url)
		   {
		   }
		});		 
		
		imghomedonate.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				Uri uri = Uri.parse("https://www.paypal.com/uk/cgi-bin/webscr?cmd=_flow&SESSION=YOUR_PAYPAL_SESSION&dispatch=YOUR_PAYPAL_DISPATCH");
				// ACTION_VIEW on a web URI leaves the choice of app to the system, typically a
				// browser outside this app.
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(i);
				
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home, menu);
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
