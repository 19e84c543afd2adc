package com.velraria.ferrysdk.extras;

/**
 * Where the rider keeps bought passes: LOCAL locks them to this device and stores them on it, CLOUD
 * leaves them unlocked on the server.
 */
public enum FerrySDKPassesStoragePreference {
    LOCAL, CLOUD
}
