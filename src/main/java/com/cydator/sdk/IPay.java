package com.cydator.sdk;

/**
 * A pay plugin: the game pays through it once the user is logged in.
 */
public interface IPay {

	boolean isSupportMethod(String methodName);

	void pay(PayParams payParams);
}
