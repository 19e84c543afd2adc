/*
 * Loads the stored ids once, at construction, into an ordered set, and writes the whole set back
 * as JSON on every change.
 */
package com.velraria.ferrysdk.extras;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The rider's favourite stops, kept in storage as a JSON array of stop ids.
 */
public class FerrySDKFavoritesManager {

    private static final String KEY = "favorite_stop_ids";

    private final FerrySDKStorageManager storage;
    /**
     * LinkedHashSet drops duplicate ids and keeps first-added order, which is the order both saved
     * and returned.
     */
    private final Set<String> stopIds = new LinkedHashSet<>();

    public FerrySDKFavoritesManager(FerrySDKStorageManager storage) {
        this.storage = storage;
        String json = storage.getString(KEY);
        // When nothing is stored, the set stays empty.
        if (json != null) {
            stopIds.addAll(Arrays.asList(new Gson().fromJson(json, String[].class)));
        }
    }

    public Collection<String> getFavoriteStopIds() {
        // Returns the live set, so changes made to it directly skip storage until the next
        // setFavoriteStopId.
        return stopIds;
    }

    public boolean isFavorite(String stopId) {
        return stopIds.contains(stopId);
    }

    public void setFavoriteStopId(String stopId, boolean favorite) {
        if (favorite) {
            stopIds.add(stopId);
        } else {
            stopIds.remove(stopId);
        }
        // The stored array is rewritten on every call, even when the call adds an id already
        // present or removes one that is absent.
        storage.putString(KEY, new Gson().toJson(stopIds));
    }
}
