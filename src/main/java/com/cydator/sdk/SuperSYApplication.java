/*
 * Application class that runs QuickSdkApplication's own handling for create, base-context attach,
 * configuration change and terminate first, then forwards each event to SDKManager.
 */
package com.cydator.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.quicksdk.QuickSdkApplication;


public class SuperSYApplication extends QuickSdkApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		SDKManager.getInstance().onAppCreate(this);
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Android attaches the base context before onCreate, so SDKManager receives the context
		// before onAppCreate is called.
		SDKManager.getInstance().onAppAttachBaseContext(this, base);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		SDKManager.getInstance().onAppConfigurationChanged(this, newConfig);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		SDKManager.getInstance().onTerminate();
	}
}
