package com.cydator.sdk;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Receives the game application's events from SDKManager.
 */
public interface IApplicationListener {

	void onProxyCreate();

	void onProxyAttachBaseContext(Context base);

	void onProxyConfigurationChanged(Configuration newConfig);

	void onProxyTerminate();
}
