/*
 * A read-only notification option: its type, key, title, route and whether it is public-facing.
 */
package com.velraria.ferrysdk.models;

public class DynamicNotification extends ParcelableModel {
    private int notificationType;
    private int bitShiftIndex;
    private String notificationKey;
    private String title;
    private String routeId;
    private Boolean publicFacing;

    public int getNotificationType() { return notificationType; }
    public int getBitShiftIndex() { return bitShiftIndex; }
    public String getNotificationKey() { return notificationKey; }
    public String getTitle() { return title; }
    public String getRouteId() { return routeId; }
    /**
     * Boxed, so it can be null when absent, unlike the int fields, which default to 0.
     */
    public Boolean getPublicFacing() { return publicFacing; }
}
