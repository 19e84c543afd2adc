package com.velraria.ferrysdk.utils;

import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.extras.NotificationOption;
import com.velraria.ferrysdk.extras.NotificationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Notification options and the subscription bitmask of their raw values. */
public class NotificationUtils {

    /** The built-in options of the type; publicFacing keeps only the public-facing ones. */
    public static Collection<NotificationOption> getNotificationOptions(NotificationType type, boolean publicFacing) {
        List<NotificationOption> options = new ArrayList<>();
        for (NotificationOption option : new NotificationOption[]{NotificationOption.GENERAL_SERVICE, NotificationOption.ANY_ROUTE}) {
            if (option.getNotificationType() == type && (!publicFacing || Boolean.TRUE.equals(option.getPublicFacing()))) options.add(option);
        }
        return options;
    }

    /** Marks each option active whose bit is set in the subscription (null: none). */
    public static void configureNotification(List<NotificationOption> options, Integer subscription) {
        int value = subscription == null ? 0 : subscription;
        for (NotificationOption option : options) option.setActive((value & option.getRawValue()) != 0);
    }

    /** The bitmask of the active options; the topics of the others go to unsubscribedTopics. */
    public static Integer getSubscriptionRawValue(List<NotificationOption> options, List<String> unsubscribedTopics, FerryApp app) {
        int value = 0;
        for (NotificationOption option : options) {
            if (Boolean.TRUE.equals(option.getActive())) {
                value |= option.getRawValue();
            } else {
                unsubscribedTopics.add(app.getConfig().isNotificationUsePropertyAsPrefix() ? app.getConfig().getPropertyId() + "_" + option.getKey() : option.getKey());
            }
        }
        return value;
    }
}
