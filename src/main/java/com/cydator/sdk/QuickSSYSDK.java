/*
 * Bridges the game's SDKManager to the Quick SDK. initSDK reads the product code and key from
 * SDKParams, takes the game activity from SDKManager, hooks activity lifecycle callbacks and event
 * notifiers, and then initialises Sdk. Notifiers turn Quick SDK events into SDKManager calls:
 * numeric onResult codes, JSON login or account-switch payloads, or onLogout. login, pay, logout,
 * submitUserInfo and exit forward game requests using the stored activity, which stays null until
 * initSDK has run. Each of these entry points catches its own exceptions and only prints them, so
 * failures show up in logs or through notifier codes.
 */
package com.cydator.sdk;

import android.app.Activity;
import android.content.Intent;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.cydator.sdk.log.Log;

import org.json.JSONObject;

public class QuickSSYSDK{
	
	/**
	 * Created lazily by getInstance with a plain null check and no locking.
	 */
	private static QuickSSYSDK instance;
	/**
	 * Passed to Sdk.init; keeps its initial value if parseSDKParams fails before assigning it.
	 */
	private String productCode = "";
	private String productKey = "";
	/**
	 * Activity taken from SDKManager in initSDK and shared by lifecycle forwarding, login, pay,
	 * logout, role submission and exit; the exit notifier finishes it.
	 */
	private Activity gameContext;

	public static QuickSSYSDK getInstance() {
		if (instance == null) {
			instance = new QuickSSYSDK();
		}
		return instance;
	}
	
	/**
	 * Parsing runs first so productCode and productKey are already set when Sdk.init reads them.
	 */
	public void initSDK(SDKParams sdkParams){
		parseSDKParams(sdkParams);
		initSDK();
	}
	
	/**
	 * If reading PRODUCTCODE throws, PRODUCTKEY is never read and both fields keep their previous
	 * values; the exception is only printed.
	 */
	private void parseSDKParams(SDKParams sdkParams){
		try {
			productCode = sdkParams.getString("PRODUCTCODE");
			productKey = sdkParams.getString("PRODUCTKEY");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Lifecycle hooks and notifiers are registered before Sdk.init is called, so they are already
	 * in place for anything init reports. An exception in any step skips the steps after it.
	 */
	private void initSDK(){
		try {
			gameContext = SDKManager.getInstance().getContext();
			initActivityLife();
			initListener();
			Sdk.getInstance().init(gameContext, productCode, productKey);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Installs one notifier per Quick SDK event. The codes sent to SDKManager.onResult are 1 and 2
	 * for init success and failure, 5 for login cancel or failure, and 10, 11 and 33 for pay
	 * success, failure and cancel.
	 */
	private void initListener(){
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
			@Override
			public void onSuccess() {
				SDKManager.getInstance().onResult(1, "initSuccess");
			}

			@Override
			public void onFailed(String msg, String code) {
				// The failure message is appended directly after "initfail" with no separator, for
				// example "initfailtimeout"; the code argument is dropped.
				SDKManager.getInstance().onResult(2, "initfail" + msg);
			}
		});
		QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				// Login is reported as a JSON string with uid, channelid (the channel type from
				// Extend), username and token. If building the JSON throws, the exception is
				// printed and no login result is sent.
				int channelID = Extend.getInstance().getChannelType();
				String uid = userInfo.getUID();
				String userName = userInfo.getUserName();
				String token = userInfo.getToken();
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("uid", uid);
					jsonObject.put("channelid",channelID);
					jsonObject.put("username", userName);
					jsonObject.put("token", token);
					SDKManager.getInstance().onLoginResult(jsonObject.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onCancel() {
				// Cancel and failure send the same code and message, so SDKManager cannot tell
				// them apart.
				SDKManager.getInstance().onResult(5, "loginfail");
			}

			@Override
			public void onFailed(String msg, String code) {
				SDKManager.getInstance().onResult(5, "loginfail");
			}
		});

		QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
			@Override
			public void onSuccess() {
				SDKManager.getInstance().onLogout();
			}

			// A failed logout sends nothing to SDKManager.
			@Override
			public void onFailed(String msg, String code) {
			}
		});
		
		QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				// Same JSON shape as a login, but delivered through onSwitchAccount instead of
				// onLoginResult.
				int channelID = Extend.getInstance().getChannelType();
				String uid = userInfo.getUID();
				String userName = userInfo.getUserName();
				String token = userInfo.getToken();
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("uid", uid);
					jsonObject.put("channelid", channelID);
					jsonObject.put("username", userName);
					jsonObject.put("token", token);
					SDKManager.getInstance().onSwitchAccount(jsonObject.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// A failed or cancelled account switch sends nothing to SDKManager.
			@Override
			public void onFailed(String msg, String code) {

			}

			@Override
			public void onCancel() {

			}
		});

		QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
			@Override
			public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
				SDKManager.getInstance().onResult(10, "paysuccess");
			}

			@Override
			public void onFailed(String cpOrderID, String msg, String code) {
				SDKManager.getInstance().onResult(11, "payfail");
			}

			@Override
			public void onCancel(String cpOrderID) {
				SDKManager.getInstance().onResult(33, "paycancel");
			}
		});
		QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
			@Override
			public void onSuccess() {
				// The activity is finished and then the process is ended with status 0, so no game
				// code runs after a confirmed exit.
				gameContext.finish();
				System.exit(0);
			}

			// A failed exit does nothing, so the game keeps running.
			@Override
			public void onFailed(String msg, String code) {

			}
		});
	}
	
	/**
	 * Each hook calls super first and then forwards the same event to Sdk with gameContext.
	 */
	private void initActivityLife(){
		SDKManager.getInstance().setActivityCallback(new ActivityCallbackAdapter(){
			@Override
			public void onCreate() {
				super.onCreate();
				Sdk.getInstance().onCreate(gameContext);
				Log.d("quick&185SDK","---------onCreate---------");
				// Sdk.onStart is also called here, right after Sdk.onCreate, so the SDK sees a
				// start once here and again whenever onStart is dispatched.
				Sdk.getInstance().onStart(gameContext);
				Log.d("quick&185SDK","---------onstart1---------");
			}
			@Override
			public void onStart() {
				super.onStart();
				Sdk.getInstance().onStart(gameContext);
				Log.d("quick&185SDK","---------onstart2---------");
			}

			@Override
			public void onRestart() {
				super.onRestart();
				Sdk.getInstance().onRestart(gameContext);
				Log.d("quick&185SDK","---------onRestart---------");
			}

			@Override
			public void onPause() {
				super.onPause();
				Sdk.getInstance().onPause(gameContext);
				Log.d("quick&185SDK","---------onPause---------");
			}

			@Override
			public void onResume() {
				super.onResume();
				Sdk.getInstance().onResume(gameContext);
				Log.d("quick&185SDK","---------onResume---------");
			}

			@Override
			public void onStop() {
				super.onStop();
				Sdk.getInstance().onStop(gameContext);
				Log.d("quick&185SDK","---------onStop---------");
			}

			@Override
			public void onDestroy() {
				super.onDestroy();
				Sdk.getInstance().onDestroy(gameContext);
			}
			
			@Override
			public void onNewIntent(Intent intent) {
				super.onNewIntent(intent);
				// Only the intent is forwarded; no activity is passed for this event.
				Sdk.getInstance().onNewIntent(intent);
			}

			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data) {
				super.onActivityResult(requestCode, resultCode, data);
				Sdk.getInstance().onActivityResult(gameContext, requestCode, resultCode, data);
			}
			
			@Override
			public void onBackPressed() {
				// super is not called, so the default back handling does not run. The back press
				// starts the Quick SDK exit flow instead, and if that succeeds the exit notifier
				// ends the app.
				exit();
			}
		});
		
	}

	/**
	 * Overwritten from the SDKManager user token at the start of pay and submitUserInfo.
	 */
	String uid = "";
	public void login(){
		try {
			// runOnUiThread runs the task immediately when already on the UI thread and posts it
			// otherwise. The login outcome arrives later through LoginNotifier, not as a return
			// value.
			gameContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					User.getInstance().login(gameContext);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds role and order data from PayParams, filling placeholder defaults for blank fields,
	 * and then starts the Quick SDK payment. The outcome comes back through PayNotifier. Any
	 * exception in these steps stops the payment before Payment.pay is called and is only printed.
	 */
	public void pay(PayParams payParams) {
		try {
			uid = SDKManager.getInstance().getUToken().getUserID();
			GameRoleInfo gameRoleInfo = new GameRoleInfo();
			gameRoleInfo.setServerID(SDKTools.isNullOrEmpty(payParams.getServerId()) ? "1" : payParams.getServerId()); // 设置游戏服ID
			gameRoleInfo.setServerName(SDKTools.isNullOrEmpty(payParams.getServerName()) ? "1区" : payParams.getServerName()); // 设置游戏服名称
			gameRoleInfo.setGameRoleName(SDKTools.isNullOrEmpty(payParams.getRoleName()) ? "Name" : payParams.getRoleName()); // 设置角色名称
			// The role ID is passed through as given, with no default like its neighbouring
			// fields.
			gameRoleInfo.setGameRoleID(payParams.getRoleId()); // 设置角色ID
			gameRoleInfo.setGameUserLevel(SDKTools.isNullOrEmpty(payParams.getRoleLevel()+"") ? "1" : payParams.getRoleLevel()+""); // 设置角色等级
			gameRoleInfo.setVipLevel(SDKTools.isNullOrEmpty(payParams.getVip()) ? "1" : payParams.getVip()); // 设置VIP等级
			gameRoleInfo.setGameBalance(SDKTools.isNullOrEmpty(payParams.getCoinNum()+"") ? "1" : payParams.getCoinNum()+""); // 设置角色余额
			// The party name is filled from the product name.
			gameRoleInfo.setPartyName(SDKTools.isNullOrEmpty(payParams.getProductName()) ? "name" : payParams.getProductName()); // 设置帮派名称

			OrderInfo orderInfo = new OrderInfo();
			orderInfo.setCpOrderID(payParams.getOrderID()); // 设置游戏订单号
			String goodName = payParams.getProductName();
			int count = 1;
			// 商品名形如 "<数量>元宝" 时拆出数量
			if(goodName.contains("元宝")){
				count = Integer.parseInt(goodName.replace("元宝", ""));
				goodName = "元宝";
			}
			orderInfo.setGoodsName(goodName); // 设置商品名称
			orderInfo.setCount(count);
			// The price is rounded to the nearest whole value: 5.5 becomes 6 and 5.49 becomes 5.
			// The units are whatever PayParams.getPrice uses.
			orderInfo.setAmount(Math.round(payParams.getPrice())); // 设置支付金额
			orderInfo.setGoodsID(SDKTools.isNullOrEmpty(payParams.getProductId()) ? "1" : payParams.getProductId()); // 商品id
			// The game order ID is sent both as the CP order ID and as the extras.
			orderInfo.setExtrasParams(payParams.getOrderID()); // 设置支付额外信息

			android.util.Log.d("quick&&185",
					"params: serverID=" + gameRoleInfo.getServerID() + "\n" +
							"ServerName=" + gameRoleInfo.getServerName() + "\n" +
							"GameRoleName=" + gameRoleInfo.getGameRoleName() + "\n" +
							"GameRoleID=" + gameRoleInfo.getGameRoleID() + "\n" +
							"GameUserLevel=" + gameRoleInfo.getGameRoleLevel() + "\n" +
							"VipLevel=" + gameRoleInfo.getVipLevel() + "\n" +
							"GameBalance=" + gameRoleInfo.getGameBalance() + "\n" +
							"PartyName=" + gameRoleInfo.getPartyName() + "\n" +
							"OrderID="+payParams.getOrderID());
			
			Payment.getInstance().pay(gameContext, orderInfo, gameRoleInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void logout(){
		try {
			// The result comes back through LogoutNotifier, which calls SDKManager.onLogout on
			// success.
			User.getInstance().logout(gameContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Data type 1 returns at once. Types 2 and 3 report the role with the flag set to true and
	 * then again with it false. Any other type reports the role once with the flag false.
	 */
	public void submitUserInfo(UserExtraData extraData){
		try {
			if(extraData.getDataType() == 1){
				return;
			}
			uid = SDKManager.getInstance().getUToken().getUserID();
			GameRoleInfo gameRoleInfo = new GameRoleInfo();
			gameRoleInfo.setServerID(SDKTools.isNullOrEmpty(extraData.getServerID()+"") ? "1" : extraData.getServerID()+""); // 设置游戏服ID
			gameRoleInfo.setServerName(SDKTools.isNullOrEmpty(extraData.getServerName()) ? "1区" : extraData.getServerName()); // 设置游戏服名称
			gameRoleInfo.setGameRoleName(SDKTools.isNullOrEmpty(extraData.getRoleName()) ? "Name" : extraData.getRoleName()); // 设置角色名称
			gameRoleInfo.setGameRoleID(extraData.getRoleID()); // 设置角色ID
			gameRoleInfo.setGameBalance(SDKTools.isNullOrEmpty(extraData.getMoneyNum()+"") ? "1" : extraData.getMoneyNum()+""); // 设置角色余额
			gameRoleInfo.setVipLevel(SDKTools.isNullOrEmpty(extraData.getVip()) ? "1" : extraData.getVip()); // 设置VIP等级
			gameRoleInfo.setGameUserLevel(SDKTools.isNullOrEmpty(extraData.getRoleLevel()) ? "1" : extraData.getRoleLevel()); // 设置角色等级
			gameRoleInfo.setPartyName(SDKTools.isNullOrEmpty(extraData.getPartyName()) ? "name" : extraData.getPartyName()); // 设置帮派名称
			gameRoleInfo.setRoleCreateTime(SDKTools.isNullOrEmpty(extraData.getRoleCreateTime()+"") ? "1" : extraData.getRoleCreateTime()+""); // 设置创建时间
			gameRoleInfo.setPartyId(SDKTools.isNullOrEmpty(extraData.getPartyID()) ? "1" : extraData.getPartyID()); // 设置帮派ID
			gameRoleInfo.setGameRoleGender(SDKTools.isNullOrEmpty(extraData.getRoleGender()+"") ? "1" : extraData.getRoleGender()+""); // 设置性别
			gameRoleInfo.setGameRolePower(SDKTools.isNullOrEmpty(extraData.getPower()) ? "1" : extraData.getPower()); // 设置角色战力
			gameRoleInfo.setPartyRoleId(SDKTools.isNullOrEmpty(extraData.getPartyMasterID()) ? "1" : extraData.getPartyMasterID()); //设置角色在帮派中的ID
			gameRoleInfo.setPartyRoleName(SDKTools.isNullOrEmpty(extraData.getPartyMasterName()) ? "1" : extraData.getPartyMasterName()); //设置角色在帮派中等级名称
			gameRoleInfo.setProfessionId(SDKTools.isNullOrEmpty(extraData.getProfessionID()) ? "1" : extraData.getProfessionID()); //设置游戏职业ID
			gameRoleInfo.setProfession(SDKTools.isNullOrEmpty(extraData.getProfessionName()) ? "1" : extraData.getProfessionName()); //设置职业名
			// The friend list field is filled with the role ID.
			gameRoleInfo.setFriendlist(SDKTools.isNullOrEmpty(extraData.getRoleID()) ? "1" : extraData.getRoleID()); //设置好友关系

			android.util.Log.d("quick&&185",
					"params: serverID=" + gameRoleInfo.getServerID() + "\n" +
							"ServerName=" + gameRoleInfo.getServerName() + "\n" +
							"GameRoleName=" + gameRoleInfo.getGameRoleName() + "\n" +
							"GameRoleID=" + gameRoleInfo.getGameRoleID() + "\n" +
							"GameUserLevel=" + gameRoleInfo.getGameRoleLevel() + "\n" +
							"VipLevel=" + gameRoleInfo.getVipLevel() + "\n" +
							"GameBalance=" + gameRoleInfo.getGameBalance() + "\n" +
							"PartyName=" + gameRoleInfo.getPartyName() + "\n" +
							"RoleCreateTime=" + gameRoleInfo.getRoleCreateTime() + "\n" +
							"PartyId=" + gameRoleInfo.getPartyId() + "\n" +
							"GameRoleGender=" + gameRoleInfo.getGameRoleGender() + "\n" +
							"GameRolePower=" + gameRoleInfo.getGameRolePower() + "\n" +
							"PartyRoleId=" + gameRoleInfo.getPartyRoleId() + "\n" +
							"PartyRoleName=" + gameRoleInfo.getPartyRoleName() + "\n" +
							"ProfessionId=" + gameRoleInfo.getProfessionId() + "\n" +
							"Profession=" + gameRoleInfo.getProfession() + "\n" +
							"Friendlist=" + gameRoleInfo.getFriendlist());
			if (extraData.getDataType() == 2 || extraData.getDataType() == 3) {
				Log.d("submitUserInfo","createRloe:"+gameRoleInfo.toString());
				// For types 2 and 3 this true-flag call is followed by the false-flag call below,
				// so the role is sent twice.
				User.getInstance().setGameRoleInfo(gameContext, gameRoleInfo, true);
			}
			if(extraData.getDataType() == 1){
				return;
			}
			// Reached for every type other than 1.
			User.getInstance().setGameRoleInfo(gameContext, gameRoleInfo, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void exit(){
		try {
			// Starts the Quick SDK exit flow; on confirmation ExitNotifier finishes the activity
			// and ends the process.
			Sdk.getInstance().exit(gameContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
