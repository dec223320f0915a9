// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk.utility;

import android.content.Context;

public class AppConfig {
	private static final AppConfig instance = new AppConfig();
	public Context context;

	public static AppConfig getInstance() { return instance; }

	public void init(Context base) { context = base; }
}
