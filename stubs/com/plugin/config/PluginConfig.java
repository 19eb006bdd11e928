// Stand-in for the plug-in host's settings: the application's meta-data.
package com.plugin.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PluginConfig {
	private static Bundle sMetaData;

	public static void init(Context context) {
		try {
			sMetaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String getConfig(String key, String defaultValue) {
		Object value = sMetaData == null ? null : sMetaData.get(key);
		return value == null ? defaultValue : value.toString();
	}
}
