/*
 * Shows a fixed block of white, justified HTML text in a WebView with a transparent background,
 * and reveals an image once that text has rendered. onCreate builds the HTML string, loads it, and
 * installs a WebViewClient whose onPageFinished callback is the only place the image is made
 * visible. The menu handlers inflate the screen's menu and treat the settings item as handled
 * without doing anything.
 */
package com.almenix;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

public class AboutusActivity extends Activity {

	WebView webViewaboutus;
	ImageView imgaboutus;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutus);
		
		webViewaboutus = (WebView)findViewById(R.id.webViewaboutus);
		imgaboutus = (ImageView)findViewById(R.id.imgaboutus);
		
		// The white font and justified paragraph are written inline because the WebView background
		// is made transparent below, so the text sits directly on whatever the layout draws behind
		// it.
		String msg = "<html><body>"+
				
				
				"<font color='#ffffff'>"+
	    		
				"<p style=\"text-align: justify;\">" +
			    "Clear Vision Trust supports non-government funded eye care units in London and Liverpool and local support " +
			    "charities like Devon In Sight. This is achieved by raising funds through our annual events and donations " +
			    "given so generously by our supporters.  Grants are awarded on a yearly basis and applications for grants " +
			    "are considered by the board in September every year for the following year. " +
			    "For more details regarding grant applications email info@charity.example" +
			    "</p></font></body></html>";


		webViewaboutus.getSettings().setJavaScriptEnabled(true);
		// With a null base URL and null history URL the string is shown as a standalone page, with
		// no base location against which relative references could be resolved.
		webViewaboutus.loadDataWithBaseURL(null, msg, "text/html", "UTF-8", null); 		
		webViewaboutus.setBackgroundColor(Color.TRANSPARENT);
		
		webViewaboutus.setWebViewClient(new WebViewClient()
		{
		   @Override
		   public void onPageFinished(WebView view, String url)
		   {
			   // The image appears only once the text has finished loading.
			   imgaboutus.setVisibility(View.VISIBLE);
		   }
		});
		 
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.aboutus, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		  int id = item.getItemId();
		  // The settings item is reported as handled but triggers nothing; every other item falls
		  // through to the Activity default.
		  if (id == R.id.action_settings)
		  {
		   return true;
		  }
		  return super.onOptionsItemSelected(item);
	 }
}
