/*
 * Robolectric tests that drive GameActivity through SDKManager and the QuickSDK classes and check
 * what reaches each side. The QuickSDK singletons keep their fields across tests, so startGame
 * resets the call log, role flags, account and pay outcome, then builds a fresh activity. A test
 * sets QuickSDK fields such as the account, channel type, pay outcome or exit-dialog flag. It then
 * calls the plugins and asserts on the lines the game received, or on what the QuickSDK classes
 * recorded.
 */
package com.cydator.sdk;

import android.app.Application;
import android.content.Intent;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.utility.AppConfig;
import com.quicksdk.utility.a;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SecurityTest {

	private ActivityController<GameActivity> controller;
	private GameActivity game;
	private UserAdapter user;
	private IPay pay;
	private final Payment payment = Payment.getInstance();
	/**
	 * Holds User's own live list, so clearing it in startGame and reading it in a test both act on
	 * the list that setGameRoleInfo appends to.
	 */
	private final List<Boolean> roleFlags = User.getInstance().createRoleFlags;

	@Before
	public void startGame() {
		// Reset before the activity is built, because building it already runs init and the
		// forwarded onCreate, which write into these singletons.
		Sdk.getInstance().calls.clear();
		roleFlags.clear();
		// A signed-in account by default; a test sets it to null so that login is cancelled.
		User.getInstance().account = new UserInfo("u1", "player", "t1");
		payment.pays = false;
		payment.orderInfo = null;
		// setup takes the activity through create, start and resume, so init has already reported
		// its result before any test body runs.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
		user = SDKManager.getInstance().getUser();
		pay = SDKManager.getInstance().getPay();
	}

	/**
	 * Throws on an empty list; startGame's setup has already added the init result.
	 */
	private String lastResult() {
		return game.results.get(game.results.size() - 1);
	}

	@Test
	public void appStartReachesQuickSDK() {
		// The test Application is expected to be SuperSYApplication, and its base context is
		// expected to reach AppConfig, the Sdk receiver and ExCollector.
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SuperSYApplication);
		assertSame(app, a.application);
		assertSame(app.getBaseContext(), AppConfig.getInstance().context);
		assertSame(app.getBaseContext(), Sdk.getInstance().receiverContext);
		assertSame(app.getBaseContext(), ExCollector.context);
	}

	@Test
	public void initSucceedsWithTheShippedParams() {
		// Exactly one line: init with the shipped quick_sdk.properties succeeded during setup.
		assertEquals(Arrays.asList("1 initSuccess"), game.results);
	}

	@Test
	public void initFailsWhenTheProductKeyIsEmptyOrMissingAndLoginFails() throws Exception {
		// With no account, the login is cancelled, and the game is expected to see that as 5
		// loginfail.
		User.getInstance().account = null;
		user.login();
		assertEquals("5 loginfail", lastResult());
		// Runs init again with an empty PRODUCTKEY. Sdk.init reports the failure, and the game
		// gets a line starting with 2 initfail.
		QuickSSYSDK.getInstance().initSDK(new SDKParams(new ByteArrayInputStream("PRODUCTCODE=c\nPRODUCTKEY=".getBytes())));
		assertTrue(lastResult().startsWith("2 initfail"));
		// QuickSDK refuses to sign in before init.
		user.login();
		assertEquals("5 loginfail", lastResult());
		// Nulls QuickSSYSDK's private static instance by reflection before the second case, in
		// which PRODUCTKEY is absent rather than empty.
		Field instance = QuickSSYSDK.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		QuickSSYSDK.getInstance().initSDK(new SDKParams(new ByteArrayInputStream("PRODUCTCODE=c".getBytes())));
		assertTrue(lastResult().startsWith("2 initfail"));
	}

	@Test
	public void loginHandsTheAccountToTheGame() {
		// The channel type becomes channelid in the login JSON, so 9 gives "channelid":9, beside
		// the account's uid, username and token.
		Extend.getInstance().channelType = 9;
		user.login();
		assertEquals("login {\"uid\":\"u1\",\"channelid\":9,\"username\":\"player\",\"token\":\"t1\"}", lastResult());
	}

	@Test
	public void switchAccountHandsTheNewAccountToTheGame() {
		// Fires the switch notifier registered during init with no prior login. The game sees the
		// new uid, and SDKManager's UToken now holds u2.
		QuickSDK.getInstance().switchAccountNotifier.onSuccess(new UserInfo("u2", "other", "t2"));
		assertTrue(lastResult().startsWith("switch account {\"uid\":\"u2\""));
		assertEquals("u2", SDKManager.getInstance().getUToken().getUserID());
	}

	@Test
	public void logoutTellsTheGameAndDropsTheUser() {
		// Logs in first so that there is a UToken for logout to drop.
		user.login();
		user.logout();
		assertEquals("logout", lastResult());
		assertNull(SDKManager.getInstance().getUToken());
	}

	private PayParams payParams(String productName) {
		PayParams params = new PayParams();
		params.setOrderID("o1");
		params.setProductName(productName);
		params.setPrice(6.5);
		return params;
	}

	@Test
	public void paySendsTheOrder() {
		// A payment starts only after login; see payStartsNoPaymentForABadNameOrBeforeLogin.
		user.login();
		pay.pay(payParams("60元宝"));
		OrderInfo order = payment.orderInfo;
		// 60元宝 splits into count 60 and goods name 元宝, and the price 6.5 is expected as amount 7.
		assertEquals(60, order.getCount());
		assertEquals("元宝", order.getGoodsName());
		assertEquals(7, order.getAmount(), 0);
		assertEquals("o1", order.getCpOrderID());
		// startGame left Payment.pays false, so Payment reports a failure and the game gets 11
		// payfail.
		assertEquals("11 payfail", lastResult());
	}

	@Test
	public void payFillsDefaultsAndKeepsOtherNames() {
		user.login();
		PayParams payParams = payParams("月卡");
		// The empty server id and vip, and the unset server name and role name, are expected in
		// the role info as 1, 1区, Name and 1. 月卡 has no leading number, so it is sent as count 1
		// with goods id 1.
		payParams.setServerId("");
		payParams.setVip("");
		pay.pay(payParams);
		assertEquals(1, payment.orderInfo.getCount());
		assertEquals("月卡", payment.orderInfo.getGoodsName());
		assertEquals("1", payment.orderInfo.getGoodsID());
		GameRoleInfo role = payment.gameRoleInfo;
		assertEquals(Arrays.asList("1", "1区", "Name", "1"),
				Arrays.asList(role.getServerID(), role.getServerName(), role.getGameRoleName(), role.getVipLevel()));
	}

	@Test
	public void payStartsNoPaymentForABadNameOrBeforeLogin() {
		user.login();
		// 元宝x, a null name and a valid name after logout must each start no payment. startGame
		// cleared orderInfo, so a null at the end shows that none of the three reached Payment.
		pay.pay(payParams("元宝x"));
		pay.pay(payParams(null));
		user.logout();
		pay.pay(payParams("60元宝"));
		assertNull(payment.orderInfo);
	}

	@Test
	public void payResultsReachTheGame() {
		user.login();
		// With pays set, Payment reports success inside the pay call, giving 10 paysuccess. A
		// cancel from the pay notifier then gives 33 paycancel.
		payment.pays = true;
		pay.pay(payParams("60元宝"));
		assertEquals("10 paysuccess", lastResult());
		QuickSDK.getInstance().payNotifier.onCancel("o1");
		assertEquals("33 paycancel", lastResult());
	}

	private UserExtraData role(int dataType) {
		UserExtraData role = new UserExtraData();
		role.setDataType(dataType);
		role.setRoleID("r1");
		role.setRoleName("Hero");
		return role;
	}

	@Test
	public void submitSendsANewRoleTwice() {
		user.login();
		// Type 2 reaches setGameRoleInfo twice, flagged new and then not. The role name is sent as
		// the game role name, and the role id is expected in the friend list field.
		user.submitExtraData(role(2));
		assertEquals(Arrays.asList(true, false), roleFlags);
		assertEquals("Hero", User.getInstance().gameRoleInfo.getGameRoleName());
		assertEquals("r1", User.getInstance().gameRoleInfo.getFriendlist());
	}

	@Test
	public void submitFollowsTheDataType() {
		user.login();
		// Type 1 adds no flag. Types 3 then 4 together add true, false, false.
		user.submitExtraData(role(1));
		assertTrue(roleFlags.isEmpty());
		user.submitExtraData(role(3));
		user.submitExtraData(role(4));
		assertEquals(Arrays.asList(true, false, false), roleFlags);
	}

	@Test
	public void submitFillsDefaults() {
		user.login();
		// Fields left unset on the role are expected as server name 1区, vip 1, level 1, party name
		// name, party id 1 and profession 1.
		user.submitExtraData(role(4));
		GameRoleInfo role = User.getInstance().gameRoleInfo;
		assertEquals(Arrays.asList("1区", "1", "1", "name", "1", "1"), Arrays.asList(role.getServerName(),
				role.getVipLevel(), role.getGameRoleLevel(), role.getPartyName(), role.getPartyId(), role.getProfession()));
	}

	/**
	 * Installs a SecurityManager that allows everything but turns System.exit into a
	 * SecurityException after recording the status. It returns -1 if exit was never reached. The
	 * old manager is restored in finally, and an exception that escapes action still passes on
	 * through this method.
	 */
	private int exitStatus(Runnable action) {
		int[] status = {-1};
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				// Records the status and then throws, so the JVM running the tests does not
				// actually exit.
				status[0] = code;
				throw new SecurityException();
			}
		});
		try {
			action.run();
		} finally {
			System.setSecurityManager(old);
		}
		return status[0];
	}

	@Test
	public void exitAndTheBackKeyFinishAndEndTheProcess() {
		// Both the back key and UserAdapter.exit are expected to end in System.exit(0), and the
		// back key must also finish the activity.
		assertEquals(0, exitStatus(game::onBackPressed));
		assertTrue(game.isFinishing());
		assertEquals(0, exitStatus(user::exit));
	}

	@Test
	public void activityLifecycleReachesSdk() {
		// onRestart is followed by onStart because the framework's restart goes on to start the
		// activity. onActivityResult is protected but reachable here because the test shares
		// GameActivity's package.
		controller.pause().stop().restart().newIntent(new Intent());
		game.onActivityResult(1, 2, null);
		controller.destroy();
		assertEquals(Arrays.asList("onCreate", "onStart", "onStart", "onResume", "onPause", "onStop", "onRestart",
				"onStart", "onNewIntent", "onActivityResult", "onDestroy"), Sdk.getInstance().calls);
	}

	@Test
	public void supportedMethods() {
		// login and logout are supported and pay is not. Support for exit follows QuickSDK's
		// showExitDialog flag, and the pay plugin accepts any method name.
		assertTrue(user.isSupportMethod("login") && user.isSupportMethod("logout"));
		assertFalse(user.isSupportMethod("pay"));
		QuickSDK.getInstance().showExitDialog = false;
		assertFalse(user.isSupportMethod("exit"));
		QuickSDK.getInstance().showExitDialog = true;
		assertTrue(user.isSupportMethod("exit"));
		assertTrue(pay.isSupportMethod("anything"));
	}
}
