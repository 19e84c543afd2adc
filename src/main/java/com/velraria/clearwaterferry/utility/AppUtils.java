package com.velraria.clearwaterferry.utility;

import android.content.Context;

import com.velraria.rlutils.RLUtils;

/**
 * The app's helpers: RLUtils' (screens, HTML text, build version) and the app's name.
 */
public class AppUtils extends RLUtils {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
