/*
 * Lists ferry stops from the local database and shows general service alerts above them. At
 * creation it asks for location updates, looks up today's service ids and queries stops, then
 * builds both adapters over the shared lists that later callbacks fill in place. Stops are
 * re-sorted whenever favorites, distances or data change, so favorites come first, then nearer
 * stops, then names. Alerts come from a cache when available, otherwise from one Firebase read,
 * and are refetched on every start. Tapping a stop hands it to the schedule screen.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.google.common.collect.ComparisonChain;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryInAppMessageAdapter;
import com.velraria.ferrysdk.adapters.FerryStopListAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkstopListBinding;
import com.velraria.ferrysdk.models.CalendarDayModel;
import com.velraria.ferrysdk.models.InAppMessageModel;
import com.velraria.ferrysdk.models.gtfs.query.RouteFilter;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.utils.ServiceAlertUtils;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FerrySDKStopListActivity extends FerryBaseActivity {

    private Activity activity = this;
    private ActivityFerrySdkstopListBinding binding;
    private FerryStopListAdapter stopListAdapter;
    private Location currentLocation;
    /**
     * Backing list owned by stopListAdapter; it is only mutated and re-sorted in place, so the
     * adapter must be notified after each change.
     */
    private List<StopWithRouteColor> scheduleModelList = new ArrayList<>();

    private FerryInAppMessageAdapter inAppMessageAdapter;
    /**
     * Backing list owned by inAppMessageAdapter, cleared and refilled in place on each alert
     * fetch.
     */
    private List<InAppMessageModel> inAppMessageList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkstop_list);

        // The location callback may arrive before or after the stop query finishes; both paths end
        // in refreshDistanceCalculation, so distances are filled either way.
        app.getSdkLocationManager().initLocationService(location -> setCurrentLocation(location));
        // Data should only be fetched once
        fetchStops();
        // fetchStops runs before init creates the adapters, but its results are delivered on the
        // main thread after onCreate returns, so stopListAdapter exists by then.
        initToolbar();
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Update favorites on all of the entries
        if (scheduleModelList != null && scheduleModelList.size() > 0) {
            // Recomputes each stop's favorite flag from the current favorite ids, then re-sorts so
            // favorites stay at the top.
            scheduleModelList.forEach(model -> model.setFavorite(app.getSdkFavoritesManager().getFavoriteStopIds().contains(model.getId())));
            sortStops();
            stopListAdapter.notifyDataSetChanged();
        }

        // refetch service alerts
        fetchInAppMessage();
    }

    private void fetchInAppMessage(){
        if (app.getConfig().isDisableServiceAlertOnSchedule()) { // skip fetching in case it is disabled
            return;
        }

        // Cached general alerts take priority; a non-empty cache skips the network read entirely.
        List<InAppMessageModel> cachedServiceAlerts = ServiceAlertUtils.getGeneralServiceAlerts(app);
        if (cachedServiceAlerts != null && cachedServiceAlerts.size() > 0) {
            inAppMessageList.clear();
            inAppMessageList.addAll(cachedServiceAlerts);
            inAppMessageAdapter.notifyDataSetChanged();
            return;
        }
        FirebaseDatabase.getInstance().getReference(app.getSdkSessionManager().getGtfsInAppAlertPath()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A missing node clears any alerts shown from an earlier fetch.
                if (dataSnapshot.getValue() == null) {
                    inAppMessageList.clear();
                    inAppMessageAdapter.notifyDataSetChanged();
                    return;
                }

                inAppMessageList.clear();
                List<InAppMessageModel> alertModelList = new ArrayList<>();
                dataSnapshot.getChildren().forEach(snapshot -> {
                    // Each child is turned back into JSON and parsed with Gson, so the child
                    // fields map onto InAppMessageModel by name.
                    String json = (new Gson()).toJson(snapshot.getValue());
                    alertModelList.add((new Gson()).fromJson(json, InAppMessageModel.class));
                });

                // Keeps only alerts active now, with dates compared as epoch milliseconds: created
                // 1000, expiring 5000, now 3000 is kept; now 6000 is dropped.
                inAppMessageList.addAll(Collections2.filter(alertModelList, inAppMessage -> {
                    long timeNow = System.currentTimeMillis();
                    long expirationDate = Long.parseLong(inAppMessage.getExpirationDate());
                    long createdDate = Long.parseLong(inAppMessage.getCreatedDate());

                    return expirationDate >= timeNow && createdDate <= timeNow;
                }));
                inAppMessageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }


    private void fetchStops() {
        // Define these callbacks first
        RLUtilsCallback<String[]> stopsForServices = serviceIds -> {
            app.getSdkDatabase().stopDao().getStopsWithTerminalRouteColors(serviceIds, app.getConfig().getRouteTypes())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<StopWithRouteColor> stopModels) {
                            stopModels.forEach(model -> model.setFavorite(app.getSdkFavoritesManager().getFavoriteStopIds().contains(model.getId())));
                            // Appends rather than replaces, so this list holds the results of a
                            // single query.
                            scheduleModelList.addAll(stopModels);
                            sortStops();
                            stopListAdapter.notifyDataSetChanged();

                            // Add location
                            if (currentLocation != null)
                                refreshDistanceCalculation();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        };

        // Used when today has no service ids; it ignores its argument and loads every stop of the
        // configured route types.
        RLUtilsCallback<String[]> fallback = serviceIds -> {
            app.getSdkDatabase().stopDao().getAllStopsWithRouteColors(app.getConfig().getRouteTypes())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(List<StopWithRouteColor> stopModels) {

                            stopModels.forEach(model -> model.setFavorite(app.getSdkFavoritesManager().getFavoriteStopIds().contains(model.getId())));
                            scheduleModelList.addAll(stopModels);
                            sortStops();
                            stopListAdapter.notifyDataSetChanged();

                            // Add location
                            if (currentLocation != null)
                                refreshDistanceCalculation();
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });

        };

        // The date string uses the configured time zone, and the weekday flags come from that
        // same date.
        String currentDateString = RLDateUtils.getTodayDateString("yyyyMMdd", app.getConfig().getTimezone());
        RLDateUtils.isWeekend(currentDateString, "yyyyMMdd", app.getConfig().getTimezone());

        // Weekday flags for today's date are passed to the service lookup together with the
        // yyyyMMdd string.
        CalendarDayModel dayModel = CalendarDayModel.generateCalendarDay(RLDateUtils.getDate(currentDateString, "yyyyMMdd"));
        app.getSdkDatabase().generalDao().getServiceIds(currentDateString, dayModel.getMonday(), dayModel.getTuesday(),
                dayModel.getWednesday(), dayModel.getThursday(), dayModel.getFriday(), dayModel.getSaturday(), dayModel.getSunday())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String[] serviceIds) {

                        // An empty array means no service runs today, for example on a date the
                        // calendar does not cover.
                        if (serviceIds.length < 1) {
                            // No services are available for today, so all stops are loaded instead
                            fallback.callbackCall(serviceIds);
                            return;
                        }
                        stopsForServices.callbackCall(serviceIds);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void initToolbar() {
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_schedules);
    }

    private void init() {
        // Both adapters wrap the activity's lists directly, so later in-place changes show after a
        // notify.
        binding.recyclerView.setAdapter(stopListAdapter = new FerryStopListAdapter(activity, scheduleModelList));
        binding.rvAlerts.setAdapter(inAppMessageAdapter = new FerryInAppMessageAdapter(activity, inAppMessageList));
        configureNotes();
    }

    /**
     * Receives each location update; the list may still be empty, in which case the loop below
     * does nothing until stops arrive.
     */
    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
        refreshDistanceCalculation();
    }

    private void refreshDistanceCalculation() {
        // refresh the distance
        for (StopWithRouteColor model : scheduleModelList) {
            float[] results = new float[3];
            Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), model.getLat(), model.getLon(), results);
            // Converts meters to miles by dividing by 1609: 3218 m gives 2.0.
            model.distance = results[0] / 1609.0;
        }

        // The first location can arrive before init has created the adapter; distances are still
        // stored and sorting waits for the stop load.
        if (stopListAdapter != null) {
            sortStops();
            stopListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the stop under "stop" and, when a route filter is chosen, its id under "stop_filter"
     * to the schedule screen.
     */
    public void redirectToSchedules(StopWithRouteColor stop, RouteFilter routeFilter) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("stop", stop);
        if (routeFilter != null) {
            bundle.putString("stop_filter", routeFilter.getId());
        }
        RLUtils.callActivityWithExtras(activity, FerrySDKScheduleActivity.class, false, bundle);
    }

    /**
     * Re-sorts after a favorite flag changes so the stop moves into or out of the favorites group.
     */
    public void favoriteChanged() {
        sortStops();
        stopListAdapter.notifyDataSetChanged();
    }

    /**
     * Orders favorites first; when distances are known it then orders by distance and finally by
     * name, otherwise by name alone. Example: a favorite 3.0 mi away comes before a non-favorite
     * 0.5 mi away, and two non-favorites at 1.0 and 2.0 mi keep that order.
     */
    public void sortStops() {
        Collections.sort(scheduleModelList, (stop1, stop2) -> (stop1.getDistance() == null) ? ComparisonChain.start()
                .compareTrueFirst(stop1.getFavorite(), stop2.getFavorite())
                .compare(stop1.getName(), stop2.getName()).result()
                : ComparisonChain.start()
                .compareTrueFirst(stop1.getFavorite(), stop2.getFavorite())
                .compare(stop1.getDistance(), stop2.getDistance())
                .compare(stop1.getName(), stop2.getName()).result());
    }

    private void configureNotes() {
        String notes = app.getConfig().getScheduleNotes();
        if (notes != null && !notes.isEmpty()) {
            binding.tvNotesContainer.setVisibility(View.VISIBLE);
            // Notes are rendered as HTML, and the movement method makes their links tappable,
            // tinted with the configured primary color.
            RLUtils.setHtmlText(notes, binding.tvScheduleNotes);
            binding.tvScheduleNotes.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvScheduleNotes.setLinkTextColor(RLUtils.getColor(app.getConfig().getPrimaryColor()));
        }

        String subnotes = app.getConfig().getScheduleSubnotes();
        // Subnotes are plain text; neither block is shown unless its config string is non-empty.
        if (subnotes != null && !subnotes.isEmpty()) {
            binding.tvSubnotes.setVisibility(View.VISIBLE);
            binding.tvSubnotes.setText(subnotes);
        }
    }
}
