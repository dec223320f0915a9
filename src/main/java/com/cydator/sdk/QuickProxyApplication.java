/*
 * Application-lifecycle listener that wires the Quick SDK into app startup. When the base context
 * is attached it initialises AppConfig with that context, registers the Sdk global receiver and
 * calls ExCollector. On create it obtains an adapter factory and hands the application held by
 * SDKManager to the factory's activity adapter.
 */
package com.cydator.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.quicksdk.Sdk;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.utility.AppConfig;
import com.quicksdk.utility.a;

public class QuickProxyApplication implements IApplicationListener {

	private IAdapterFactory factory = null;

	@Override
	public void onProxyCreate() {
		// The factory is obtained only on create and kept in the field; onApplicationInit receives
		// the application that SDKManager holds at that point.
		factory = a.a();
		factory.adtActivity().onApplicationInit(SDKManager.getInstance().getApplication());
	}

	@Override
	public void onProxyAttachBaseContext(Context base) {
    	AppConfig.getInstance().init(base);
        Sdk.getInstance().registerGlobalReceiver(base);
        ExCollector.a(base);
	}
	
	@Override
	public void onProxyConfigurationChanged(Configuration newConfig) {

	}
	
	@Override
	public void onProxyTerminate() {
	}
}
