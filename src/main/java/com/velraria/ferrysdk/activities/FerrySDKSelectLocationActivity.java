package com.velraria.ferrysdk.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryTripWalkingAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkselectLocationBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.NavigationResultModel;
import com.velraria.ferrysdk.models.gtfs.Stop;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The walking routes (Mapbox Directions, walking profile) from the rider's location to the "stop"
 * extra; a route opens the journey screen.
 */
public class FerrySDKSelectLocationActivity extends FerryBaseActivity {

    private ActivityFerrySdkselectLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkselect_location);

        Stop stop = getIntent().getParcelableExtra("stop");
        if (stop == null) return;
        binding.tvDestination.setText(getString(R.string.fsdk_walk_to, stop.getStopName()));
        app.getSdkLocationManager().initLocationService(location -> { });
        Location here = app.getSdkLocationManager().location;
        if (here == null) {
            binding.tvInfo.setText(R.string.fsdk_location_unknown);
            return;
        }
        String url = getString(R.string.mapbox_api_url).replace("{backend}", FerryApp.backendUrl(this)) + "directions/v5/mapbox/walking/"
                + here.getLongitude() + "," + here.getLatitude() + ";" + stop.getStopLon() + "," + stop.getStopLat()
                + "?alternatives=true&steps=true&access_token=" + app.getConfig().getMapboxToken();
        mCompositeDisposable.add(Single.fromCallable(() -> {
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                        return DirectionsResponse.fromJson(response.body().string()).routes();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(routes -> binding.rvRoutes.setAdapter(new FerryTripWalkingAdapter(this, routes)),
                        error -> binding.tvInfo.setText(R.string.fsdk_no_walking_route)));
    }

    /** Opens the journey screen on the chosen route. */
    public void navigateToWalkingDirections(NavigationResultModel resultModel) {
        startActivity(new Intent(this, FerrySDKJourneyNavigationActivity.class).putExtra("navigation_result", resultModel));
    }
}
