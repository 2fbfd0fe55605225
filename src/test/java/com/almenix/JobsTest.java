/*
 * Robolectric tests that drive the app as a user would: start the manifest's launcher activity,
 * start each tab's activity from the intent its TabHost spec holds, click views and start whatever
 * activity each click requested. The helpers chain together, so a screen reached by clicks is a
 * really started activity whose views can be checked in turn. WebView shadows record the loaded
 * data and URLs, and finishLoad fakes the end of a page load so that the callbacks revealing
 * hidden views run. Mail sending is checked through the chooser intent, plus a monitor that sees
 * the inner intent at the moment it starts.
 */
package com.almenix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TabHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Tab tags in host order; the first test asserts that switchTab(i) selects TABS[i], so the
	 * order must match MainActivity's.
	 */
	static final String[] TABS = {"Home", "About Us", "Events", "Contact Us", "More"};

	/** Starts the manifest's launcher activity, as the phone does. */
	static MainActivity main() throws Exception {
		// Going through the package manager checks the manifest's launcher entry, and the cast
		// fails if that entry is not MainActivity.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.almenix");
		return (MainActivity) start(launch);
	}

	/** The host's part of a tab: starts the activity from the intent that the tab holds. */
	static Activity tab(MainActivity main, String tag) throws Exception {
		// Each call builds a new activity, so two calls with the same tag give two separate
		// instances.
		return start(shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tag)).getContentAsIntent());
	}

	static Activity start(Intent intent) throws Exception {
		// asSubclass throws ClassCastException if the intent names a class that is not an
		// Activity, and an implicit intent with no component throws NullPointerException here.
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, post-create, resume and visible, so the listeners and page
		// loads set up in onCreate are in place when the activity is returned.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Clicks a view and starts the activity that the click asked for. */
	static Activity open(Activity from, int id) throws Exception {
		from.findViewById(id).performClick();
		// getNextStartedActivity consumes the oldest recorded start; if the click started nothing
		// it returns null, and start then fails.
		return start(shadowOf(from).getNextStartedActivity());
	}

	static ShadowWebView web(Activity activity, int id) {
		return shadowOf((WebView) activity.findViewById(id));
	}

	static void finishLoad(Activity activity, int id) {
		WebView view = activity.findViewById(id);
		// Fakes the end of a load by calling the activity's own client; if no client was set,
		// getWebViewClient returns null and this throws.
		shadowOf(view).getWebViewClient().onPageFinished(view, "about:blank");
	}

	/**
	 * setText replaces the field's content as given, spaces included, so tests can check that the
	 * form trims.
	 */
	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static Intent sentMail(Activity form) {
		// A one-element array lets the anonymous monitor write a result, because locals captured
		// by inner classes must be effectively final.
		String[] typeAtStart = new String[1];
		Instrumentation.ActivityMonitor monitor = new Instrumentation.ActivityMonitor() {
			@Override
			public Instrumentation.ActivityResult onStartActivity(Intent chooser) {
				// Records the inner send intent's MIME type while startActivity runs; returning
				// null lets the start go ahead normally instead of substituting a result.
				typeAtStart[0] = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType();
				return null;
			}
		};
		ShadowInstrumentation.getInstrumentation().addMonitor(monitor);
		form.findViewById(R.id.btnSubmit).performClick();
		// Removed straight away so that later starts in the same test do not reach this monitor.
		ShadowInstrumentation.getInstrumentation().removeMonitor(monitor);
		assertEquals("message/rfc822", typeAtStart[0]);
		// The form wraps its send intent in a chooser, so the mail itself is read from the
		// chooser's EXTRA_INTENT.
		Intent chooser = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[]{"info@charity.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		return mail;
	}

	@Test
	public void startShowsFiveTabsAndSwitchTabHidesKeyboard() throws Exception {
		MainActivity main = main();
		TabHost host = main.getTabHost();
		int[] icons = {R.drawable.home, R.drawable.aboutus, R.drawable.events, R.drawable.contact, R.drawable.more};
		Class<?>[] screens = {HomeActivity.class, AboutusActivity.class, EventsActivity.class, ContactusActivity.class, MoreActivity.class};
		for (int i = 0; i < TABS.length; i++) {
			ShadowTabHost.ShadowTabSpec spec = shadowOf(shadowOf(host).getSpecByTag(TABS[i]));
			assertEquals(TABS[i], spec.getIndicatorLabel());
			// getCreatedFromResId links each indicator drawable back to the resource id it was
			// built from.
			assertEquals(icons[i], shadowOf(spec.getIndicatorIcon()).getCreatedFromResId());
			assertEquals(screens[i], tab(main, TABS[i]).getClass());
		}
		InputMethodManager imm = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is shown first, so the final assertion proves that switching tabs hid it.
		imm.showSoftInput(host, 0);
		// Runs from the last tab back to the first, so every call is a real change of tab, ending
		// on Home.
		for (int i = TABS.length - 1; i >= 0; i--) {
			MainActivity.switchTab(i);
			assertEquals(TABS[i], host.getCurrentTabTag());
		}
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	@Test
	public void homeShowsWhiteBlocksThenDonateOpensOutside() throws Exception {
		Activity home = tab(main(), "Home");
		assertTrue(web(home, R.id.webViewhome1).getLastLoadDataWithBaseURL().data.contains("color='#ffffff'"));
		assertTrue(web(home, R.id.webViewhome2).getLastLoadDataWithBaseURL().data.contains("Registered Charity Number"));
		View donate = home.findViewById(R.id.imghomedonate);
		// The donate image stays hidden until the first block reports that its page has finished.
		assertEquals(View.GONE, donate.getVisibility());
		finishLoad(home, R.id.webViewhome1);
		assertEquals(View.VISIBLE, donate.getVisibility());
		donate.performClick();
		Intent out = shadowOf(home).getNextStartedActivity();
		// ACTION_VIEW with a PayPal URL means the donation opens outside the app.
		assertEquals(Intent.ACTION_VIEW, out.getAction());
		assertTrue(out.getDataString().startsWith("https://www.paypal.com/"));
	}

	@Test
	public void aboutUsShowsImageOnceTextLoaded() throws Exception {
		Activity about = tab(main(), "About Us");
		assertTrue(web(about, R.id.webViewaboutus).getLastLoadDataWithBaseURL().data.contains("Clear Vision Trust supports"));
		assertEquals(View.GONE, about.findViewById(R.id.imgaboutus).getVisibility());
		finishLoad(about, R.id.webViewaboutus);
		assertEquals(View.VISIBLE, about.findViewById(R.id.imgaboutus).getVisibility());
	}

	@Test
	public void eventsLinkOpensEventsPageInApp() throws Exception {
		Activity events = tab(main(), "Events");
		assertTrue(web(events, R.id.webViewecvents).getLastLoadDataWithBaseURL().data.contains("Annual Summer Ball"));
		assertEquals(View.GONE, events.findViewById(R.id.txteventsinfo).getVisibility());
		finishLoad(events, R.id.webViewecvents);
		assertEquals(View.VISIBLE, events.findViewById(R.id.txteventsinfo).getVisibility());
		// The info text is clickable and opens WebviewUrl, the in-app browser, on the events page.
		Activity browser = open(events, R.id.txteventsinfo);
		assertEquals("http://www.charity.example/events.php", web(browser, R.id.webViewurl).getLastLoadedUrl());
	}

	@Test
	public void contactUsSignUpShowsNameAndEmailThenNextOpeningIsFull() throws Exception {
		Activity contactus = tab(main(), "Contact Us");
		Activity signup = open(contactus, R.id.btnsignup);
		// The form clears the flag when it is created, so the flag is false again once the sign-up
		// screen is up.
		assertFalse(ContactusActivity.isvisibleForm);
		assertEquals(View.GONE, signup.findViewById(R.id.edtphonenumber).getVisibility());
		assertEquals(View.GONE, signup.findViewById(R.id.edtotherdetail).getVisibility());
		// The surrounding spaces are expected to be trimmed in the mail body checked below.
		type(signup, R.id.edtname, " Ann ");
		type(signup, R.id.edtemail, "ann@mail.example");
		Intent mail = sentMail(signup);
		assertEquals("Sign up for monthly news", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The sign-up body begins with a newline and lists only the name and the email.
		assertEquals("\nName: Ann\nEmail: ann@mail.example", mail.getStringExtra(Intent.EXTRA_TEXT));

		// Started directly with the flag already cleared, so the form must show every field.
		Activity full = start(new Intent(contactus, ContactFormActivity.class));
		assertEquals(View.VISIBLE, full.findViewById(R.id.edtphonenumber).getVisibility());
		// The full-form button sets the flag to false before starting, which gives the full layout
		// as well.
		assertEquals(View.VISIBLE, open(contactus, R.id.btncontactform).findViewById(R.id.edtotherdetail).getVisibility());
	}

	@Test
	public void contactFormMailsAllFieldsOnlineAndAlertsOffline() throws Exception {
		// The More tab has its own button with the same id, which opens the full form.
		Activity form = open(tab(main(), "More"), R.id.btncontactform);
		type(form, R.id.edtname, "Bob");
		type(form, R.id.edtphonenumber, "0123");
		type(form, R.id.edtemail, "bob@mail.example");
		type(form, R.id.edtotherdetail, "Hello ");
		Intent mail = sentMail(form);
		assertEquals("Contact Form", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The trailing space of "Hello " is trimmed in the Comments line.
		assertEquals("\nName: Bob\nTelephone Number: 0123\nEmail: bob@mail.example\nComments: Hello",
				mail.getStringExtra(Intent.EXTRA_TEXT));

		// A null active network makes isOnline return false.
		shadowOf((ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		form.findViewById(R.id.btnSubmit).performClick();
		// Submitting while offline starts nothing and shows an alert instead.
		assertNull(shadowOf(form).getNextStartedActivity());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Network", shadowOf(alert).getTitle().toString());
		assertEquals("Network not available, please try later.", shadowOf(alert).getMessage().toString());
	}

	@Test
	public void moreButtonsOpenTheirScreensAndApps() throws Exception {
		// Press, Map and Contact Form are opened from here in their own tests.
		Activity more = tab(main(), "More");
		more.findViewById(R.id.btndonate).performClick();
		Intent donate = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, donate.getAction());
		assertTrue(donate.getDataString().startsWith("https://www.paypal.com/"));

		more.findViewById(R.id.btntellfriend).performClick();
		Intent sms = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		// This MIME type with ACTION_VIEW hands the text to the SMS app, and sms_body carries the
		// message.
		assertEquals("vnd.android-dir/mms-sms", sms.getType());
		assertTrue(sms.getStringExtra("sms_body").contains("id=com.almenix"));

		// Facebook and Twitter open in the in-app WebviewUrl browser, which the last two lines
		// check by its loaded URL.
		assertEquals("https://www.facebook.com/pages/Example-Charity/0000000000?fref=ts",
				web(open(more, R.id.btnfacebook), R.id.webViewurl).getLastLoadedUrl());
		assertEquals("https://twitter.com/ExampleCharity", web(open(more, R.id.btntwitter), R.id.webViewurl).getLastLoadedUrl());
	}

	@Test
	public void pressAndMapShowTheirPagesInside() throws Exception {
		Activity more = tab(main(), "More");
		// Each pair is a button id and the WebView id on the screen it opens, matched by index
		// with urls.
		int[][] screens = {{R.id.btnpress, R.id.webViewpress}, {R.id.btnmap, R.id.webViewmap}};
		String[] urls = {"http://www.charity.example/press.php", "https://maps.google.com/maps?q=Clear+Vision+Trust"};
		for (int i = 0; i < screens.length; i++) {
			Activity screen = open(more, screens[i][0]);
			WebView view = screen.findViewById(screens[i][1]);
			assertEquals(urls[i], shadowOf(view).getLastLoadedUrl());
			assertTrue(view.getSettings().getJavaScriptEnabled());
			// The plain WebViewClient returns false, which means the WebView loads the link itself
			// in place.
			assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://www.charity.example/"));
		}
	}

	@Test
	public void browserShowsLoadingUntilPageFinishedAndKeepsLinks() throws Exception {
		Activity browser = open(tab(main(), "More"), R.id.btnfacebook);
		WebView view = browser.findViewById(R.id.webViewurl);
		assertTrue(view.getSettings().getJavaScriptEnabled());
		// A progress dialog is shown as soon as loading starts.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		assertEquals("Loading...", shadowOf((ProgressDialog) loading).getMessage().toString());
		// This client returns true and loads the URL itself in the same view, so links stay inside
		// the browser.
		assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.charity.example/"));
		assertEquals("https://www.charity.example/", shadowOf(view).getLastLoadedUrl());
		finishLoad(browser, R.id.webViewurl);
		// Finishing the page dismisses the loading dialog.
		assertFalse(loading.isShowing());

		// Started with no URL extra, this screen loads nothing and shows no new dialog, so the
		// latest dialog is still the earlier one.
		Activity empty = start(new Intent(browser, WebviewUrl.class));
		assertNull(web(empty, R.id.webViewurl).getLastLoadedUrl());
		assertSame(loading, ShadowDialog.getLatestDialog());
	}

	@Test
	public void everyScreenHandlesItsSettingsItem() throws Exception {
		MainActivity main = main();
		Activity more = tab(main, "More");
		Activity[] screens = {main, tab(main, "Home"), tab(main, "About Us"), tab(main, "Events"), more,
				open(more, R.id.btncontactform), open(more, R.id.btnfacebook)};
		for (Activity screen : screens) {
			// RoboMenu gives the activity a real menu to inflate into.
			Menu menu = new RoboMenu(screen);
			// For the options panel, onCreatePanelMenu calls onCreateOptionsMenu; true means the
			// menu would be shown.
			assertTrue(screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
			MenuItem settings = menu.findItem(R.id.action_settings);
			assertEquals("Settings", settings.getTitle().toString());
			// True means the screen handled the settings item itself.
			assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, settings));
		}
	}
}
