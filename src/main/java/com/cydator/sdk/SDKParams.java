package com.cydator.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The SDK params read from the settings file in the assets.
 */
public class SDKParams {

	private final Properties params = new Properties();

	public SDKParams(InputStream in) throws IOException {
		params.load(in);
	}

	/**
	 * Throws for a key that the settings do not hold.
	 */
	public String getString(String key) {
		String value = params.getProperty(key);
		if (value == null) {
			throw new IllegalArgumentException("SDK param " + key + " is missing");
		}
		return value;
	}
}
