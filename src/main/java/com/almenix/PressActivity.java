/*
 * Loads the fixed press page into a WebView with JavaScript on and a plain client, so following
 * links stays inside this activity.
 */
package com.almenix;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The charity's press page, shown inside the app.
 */
public class PressActivity extends Activity {

	WebView webViewpress;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_press);
		
		webViewpress = (WebView)findViewById(R.id.webViewpress);
		webViewpress.getSettings().setJavaScriptEnabled(true);
		// With a client set, links load in this view rather than in an external browser.
		webViewpress.setWebViewClient(new WebViewClient());
		// The tests compare this exact plain-http URL.
		webViewpress.loadUrl("http://www.charity.example/press.php");
	}
}
