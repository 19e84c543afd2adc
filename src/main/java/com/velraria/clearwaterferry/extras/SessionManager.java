package com.velraria.clearwaterferry.extras;

import com.google.gson.Gson;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.UserSessionModel;

/**
 * The signed-in rider's session, kept in the SDK's storage; none when signed out.
 */
public class SessionManager {

    private static final String KEY = "user_session";

    private final FerryApp app;

    public SessionManager(FerryApp app) {
        this.app = app;
    }

    /**
     * Where the app builder's images are served.
     */
    public String getImagePrefix() {
        return FerryApp.backendUrl(app);
    }

    public void getUserSession(RLUtilsCallback<UserSessionModel> callback) {
        callback.callbackCall(new Gson().fromJson(app.getSdkStorageManager().getString(KEY), UserSessionModel.class));
    }

    /**
     * Null signs the rider out.
     */
    public void setUserSession(UserSessionModel session) {
        app.getSdkStorageManager().putString(KEY, session == null ? null : new Gson().toJson(session));
    }
}
