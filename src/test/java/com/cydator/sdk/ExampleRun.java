package com.cydator.sdk;

import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the example's game and plays the player once, printing what the game gets back.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

	@Test
	public void play() {
		Robolectric.buildActivity(GameActivity.class).setup();
		SDKManager sdk = SDKManager.getInstance();
		// The player signs in at QuickSDK's screen with this account.
		User.getInstance().account = new UserInfo("10001", "player", "token-10001");
		sdk.getUser().login();

		UserExtraData role = new UserExtraData();
		role.setDataType(2);
		role.setRoleID("role-1");
		role.setRoleName("Hero");
		sdk.getUser().submitExtraData(role);

		PayParams payParams = new PayParams();
		payParams.setOrderID("order-1");
		payParams.setProductName("60元宝");
		payParams.setPrice(6.5);
		sdk.getPay().pay(payParams);

		sdk.getUser().logout();
	}
}
