/*
 * A minimal Activity that the tests use as the game. Each lifecycle method first runs the
 * framework's own step and then forwards to SDKManager. Each SDKListener result becomes a short
 * line that is kept in results and printed. onCreate calls init before the forwarded onCreate, so
 * the listener and plugins already exist when the first events and results arrive.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The example's game: it hands its events to SDKManager and prints each result that it gets.
 */
public class GameActivity extends Activity implements SDKListener {

	/**
	 * Public and in arrival order so that tests can read it. SecurityTest mostly checks the last
	 * entry, such as 5 loginfail.
	 */
	public final List<String> results = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKManager.getInstance().init(this, this);
		SDKManager.getInstance().onCreate();
	}

	@Override
	protected void onStart() {
		super.onStart();
		SDKManager.getInstance().onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		SDKManager.getInstance().onRestart();
	}

	@Override
	protected void onPause() {
		super.onPause();
		SDKManager.getInstance().onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKManager.getInstance().onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKManager.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDKManager.getInstance().onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SDKManager.getInstance().onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		SDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the back key does not finish the activity by itself. The effect
		// comes only from SDKManager's callback, and SecurityTest expects it to finish the
		// activity and exit with status 0.
		SDKManager.getInstance().onBackPressed();
	}

	@Override
	public void onResult(int code, String msg) {
		// Code, a space, then the message, for example 1 initSuccess.
		print(code + " " + msg);
	}

	@Override
	public void onLoginResult(String result) {
		print("login " + result);
	}

	@Override
	public void onSwitchAccount(String result) {
		print("switch account " + result);
	}

	@Override
	public void onLogout() {
		print("logout");
	}

	/**
	 * Every result goes through here, so results and the printed output stay in the same order.
	 */
	private void print(String result) {
		results.add(result);
		System.out.println(result);
	}
}
