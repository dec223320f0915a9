// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk.apiadapter;

import android.app.Application;

public interface IAdapterFactory {
	ActivityAdapter adtActivity();

	interface ActivityAdapter {
		void onApplicationInit(Application application);
	}
}
