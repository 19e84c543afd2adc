package com.velraria.ferrysdk.extras;

/**
 * Where this app's realtime data lives for the configured property.
 */
public class FerrySDKSessionManager {

    private final FerryApp app;

    public FerrySDKSessionManager(FerryApp app) {
        this.app = app;
    }

    /**
     * The realtime database path of the property's active in-app alerts.
     */
    public String getGtfsInAppAlertPath() {
        return app.getConfig().getGtfsInAppAlertProd();
    }
}
