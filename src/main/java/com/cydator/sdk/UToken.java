/*
 * Holds the signed-in user's id; SDKManager swaps the whole object per login.
 */
package com.cydator.sdk;

/**
 * The signed-in user.
 */
public class UToken {

	private final String userID;

	public UToken(String userID) {
		this.userID = userID;
	}

	public String getUserID() {
		return userID;
	}
}
