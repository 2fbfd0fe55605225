package com.almenix;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.TabHost;

/**
 * Tab container; each tab hosts its own activity.
 */
public class MainActivity extends TabActivity
{
  /**
   * Static so switchTab can reach it. It is null until initView has run, so switchTab throws
   * before then.
   */
  public static TabHost localTabHost;
  final Context context = this;
  private static final String LOG_TAG = "TabScreen";  
  
  private void initView()
  {
    Resources localResources = getResources();
    localTabHost = getTabHost();
        
    Intent localIntent1 = new Intent().setClass(this, HomeActivity.class);
    TabHost.TabSpec localTabSpec1 = localTabHost.newTabSpec("Home").setIndicator("Home", localResources.getDrawable(R.drawable.home)).setContent(localIntent1);
    
    Intent locIntent5 = new Intent().setClass(this, AboutusActivity.class);
	TabHost.TabSpec localTabSpec5 = localTabHost.newTabSpec("About Us").setIndicator("About Us", localResources.getDrawable(R.drawable.aboutus)).setContent(locIntent5);
    
	Intent locIntent8 = new Intent().setClass(this, EventsActivity.class);
	TabHost.TabSpec localTabSpec8 = localTabHost.newTabSpec("Events").setIndicator("Events", localResources.getDrawable(R.drawable.events)).setContent(locIntent8);
    
	Intent locIntent6 = new Intent().setClass(this, ContactusActivity.class);
	TabHost.TabSpec localTabSpec6 = localTabHost.newTabSpec("Contact Us").setIndicator("Contact Us", localResources.getDrawable(R.drawable.contact)).setContent(locIntent6);
    
	Intent locIntent7 = new Intent().setClass(this, MoreActivity.class);
	TabHost.TabSpec localTabSpec7 = localTabHost.newTabSpec("More").setIndicator("More", localResources.getDrawable(R.drawable.more)).setContent(locIntent7);	 
    
       
    // The add order sets the indexes switchTab uses: Home 0, About Us 1, Events 2, Contact Us 3,
    // More 4.
    localTabHost.addTab(localTabSpec1);
    localTabHost.addTab(localTabSpec5);
    localTabHost.addTab(localTabSpec8);
    localTabHost.addTab(localTabSpec6);
    localTabHost.addTab(localTabSpec7);
    
    // Hide the soft keyboard whenever the user switches tabs
    localTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() 
    {
		@Override
		public void onTabChanged(String tabId) 
		{
		     InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		     imm.hideSoftInputFromWindow(localTabHost.getApplicationWindowToken(), 0);
		}
    });
    
    
    
  }
  
  
 @Override
 protected void onCreate(Bundle savedInstanceState) 
 {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);        
    
    // setContentView must run first, because getTabHost needs the TabHost from that layout.
    initView();
 }
  
  
  /**
   * tab is a zero-based index in add order; see initView.
   */
  public static void switchTab(int tab)
  {
    localTabHost.setCurrentTab(tab);
  }
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
  	// Inflate the menu; this adds items to the action bar if it is present.
  	getMenuInflater().inflate(R.menu.main, menu);
  	return true;
  }

AsyncTask<Void, Void, Void> mRegisterTask;

  
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
                int id = item.getItemId();

                if (id == R.id.action_settings) {
                        return true;
                }

                return super.onOptionsItemSelected(item);
        }

}
