// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk.utility;

import android.app.Application;

import com.quicksdk.apiadapter.IAdapterFactory;

public class a {
	/** The application that onApplicationInit was handed. */
	public static Application application;
	private static final IAdapterFactory factory = () -> app -> application = app;

	public static IAdapterFactory a() { return factory; }
}
