package com.cydator.sdk;

/**
 * A user plugin: the game's login, logout, exit and role data go through it.
 */
public abstract class UserAdapter {

	public abstract boolean isSupportMethod(String methodName);

	public abstract void login();

	public abstract void logout();

	public abstract void exit();

	public abstract void submitExtraData(UserExtraData extraData);
}
