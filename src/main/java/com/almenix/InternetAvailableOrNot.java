/*
 * Reports connectivity by asking the system ConnectivityManager for the active network and
 * checking that it is connected.
 */
package com.almenix;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected network, so forms can refuse to send while offline.
 */
public class InternetAvailableOrNot {

	public static boolean isOnline(Context context)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network the call yields null, which counts as offline instead of
		// throwing.
		return networkInfo != null && networkInfo.isConnected();
	}
}
