// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class User {
	private static final User instance = new User();
	/** The account that the person at the sign-in screen signs in with; none: they cancel. */
	public UserInfo account;
	public GameRoleInfo gameRoleInfo;
	public final List<Boolean> createRoleFlags = new ArrayList<>();

	public static User getInstance() { return instance; }

	public void login(Activity activity) {
		QuickSDK quickSDK = QuickSDK.getInstance();
		if (!Sdk.getInstance().initialized) quickSDK.loginNotifier.onFailed("not initialised", "-1");
		else if (account == null) quickSDK.loginNotifier.onCancel();
		else quickSDK.loginNotifier.onSuccess(account);
	}

	public void logout(Activity activity) { QuickSDK.getInstance().logoutNotifier.onSuccess(); }

	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean createRole) {
		gameRoleInfo = roleInfo;
		createRoleFlags.add(createRole);
	}
}
