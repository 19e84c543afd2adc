/*
 * Describes one notification subscription choice: its alert category, a single-bit raw value, a
 * key, a title, an optional route id and a public-facing flag, plus a mutable active flag. An
 * option is built from fixed values, as in the two shared constants, or from a DynamicNotification
 * whose bit index becomes the raw value.
 */
package com.velraria.ferrysdk.extras;

import com.velraria.ferrysdk.models.DynamicNotification;

public class NotificationOption {
    /**
     * 65536 is 1 << 16 and GENERAL_SERVICE's 1 is 1 << 0, the same single-bit form the dynamic
     * constructor builds.
     */
    public static NotificationOption ANY_ROUTE = new NotificationOption(NotificationType.SERVICE_ALERTS, 65536,
            "allRoutes", "All Routes", null, false);
    public static NotificationOption GENERAL_SERVICE = new NotificationOption(NotificationType.SERVICE_ALERTS, 1,
            "generalServiceAdvisories", "General Service Advisories", null, true);

    private NotificationType notificationType;
    private int rawValue;
    private String key;
    private String title;
    private String routeId;
    private Boolean publicFacing;
    private Boolean active;

    /**
     * Static Notification Template
     */
    public NotificationOption(NotificationType notificationType, int rawValue, String key, String title, String routeId, Boolean publicFacing) {
        this.notificationType = notificationType;
        this.rawValue = rawValue;
        this.key = key;
        this.title = title;
        this.routeId = routeId;
        this.publicFacing = publicFacing;

        // Both constructors start the option inactive, so active only becomes true through
        // setActive.
        this.active = false;
    }

    /**
     * Dynamic Notification Template
     */
    public NotificationOption(DynamicNotification dynamicNotification) {
        // A type code of 0 maps to SERVICE_ALERTS; every other code, such as 1 or 2, maps to
        // SPECIAL_ALERTS.
        this.notificationType = dynamicNotification.getNotificationType() == 0 ? NotificationType.SERVICE_ALERTS : NotificationType.SPECIAL_ALERTS;
        // Bit index 3 gives 0x1 << 3 = 8. Java uses only the low five bits of an int shift count,
        // so index 32 gives 1, the same bit as index 0.
        this.rawValue = 0x1 << dynamicNotification.getBitShiftIndex();
        this.key = dynamicNotification.getNotificationKey();
        this.title = dynamicNotification.getTitle();
        this.routeId = dynamicNotification.getRouteId();
        this.publicFacing = dynamicNotification.getPublicFacing();

        this.active = false;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Boolean getActive() {
        return this.active;
    }

    public String getTitle() {
        return this.title;
    }

    public String getKey() {
        return this.key;
    }

    public int getRawValue() {
        return this.rawValue;
    }

    public Boolean getPublicFacing() {
        return this.publicFacing;
    }

    public String getRouteId() {
        return this.routeId;
    }

    public NotificationType getNotificationType() {
        return this.notificationType;
    }
}
