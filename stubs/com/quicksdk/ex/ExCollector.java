// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk.ex;

import android.content.Context;

public class ExCollector {
	public static Context context;

	public static void a(Context base) { context = base; }
}
