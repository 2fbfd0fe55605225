/*
 * Shows a static list of fundraising events as white HTML in a transparent WebView, then reveals a
 * text link once the page has rendered. Tapping that text starts WebviewUrl with the events page
 * address under the "url" extra, and WebviewUrl reads that extra to open the full page inside the
 * app.
 */
package com.almenix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

public class EventsActivity extends Activity {

	WebView webViewecvents;
	TextView txteventsinfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_events);
		
		webViewecvents = (WebView)findViewById(R.id.webViewecvents);
		
		txteventsinfo = (TextView)findViewById(R.id.txteventsinfo);
		// The list is wrapped in a paragraph and each item carries its own justify style, because
		// all styling here is inline rather than coming from a stylesheet.
		String msg = "<html><body>"+
		"<font color='#ffffff'>"+
	    		"<p style=\"text-align: justify;\">"+
				"We hold many events throughout the year which include:-"+
	    		"</p>"+
	    		"<p style=\"text-align: justify;\">" +
	    		"<ul>" +
	    		
				"<li style=\"text-align: justify;\">34 mile bike ride, from London to Brighton</li>"+
		    	"<li style=\"text-align: justify;\">Annual Summer Ball</li>"+
	    		"<li style=\"text-align: justify;\">Race Nights</li>"+ 
	    		"<li style=\"text-align: justify;\">Easter Family Walk</li>"+
	    		"</ul>"+
				"</p></font></body></html>";

		webViewecvents.getSettings().setJavaScriptEnabled(true);
		// No base URL is given, so the HTML is rendered as a standalone page.
		webViewecvents.loadDataWithBaseURL(null, msg, "text/html", "UTF-8", null); 		
		webViewecvents.setBackgroundColor(Color.TRANSPARENT);
		
		webViewecvents.setWebViewClient(new WebViewClient()
		{
		   @Override
		   public void onPageFinished(WebView view, String url)
		   {
			   // The link text appears only after the list has loaded.
			   txteventsinfo.setVisibility(View.VISIBLE);
		   }
		});
		
		txteventsinfo.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) 
			{
				// The extra key "url" must match the key WebviewUrl reads from its extras, or the
				// address will not reach it.
				String url = "http://www.charity.example/events.php";
				Intent i = new Intent(EventsActivity.this, WebviewUrl.class);
				i.putExtra("url", url);
				startActivity(i);
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.events, menu);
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
