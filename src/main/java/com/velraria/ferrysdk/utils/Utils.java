package com.velraria.ferrysdk.utils;

import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.CustomStopColor;
import com.velraria.rlutils.RLUtilsCallback;

import java.util.Date;

public class Utils {

    /** Reads the active service alerts (kept for ServiceAlertUtils) and calls back with their count, null when the read fails. */
    public static void getInAppMessages(FerryApp app, RLUtilsCallback<Integer> callback) {
        ServiceAlertUtils.readAlerts(app.getSdkSessionManager().getGtfsInAppAlertPath(), true, alerts -> {
            if (alerts == null) {
                callback.callbackCall(null);
                return;
            }
            ServiceAlertUtils.setGeneralServiceAlerts(alerts);
            callback.callbackCall(alerts.size());
        });
    }

    /** The config's colour for the stop, or null. */
    public static CustomStopColor getCustomStopColor(String stopId, FerryApp app) {
        if (app.getConfig().getCustomStopColors() == null) return null;
        for (CustomStopColor color : app.getConfig().getCustomStopColors()) {
            if (color.getStopId() != null && color.getStopId().equals(stopId)) return color;
        }
        return null;
    }

    public static boolean isPastEvent(Date date) {
        return date != null && date.before(new Date());
    }
}
