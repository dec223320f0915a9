/*
 * Payment plugin that reports every method name as supported and forwards each pay request to the
 * shared QuickSSYSDK instance.
 */
package com.cydator.sdk;

import android.app.Activity;

public class QuickPay implements IPay {

	public QuickPay(Activity activity) {
		
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		return true;
	}

	@Override
	public void pay(PayParams payParams) {
		QuickSSYSDK.getInstance().pay(payParams);
	}
}
