/*
 * Works out, once at construction, whether data collection is enabled for one app id. A value
 * already stored in that app's preferences takes precedence. Otherwise the manifest meta-data flag
 * is used, and true is the fallback. The result is kept in the enabled field.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import logging.Logger;

public final class DataCollectionSettings {

	public final SharedPreferences prefs;
	public final Logger callback;
	public boolean enabled;

	public DataCollectionSettings(final Context context, final String appId, final Logger logger) {
		super();
		// Device-protected storage can be read before the user unlocks the device, so the setting
		// is available early in boot.
		final Context storageContext = context.createDeviceProtectedStorageContext();
		this.prefs = storageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(appId), 0);
		this.callback = logger;
		boolean defaultEnabled = true;
		if (this.prefs.contains("firebase_data_collection_default_enabled")) {
			defaultEnabled = this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
		} else {
			try {
				final PackageManager packageManager = storageContext.getPackageManager();
				if (packageManager != null) {
					// Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null
					// and the manifest flag would be ignored.
					final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
					if (applicationInfo != null) {
						if (applicationInfo.metaData != null && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
							defaultEnabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
						}
					}
				}
			} catch (final PackageManager.NameNotFoundException e) {
				// keep the default when the package can't be found
			}
		}
		this.enabled = defaultEnabled;
	}
}
