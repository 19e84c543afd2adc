/*
 * Keeps the SDK's shared objects as fields of the Application, each created lazily, so every
 * screen reaches the same config, database, API client and managers through the application
 * context. getConfig is the root: the database name and the storage manager both take the property
 * id from it. The passes, favourites, notification and location managers all share the one storage
 * manager. The session and logout hooks come from the host app through the two setters.
 */
package com.velraria.ferrysdk.extras;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.room.Room;

import com.apollographql.apollo.ApolloClient;
import com.google.gson.Gson;
import com.velraria.ferrysdk.R;
import com.velraria.rlutils.RLUtilsCallback;
import com.velraria.rlutils.RunnableCallback;
import com.velraria.rlutils.UserSessionModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's application: the config (assets/ferry_sdk_config.json), the backend's GraphQL client and
 * web pages, the rider's session as the host app supplies it, and the managers of the SDK screens.
 * Each is made on first use.
 */
public class FerryApp extends Application {

    private FerrySDKConfig config;
    private FerryApi ferryApi;
    private Env env;
    /**
     * Set by the host app. It is null until setRunnable is called, and while it is null
     * getUserSessionCallback answers null.
     */
    private RunnableCallback<UserSessionModel> runnable;
    /**
     * Also set by the host app; getLogoutRunnable returns null until then.
     */
    private RunnableCallback<Activity> logoutRunnable;
    private AppDatabase sdkDatabase;
    private OrderManager sdkOrderManager;
    private FerrySDKStorageManager sdkStorageManager;
    private FerrySDKPassesManager sdkPassManager;
    private FerrySDKPropertyConfigManager propertyConfigManager;
    private FerrySDKFavoritesManager sdkFavoritesManager;
    private FerrySDKNotificationManager sdkNotificationManager;
    private FerrySDKLocationManager sdkLocationManager;
    private FerrySDKSessionManager sdkSessionManager;
    private FerrySDKAudioTourManager sdkAudioTourManager;

    /**
     * The backend's base URL: the system property "ferry.backend" when set, else the string
     * resource ferry_backend_url.
     */
    public static String backendUrl(Context context) {
        // The property is read on every call. The config, API client and Env each keep the URL
        // they were built with.
        return System.getProperty("ferry.backend", context.getString(R.string.ferry_backend_url));
    }

