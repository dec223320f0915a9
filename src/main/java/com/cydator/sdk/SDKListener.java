package com.cydator.sdk;

/**
 * The game's side: SDKManager hands it every result.
 */
public interface SDKListener {

	void onResult(int code, String msg);

	void onLoginResult(String result);

	void onSwitchAccount(String result);

	void onLogout();
}
