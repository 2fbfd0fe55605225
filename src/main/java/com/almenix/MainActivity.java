/*
 * Hosts the app's five screens as tabs in a TabActivity, each tab backed by its own Activity
 * started from an explicit Intent. onCreate sets the layout and then calls initView, which stores
 * the TabHost in a static field so that the static switchTab can change tabs from anywhere.
 * switchTab therefore works only after initView has run. A tab-change listener hides the soft
 * keyboard on every switch.
 */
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

public class MainActivity extends TabActivity
{
  /**
   * Static so switchTab can reach it without an instance; it holds the host from the latest
   * initView call and is null before the first one.
   */
  public static TabHost tabHost;
  final Context context = this;
  private static final String LOG_TAG = "TabScreen";  
  
  private void initView()
  {
    Resources resources = getResources();
    // getTabHost finds the host in the layout set in onCreate, which is why initView runs only
    // after setContentView.
    tabHost = getTabHost();
        
    Intent homeIntent = new Intent().setClass(this, HomeActivity.class);
    // The tag and the indicator label are the same string; the tag is what onTabChanged receives
    // as tabId.
    TabHost.TabSpec homeTab = tabHost.newTabSpec("Home").setIndicator("Home", resources.getDrawable(R.drawable.home)).setContent(homeIntent);
    
    Intent aboutUsIntent = new Intent().setClass(this, AboutusActivity.class);
	TabHost.TabSpec aboutUsTab = tabHost.newTabSpec("About Us").setIndicator("About Us", resources.getDrawable(R.drawable.aboutus)).setContent(aboutUsIntent);
    
	Intent eventsIntent = new Intent().setClass(this, EventsActivity.class);
	TabHost.TabSpec eventsTab = tabHost.newTabSpec("Events").setIndicator("Events", resources.getDrawable(R.drawable.events)).setContent(eventsIntent);
    
	Intent contactUsIntent = new Intent().setClass(this, ContactusActivity.class);
	TabHost.TabSpec contactUsTab = tabHost.newTabSpec("Contact Us").setIndicator("Contact Us", resources.getDrawable(R.drawable.contact)).setContent(contactUsIntent);
    
	Intent moreIntent = new Intent().setClass(this, MoreActivity.class);
	TabHost.TabSpec moreTab = tabHost.newTabSpec("More").setIndicator("More", resources.getDrawable(R.drawable.more)).setContent(moreIntent);	 
    
       
    // Tabs are added in this order, so switchTab indexes are 0 Home, 1 About Us, 2 Events, 3
    // Contact Us, 4 More.
    tabHost.addTab(homeTab);
    tabHost.addTab(aboutUsTab);
    tabHost.addTab(eventsTab);
    tabHost.addTab(contactUsTab);
    tabHost.addTab(moreTab);
    
    // Hide the soft keyboard whenever the user switches tabs
    tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() 
    {
		@Override
		public void onTabChanged(String tabId) 
		{
		     InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
		     // Using the tab host's window token closes the keyboard for the whole tab window,
		     // whichever tab's field had focus; flag 0 requests no special hiding behaviour.
		     imm.hideSoftInputFromWindow(tabHost.getApplicationWindowToken(), 0);
		}
    });
    
    
    
  }
  
  
 @Override
 protected void onCreate(Bundle savedInstanceState) 
 {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);        
    
    initView();
 }
  
  
  /**
   * Takes a zero-based index in the order the tabs were added in initView.
   */
  public static void switchTab(int tab)
  {
    tabHost.setCurrentTab(tab);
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

                // The settings item is consumed without effect; other items go to the Activity
                // default.
                if (id == R.id.action_settings) {
                        return true;
                }

                return super.onOptionsItemSelected(item);
        }

}
