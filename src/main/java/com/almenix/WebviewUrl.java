/*
 * Loads a web address passed in the "url" intent extra into a WebView, and keeps every link the
 * user follows inside that same view. A progress dialog that cannot be cancelled is shown before
 * loading, and MyWebViewClient dismisses it when a page finishes. When the intent carries no
 * extras, nothing is loaded and no dialog is created.
 */
package com.almenix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebviewUrl extends Activity {

	private WebView webViewurl;
	/**
	 * Created only when extras are present; onPageFinished reads it, so the client is installed
	 * only after this field is assigned, as onCreate does.
	 */
	ProgressDialog progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview_url);
		
		webViewurl = (WebView)findViewById(R.id.webViewurl);		 
		
		Bundle bundle = getIntent().getExtras();
		
		if(bundle!=null)
		{
			progressBar = ProgressDialog.show(this, "", "Loading...");
		    // Not cancellable, so the user waits until onPageFinished dismisses it.
		    progressBar.setCancelable(false);
			
		    webViewurl.setWebViewClient(new MyWebViewClient());

	        // A missing "url" key gives null from the bundle.
	        String strurl = (String) bundle.get("url");
	        webViewurl.getSettings().setJavaScriptEnabled(true);
	        webViewurl.loadUrl(strurl);
		}
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.webview_url, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		  int id = item.getItemId();
		  if (id == R.id.action_settings)
		  {
		   return true;
		  }
		  return super.onOptionsItemSelected(item);
	 }
	  
	 // Keeps navigation inside the WebView and closes the loading dialog when a page is done
	 private class MyWebViewClient extends WebViewClient {

	        @Override
	        public boolean shouldOverrideUrlLoading(WebView view, String url) {
	            // Loading the link in the same view and returning true keeps navigation inside
	            // this screen instead of handing the link to another app.
	            view.loadUrl(url);
	            return true;
	        }

	        @Override
	        public void onPageFinished(WebView view, String url) 
	        {
	        // onPageFinished fires again for later pages, so the isShowing check makes the
	        // dismissal happen only while the dialog is still up.
	        if (progressBar.isShowing())
	                progressBar.dismiss();
	        } 
	    }
}
