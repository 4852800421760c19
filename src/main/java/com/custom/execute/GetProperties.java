/*
 * Loads key-value settings from the file at the given path into a new Properties object.
 */
package com.custom.execute;

import java.io.FileInputStream;
import java.util.Properties;

public class GetProperties {
	public static Properties setProperties(String db_path) throws Exception {
		Properties props = new Properties();
		FileInputStream in = new FileInputStream(db_path);
		props.load(in);
		in.close();
		return props;
	}
}
