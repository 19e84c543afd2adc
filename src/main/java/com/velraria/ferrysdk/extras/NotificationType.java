/*
 * Names the two categories a notification option can belong to.
 */
package com.velraria.ferrysdk.extras;

public enum NotificationType {
    SERVICE_ALERTS, SPECIAL_ALERTS;
}
