package com.velraria.ferrysdk.extras;

import com.velraria.rlutils.RLUtilsCallback;

/**
 * The rider's notification subscription: a bitmask of NotificationOption raw values (0 when none
 * chosen), kept in storage and cached after the first read.
 */
public class FerrySDKNotificationManager {

    private static final String KEY = "notification_subscription";

    private final FerrySDKStorageManager storage;
    private Integer subscription;

    public FerrySDKNotificationManager(FerrySDKStorageManager storage) {
        this.storage = storage;
    }

    public void getNotificationSubscription(RLUtilsCallback<Integer> callback) {
        callback.callbackCall(getCachedNotificationSubscription());
    }

    public Integer getCachedNotificationSubscription() {
        if (subscription == null) {
            String value = storage.getString(KEY);
            subscription = value == null ? 0 : Integer.valueOf(value);
        }
        return subscription;
    }

    public void updateNotificationSubscription(Integer value, RLUtilsCallback<Integer> callback) {
        storage.putString(KEY, value.toString());
        subscription = value;
        callback.callbackCall(value);
    }

    /**
     * Brings the cached subscription in step with the given one. There is no push service here, so
     * no topics are subscribed.
     */
    public void syncWithFirebase(Integer value, FerryApp app) {
        subscription = value;
    }
}
