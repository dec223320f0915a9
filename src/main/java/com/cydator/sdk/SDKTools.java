/*
 * True for null or zero-length text; whitespace-only text counts as filled.
 */
package com.cydator.sdk;

public class SDKTools {

	public static boolean isNullOrEmpty(String value) {
		return value == null || value.isEmpty();
	}
}
