// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
	private static final Payment instance = new Payment();
	/** Unpaid unless a test's own call sets it. */
	public boolean pays;
	public OrderInfo orderInfo;
	public GameRoleInfo gameRoleInfo;

	public static Payment getInstance() { return instance; }

	public void pay(Activity activity, OrderInfo order, GameRoleInfo roleInfo) {
		orderInfo = order;
		gameRoleInfo = roleInfo;
		if (pays) QuickSDK.getInstance().payNotifier.onSuccess(order.getCpOrderID(), order.getCpOrderID(), order.getExtrasParams());
		else QuickSDK.getInstance().payNotifier.onFailed(order.getCpOrderID(), "unpaid", "-1");
	}
}
