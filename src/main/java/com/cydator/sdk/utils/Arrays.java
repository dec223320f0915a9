/*
 * Membership by equals: a null value matches a null entry, and a null array throws.
 */
package com.cydator.sdk.utils;

public class Arrays {

	public static boolean contain(String[] values, String value) {
		return java.util.Arrays.asList(values).contains(value);
	}
}
