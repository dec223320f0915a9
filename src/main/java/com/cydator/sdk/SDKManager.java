/*
 * A process-wide singleton between the game and its user and pay plugins. The Application forwards
 * attach, create, configuration and terminate to a QuickProxyApplication that
 * onAppAttachBaseContext builds. The activity calls init, which loads the settings from the assets
 * and builds the plugins. After that, its lifecycle events go to whichever ActivityCallbackAdapter
 * was registered. Plugin results come back through onResult, onLoginResult, onSwitchAccount and
 * onLogout, which update the kept UToken and pass each result on to the game's SDKListener.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

/**
 * Joins the game to the plugins: the game hands its events here and its SDKListener gets the results.
 */
public class SDKManager {

	private static final String SDK_PARAMS_FILE = "quick_sdk.properties";

	private static SDKManager instance;
	private Application application;
	private IApplicationListener applicationListener;
	private Activity context;
	private SDKListener listener;
	private SDKParams sdkParams;
	private UserAdapter user;
	private IPay pay;
	private ActivityCallbackAdapter activityCallback;
	private UToken uToken;

	public static SDKManager getInstance() {
		if (instance == null) {
			instance = new SDKManager();
		}
		return instance;
	}

	/**
	 * Must run before onAppCreate, onAppConfigurationChanged and onTerminate, because they call
	 * applicationListener and it is null until this sets it.
	 */
	public void onAppAttachBaseContext(Application application, Context base) {
		this.application = application;
		applicationListener = new QuickProxyApplication();
		applicationListener.onProxyAttachBaseContext(base);
	}

	public void onAppCreate(Application application) {
		applicationListener.onProxyCreate();
	}

	public void onAppConfigurationChanged(Application application, Configuration newConfig) {
		applicationListener.onProxyConfigurationChanged(newConfig);
	}

	public void onTerminate() {
		applicationListener.onProxyTerminate();
	}

	/**
	 * Called by the game's activity with itself. Creating the user plugin starts SDK init.
	 */
	public void init(Activity activity, SDKListener listener) {
		context = activity;
		this.listener = listener;
		// Try-with-resources closes the asset stream. If the file cannot be opened or read, the
		// error is only printed, sdkParams keeps its old value (null on a first run), and init
		// still goes on to build the plugins.
		try (InputStream in = activity.getAssets().open(SDK_PARAMS_FILE)) {
			sdkParams = new SDKParams(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The context and listener are set before this line so that results reported while the
		// plugins are created can reach the game. After setup, SecurityTest expects 1 initSuccess
		// as the game's only result.
		user = new QuickUser(activity);
		pay = new QuickPay(activity);
	}

	public Application getApplication() {
		return application;
	}

	public Activity getContext() {
		return context;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public UserAdapter getUser() {
		return user;
	}

	public IPay getPay() {
		return pay;
	}

	public UToken getUToken() {
		return uToken;
	}

	/**
	 * Must be set before the first forwarded activity event: each method below calls
	 * activityCallback with no null check.
	 */
	public void setActivityCallback(ActivityCallbackAdapter callback) {
		activityCallback = callback;
	}

	public void onCreate() {
		activityCallback.onCreate();
	}

	public void onStart() {
		activityCallback.onStart();
	}

	public void onRestart() {
		activityCallback.onRestart();
	}

	public void onPause() {
		activityCallback.onPause();
	}

	public void onResume() {
		activityCallback.onResume();
	}

	public void onStop() {
		activityCallback.onStop();
	}

	public void onDestroy() {
		activityCallback.onDestroy();
	}

	public void onNewIntent(Intent intent) {
		activityCallback.onNewIntent(intent);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		activityCallback.onActivityResult(requestCode, resultCode, data);
	}

	public void onBackPressed() {
		activityCallback.onBackPressed();
	}

	/**
	 * listener is set only by init, so none of these result methods may be reached before init has
	 * run.
	 */
	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

	/**
	 * The token is replaced before the game hears of the login, so the game's onLoginResult can
	 * already read the new user id through getUToken.
	 */
	public void onLoginResult(String result) {
		keepUser(result);
		listener.onLoginResult(result);
	}

	public void onSwitchAccount(String result) {
		keepUser(result);
		listener.onSwitchAccount(result);
	}

	/**
	 * The token is cleared first, so getUToken already returns null inside the game's onLogout.
	 */
	public void onLogout() {
		uToken = null;
		listener.onLogout();
	}

	/**
	 * The user id is the login JSON's uid.
	 */
	private void keepUser(String result) {
		// For {"uid":"u1",...} the kept id is u1. A JSON with no uid gives an id that is empty,
		// not null. On malformed JSON the old token stays, and the game is still told of the
		// result.
		try {
			uToken = new UToken(new JSONObject(result).optString("uid"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
