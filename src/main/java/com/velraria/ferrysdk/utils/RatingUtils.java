/*
 * Decides whether to ask for a review, using two stored strings: the time of the first check in
 * epoch milliseconds and a prompted flag.
 */
package com.velraria.ferrysdk.utils;

import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.FerrySDKStorageManager;

import java.util.concurrent.TimeUnit;

/** The review prompt: once, when the config's promptReviewAfterDays have passed since the first check. */
public class RatingUtils {
    private static final String FIRST_LAUNCH = "rating_first_launch";
    private static final String PROMPTED = "rating_prompted";

    public static boolean shouldShowPrompt(FerryApp app) {
        FerrySDKStorageManager storage = app.getSdkStorageManager();
        // The first call stores the time even when prompting is off, so the wait counts from that
        // call.
        if (storage.getString(FIRST_LAUNCH) == null) storage.putString(FIRST_LAUNCH, String.valueOf(System.currentTimeMillis()));
        Integer days = app.getConfig().getPromptReviewAfterDays();
        // A null or negative day count disables the prompt, and once the user has been prompted
        // this never returns true again.
        if (days == null || days < 0 || "true".equals(storage.getString(PROMPTED))) return false;
        long since = System.currentTimeMillis() - Long.parseLong(storage.getString(FIRST_LAUNCH));
        if (since < TimeUnit.DAYS.toMillis(days)) return false;
        // The flag is stored before returning true, so every later call returns false.
        storage.putString(PROMPTED, "true");
        return true;
    }
}
