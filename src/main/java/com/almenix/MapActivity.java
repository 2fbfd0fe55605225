/*
 * Loads a fixed map search page into a WebView with JavaScript on and a plain client, so the map
 * and its links stay inside this activity.
 */
package com.almenix;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Where the charity is: a map page for its name, shown inside the app.
 */
public class MapActivity extends Activity {

	WebView webViewmap;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		
		webViewmap = (WebView)findViewById(R.id.webViewmap);
		webViewmap.getSettings().setJavaScriptEnabled(true);
		// With a client set, links load in this view rather than in an external browser.
		webViewmap.setWebViewClient(new WebViewClient());
		// Spaces in the query are written as plus signs, and the tests compare this exact string.
		webViewmap.loadUrl("https://maps.google.com/maps?q=Clear+Vision+Trust");
	}
}
