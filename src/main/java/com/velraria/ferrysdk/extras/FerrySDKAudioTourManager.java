package com.velraria.ferrysdk.extras;

import android.location.Location;

import com.google.gson.Gson;
import com.velraria.ferrysdk.models.audiotours.AudioTourLocation;
import com.velraria.rlutils.RLUtilsCallback;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The audio tour locations, a JSON array at the config's audioTourUrl, loaded once.
 */
public class FerrySDKAudioTourManager {

    private final FerryApp app;
    private List<AudioTourLocation> locations;

    public FerrySDKAudioTourManager(FerryApp app) {
        this.app = app;
    }

    /**
     * Calls back on the main thread with the location nearest to the rider (the first one while the
     * rider's location is unknown), or null when there is none or the load fails.
     */
    public void getClosestAudioTourLocation(RLUtilsCallback<AudioTourLocation> callback) {
        Single.fromCallable(this::getLocations)
                .map(list -> {
                    Location here = app.getSdkLocationManager().location;
                    return here == null ? list.stream().findFirst() : list.stream().min(Comparator.comparingDouble(l -> distance(l, here)));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(closest -> callback.callbackCall(closest.orElse(null)), error -> callback.callbackCall(null));
    }

    private List<AudioTourLocation> getLocations() throws Exception {
        if (locations == null) {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(app.getConfig().getAudioTourUrl()).build()).execute()) {
                locations = Arrays.asList(new Gson().fromJson(response.body().string(), AudioTourLocation[].class));
            }
        }
        return locations;
    }

    private static float distance(AudioTourLocation location, Location here) {
        float[] result = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), here.getLatitude(), here.getLongitude(), result);
        return result[0];
    }
}
