// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Sdk {
	private static final Sdk instance = new Sdk();
	/** The lifecycle calls that arrived, by name. */
	public final List<String> calls = new ArrayList<>();
	public Context receiverContext;
	boolean initialized;

	public static Sdk getInstance() { return instance; }

	public void init(Activity activity, String productCode, String productKey) {
		initialized = !TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(productKey);
		if (initialized) QuickSDK.getInstance().initNotifier.onSuccess();
		else QuickSDK.getInstance().initNotifier.onFailed("product code or key is empty", "-1");
	}

	public void registerGlobalReceiver(Context context) { receiverContext = context; }

	public void exit(Activity activity) { QuickSDK.getInstance().exitNotifier.onSuccess(); }

	public void onCreate(Activity activity) { calls.add("onCreate"); }

	public void onStart(Activity activity) { calls.add("onStart"); }

	public void onRestart(Activity activity) { calls.add("onRestart"); }

	public void onPause(Activity activity) { calls.add("onPause"); }

	public void onResume(Activity activity) { calls.add("onResume"); }

	public void onStop(Activity activity) { calls.add("onStop"); }

	public void onDestroy(Activity activity) { calls.add("onDestroy"); }

	public void onNewIntent(Intent intent) { calls.add("onNewIntent"); }

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) { calls.add("onActivityResult"); }
}
