/*
 * Records in storage, under a global flag, whether the fine-location prompt has been shown. Keeps
 * the newest last-known fix across the enabled providers in the public location field, which other
 * managers read directly. requestLocationPermission sets the flag, and initLocationService fills
 * location once the permission is granted.
 */
package com.velraria.ferrysdk.extras;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velraria.rlutils.RLUtilsCallback;

/**
 * The rider's location: the permission is asked for once, and the newest last known location of the
 * enabled providers is kept in location.
 */
public class FerrySDKLocationManager {

    private static final String PROMPTED = "location_permission_prompted";

    /**
     * Kept across calls. It is null until initLocationService finds a fix and is replaced only by
     * a newer fix.
     */
    public Location location;

    private final Context context;
    private final FerrySDKStorageManager storage;

    public FerrySDKLocationManager(Context context, FerrySDKStorageManager storage) {
        this.context = context;
        this.storage = storage;
    }

    public boolean locationPermissionDidPrompted(Activity activity) {
        return storage.getGlobalBool(PROMPTED);
    }

    public void requestLocationPermission(Activity activity) {
        // The flag is stored before the system prompt appears, so it stays true whatever the rider
        // answers. Request code 1 is what comes back to the activity's permission-result handler.
        storage.putGlobalBool(PROMPTED, true);
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
    }

    /**
     * Calls back only with a location; without the permission or a fix it does nothing.
     */
    @SuppressLint("MissingPermission")
    public void initLocationService(RLUtilsCallback<Location> callback) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Passing true limits the list to enabled providers, so a disabled provider is skipped
        // even if it holds an old fix.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            // The newest fix by time wins, and the kept location counts in the comparison. A 10:05
            // network fix replaces a 10:02 GPS fix but not a kept 10:07 fix.
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        // If no provider has a fix and none was kept from before, the callback never runs.
        if (location != null) {
            callback.callbackCall(location);
        }
    }
}
