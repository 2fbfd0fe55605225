/*
 * Reuses JobsTest's launch and tab helpers: it prints the class of the launcher activity, then,
 * for each tab tag in order, the tab's label and the class of the activity its intent starts.
 */
package com.almenix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in Robolectric, which stands in for the phone (see README): the launcher activity
 * from the manifest, then each tab's activity from the intent that its tab holds, as the phone's
 * TabHost would. Not a test: run it with mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity main = JobsTest.main();
		System.out.println("Started " + main.getClass().getName());
		for (String tag : JobsTest.TABS) {
			// Each tab gets a fresh activity instance, and none is kept after its line is printed.
			Activity screen = JobsTest.tab(main, tag);
			String label = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(tag)).getIndicatorLabel();
			System.out.println(label + ": " + screen.getClass().getName());
		}
	}
}
