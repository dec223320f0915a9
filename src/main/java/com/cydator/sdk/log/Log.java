/*
 * Passes debug messages unchanged to android.util.Log.d.
 */
package com.cydator.sdk.log;

public class Log {

	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
