// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk.notifier;

public interface LogoutNotifier {
	void onSuccess();
	void onFailed(String msg, String code);
}
