/*
 * User plugin that initialises QuickSSYSDK with SDKManager's params when it is constructed, then
 * forwards login, logout, exit and role-data submission to it. Exit counts as supported only when
 * QuickSDK shows its own exit dialog; other method names are checked against the login and logout
 * list.
 */
package com.cydator.sdk;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.cydator.sdk.utils.Arrays;

public class QuickUser extends UserAdapter {


	private String[] supportedMethods = {"login","logout"};
	/**
	 * Each construction calls initSDK again.
	 */
	public QuickUser(Activity activity) {
		QuickSSYSDK.getInstance().initSDK(SDKManager.getInstance().getSDKParams());
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		if ("exit".equals(methodName)) {
			return QuickSDK.getInstance().isShowExitDialog();
		}
		return Arrays.contain(supportedMethods, methodName);
	}

	@Override
	public void login() {
		QuickSSYSDK.getInstance().login();
	}
	@Override
	public void logout() {
		QuickSSYSDK.getInstance().logout();
	}

	@Override
	public void exit() {
		QuickSSYSDK.getInstance().exit();
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
		QuickSSYSDK.getInstance().submitUserInfo(extraData);
	}
}
