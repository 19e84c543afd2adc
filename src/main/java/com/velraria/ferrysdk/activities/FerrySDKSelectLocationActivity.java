/*
 * Shows walking routes from the rider's current location to one ferry stop. When the launching
 * intent carries a "stop" extra, routes to it are fetched at once. Otherwise the screen shows a
 * search box and a stop list, which are re-queried from the local database on every text change,
 * and tapping a stop requests its routes. Routes come from the Mapbox Directions walking profile
 * over HTTP off the main thread, then fill a route list. The journey screen opens through
 * navigateToWalkingDirections.
 */
package com.velraria.ferrysdk.activities;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryTripWalkingAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkselectLocationBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.NavigationResultModel;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.rlutils.RLUtilsCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The walking routes (Mapbox Directions, walking profile) from the rider's location to the "stop"
 * extra, or without it to the ferry stop the rider chooses (typed text filters them by name); a
 * route opens the journey screen.
 */
public class FerrySDKSelectLocationActivity extends FerryBaseActivity {

    /**
     * Set once in onCreate; showWalkingRoutes and the list callbacks write to its views, so it
     * must be set before any of them runs.
     */
    private ActivityFerrySdkselectLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkselect_location);

        // The callback ignores each fix. showWalkingRoutes reads the manager's location field
        // directly, and that field can still be null this early.
        app.getSdkLocationManager().initLocationService(location -> { });
        // With a stop extra the search UI stays hidden and routes load at once; the early return
        // skips all list setup.
        Stop stop = getIntent().getParcelableExtra("stop");
        if (stop != null) {
            showWalkingRoutes(stop.getStopName(), stop.getStopLat(), stop.getStopLon());
            return;
        }
        binding.tvDestination.setText(R.string.fsdk_search_destination);
        binding.etSearch.setVisibility(View.VISIBLE);
        binding.lvStops.setVisibility(View.VISIBLE);
        // Kept in the same order as the adapter's names, so a list position picks the matching
        // stop with its coordinates.
        List<StopWithRouteColor> stops = new ArrayList<>();
        // Holds only display names; the stop objects live in the list above.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.lvStops.setAdapter(adapter);
        binding.lvStops.setOnItemClickListener((parent, view, position, id) -> {
            // Hides the search UI so that only the destination header and the routes remain.
            binding.etSearch.setVisibility(View.GONE);
            binding.lvStops.setVisibility(View.GONE);
            // Uses the position against the parallel list rather than the adapter, because the
            // adapter holds names only.
            showWalkingRoutes(stops.get(position).getName(), stops.get(position).getLat(), stops.get(position).getLon());
        });
        // Each call starts a new database query on the io scheduler and replaces both lists
        // together on the main thread. On error the trace is printed and the current list is left
        // as it was. Adding to mCompositeDisposable lets the base class dispose of pending
        // queries.
        RLUtilsCallback<String> filter = name -> mCompositeDisposable.add(app.getSdkDatabase().stopDao().getAllStopsNoBusRouteColorsWithNameFilter(name)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(found -> {
                    stops.clear();
                    stops.addAll(found);
                    adapter.clear();
                    for (StopWithRouteColor item : found) adapter.add(item.getName());
                }, Throwable::printStackTrace));
        // Fills the list before any typing, with whatever the query returns for an empty name.
        filter.callbackCall("");
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                // Re-queries after every edit, including deletions, with the whole current text.
                filter.callbackCall(text.toString());
            }
        });
    }

    /** The walking routes from the rider's location to the destination. */
    private void showWalkingRoutes(String name, double lat, double lon) {
        binding.tvDestination.setText(getString(R.string.fsdk_walk_to, name));
        // Read once. With no fix yet, the rider sees the unknown-location text and no request is
        // sent.
        Location here = app.getSdkLocationManager().location;
        if (here == null) {
            binding.tvInfo.setText(R.string.fsdk_location_unknown);
            return;
        }
        // Coordinates go in lon,lat order, origin first. For example, a rider at 40.70, -74.00 and
        // a stop at 40.71, -74.01 give ".../walking/-74.0,40.7;-74.01,40.71?...". With
        // alternatives=true more than one route can come back.
        String url = getString(R.string.mapbox_api_url).replace("{backend}", FerryApp.backendUrl(this)) + "directions/v5/mapbox/walking/"
                + here.getLongitude() + "," + here.getLatitude() + ";" + lon + "," + lat
                + "?alternatives=true&steps=true&access_token=" + app.getConfig().getMapboxToken();
        mCompositeDisposable.add(Single.fromCallable(() -> {
                    // The blocking call runs on the io thread. Try-with-resources closes the
                    // response. A network, body or parse failure throws inside the callable and
                    // reaches the error handler, which shows the no-route text.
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
        // Hands the chosen route model to the journey screen under the "navigation_result" key.
        startActivity(new Intent(this, FerrySDKJourneyNavigationActivity.class).putExtra("navigation_result", resultModel));
    }
}