    /**
     * The config's "{backend}" stands for the backend's base URL.
     */
    public FerrySDKConfig getConfig() {
        if (config == null) {
            // Parsed once. Later calls return the cached object, so a change to the asset takes
            // effect only in a new process.
            try (InputStream in = getAssets().open("ferry_sdk_config.json")) {
                // A plain text replacement before parsing fills every occurrence anywhere in the
                // JSON. With base URL B, "{backend}tours" becomes B followed by "tours".
                String json = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{backend}", backendUrl(this));
                config = new Gson().fromJson(json, FerrySDKConfig.class);
            } catch (IOException e) {
                // A missing or unreadable asset is fatal: the IOException reaches the caller as an
                // unchecked IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    public FerryApi getFerryApi() {
        if (ferryApi == null) {
            // "graphql" is appended with no separator, so the base URL must end in a slash for the
            // endpoint path to come out right.
            ferryApi = new FerryApi(ApolloClient.builder().serverUrl(backendUrl(this) + "graphql").build());
            // the property's settings start loading with the first client, before a screen reads them
            getPropertyConfigManager();
        }
        return ferryApi;
    }

    public Env getEnv() {
        if (env == null) {
            env = new Env(backendUrl(this));
        }
        return env;
    }

    /**
     * Sets where the rider's session comes from.
     */
    public void setRunnable(RunnableCallback<UserSessionModel> runnable) {
        this.runnable = runnable;
    }

    /**
     * Hands the rider's session to the callback: null when signed out or when no session source is
     * set.
     */
    public void getUserSessionCallback(RLUtilsCallback<UserSessionModel> callback) {
        if (runnable == null) {
            callback.callbackCall(null);
        } else {
            // The callback is passed on unchanged, so whether it runs, and on which thread,
            // depends on the host's runnable.
            runnable.run(callback);
        }
    }

    public RunnableCallback<Activity> getLogoutRunnable() {
        return logoutRunnable;
    }

    public void setLogoutRunnable(RunnableCallback<Activity> logoutRunnable) {
        this.logoutRunnable = logoutRunnable;
    }

    /**
     * The home screen's first page: the tour list for "buyTickets", else the map.
     */
    public Fragment getInitialPageFragment() {
        // Any other initialPage value, null included, picks the map.
        String name = "buyTickets".equals(getConfig().getInitialPage()) ? "CsdkTourListFragment" : "MapWrapperFragment";
        // FragmentFactory creates the fragment by class name, which needs a public no-argument
        // constructor on each class.
        return new FragmentFactory().instantiate(getClassLoader(), "com.velraria.ferrysdk.fragments." + name);
    }

    public AppDatabase getSdkDatabase() {
        if (sdkDatabase == null) {
            // Creates one database file per property. For example, property id 12 gives
            // "ferry_sdk_12", so switching property opens a separate database.
            sdkDatabase = Room.databaseBuilder(this, AppDatabase.class, "ferry_sdk_" + getConfig().getPropertyId()).build();
        }
        return sdkDatabase;
    }

    public OrderManager getSdkOrderManager() {
        if (sdkOrderManager == null) {
            sdkOrderManager = new OrderManager(this);
        }
        return sdkOrderManager;
    }

    public FerrySDKStorageManager getSdkStorageManager() {
        if (sdkStorageManager == null) {
            // Scoped by the config's property id. The passes, favourites, notification and
            // location managers are all built on this one instance.
            sdkStorageManager = new FerrySDKStorageManager(this, getConfig().getPropertyId());
        }
        return sdkStorageManager;
    }

    public FerrySDKPassesManager getSdkPassManager() {
        if (sdkPassManager == null) {
            sdkPassManager = new FerrySDKPassesManager(getSdkStorageManager());
        }
        return sdkPassManager;
    }

    public FerrySDKPropertyConfigManager getPropertyConfigManager() {
        if (propertyConfigManager == null) {
            propertyConfigManager = new FerrySDKPropertyConfigManager(this);
        }
        return propertyConfigManager;
    }

    public FerrySDKFavoritesManager getSdkFavoritesManager() {
        if (sdkFavoritesManager == null) {
            sdkFavoritesManager = new FerrySDKFavoritesManager(getSdkStorageManager());
        }
        return sdkFavoritesManager;
    }

    public FerrySDKNotificationManager getSdkNotificationManager() {
        if (sdkNotificationManager == null) {
            sdkNotificationManager = new FerrySDKNotificationManager(getSdkStorageManager());
        }
        return sdkNotificationManager;
    }

    public FerrySDKLocationManager getSdkLocationManager() {
        if (sdkLocationManager == null) {
            sdkLocationManager = new FerrySDKLocationManager(this, getSdkStorageManager());
        }
        return sdkLocationManager;
    }

    public FerrySDKSessionManager getSdkSessionManager() {
        if (sdkSessionManager == null) {
            sdkSessionManager = new FerrySDKSessionManager(this);
        }
        return sdkSessionManager;
    }

    public FerrySDKAudioTourManager getSdkAudioTourManager() {
        if (sdkAudioTourManager == null) {
            sdkAudioTourManager = new FerrySDKAudioTourManager(this);
        }
        return sdkAudioTourManager;
    }

    /**
     * The backend's GraphQL API.
     */
    public static class FerryApi {
        private final ApolloClient apolloClient;

        FerryApi(ApolloClient apolloClient) {
            this.apolloClient = apolloClient;
        }

        public ApolloClient getApolloClient() {
            return apolloClient;
        }
    }

    /**
     * The backend the SDK talks to: its web pages live at sdkUrl.
     */
    public static class Env {
        /**
         * The same base URL that backendUrl returned when getEnv first ran.
         */
        private final String sdkUrl;

        Env(String sdkUrl) {
            this.sdkUrl = sdkUrl;
        }

        public String getSdkUrl() {
            return sdkUrl;
        }
    }
}
