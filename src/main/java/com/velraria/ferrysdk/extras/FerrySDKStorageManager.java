package com.velraria.ferrysdk.extras;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key-value storage on SharedPreferences. Strings belong to the configured property (two
 * properties keep separate values); global flags are shared by all properties.
 */
public class FerrySDKStorageManager {

    private final SharedPreferences preferences;
    private final String propertyPrefix;

    public FerrySDKStorageManager(Context context, String propertyId) {
        preferences = context.getSharedPreferences("ferry_sdk", Context.MODE_PRIVATE);
        propertyPrefix = propertyId + "_";
    }

    public String getString(String key) {
        return preferences.getString(propertyPrefix + key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(propertyPrefix + key, value).apply();
    }

    public boolean getGlobalBool(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putGlobalBool(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
