// A plain stand-in for QuickSDK, which no registry serves.
package com.quicksdk;

public class Extend {
	private static final Extend instance = new Extend();
	public int channelType;

	public static Extend getInstance() { return instance; }

	public int getChannelType() { return channelType; }
}
