/*
 * Shows the stops of one ferry trip in order. The trip comes from a schedule item or from vessel
 * info passed as intent extras, and an optional stop sets the toolbar title. onCreate reads the
 * extras, then initToolbar and init color the header, build the stop adapter around the shared
 * tripScheduleItems list and start database queries whose results arrive on the main thread. The
 * toolbar star toggles a favorite keyed by a stop id, and redirectToTrip finds today's service ids
 * before opening the schedule screen for a chosen stop.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryTripDetailStopAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdktripOverviewBinding;
import com.velraria.ferrysdk.models.CalendarDayModel;
import com.velraria.ferrysdk.models.CustomStopColor;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.ferrysdk.models.gtfs.query.TripScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.VesselInfo;
import com.velraria.ferrysdk.utils.CsdkUtils;
import com.velraria.ferrysdk.utils.Utils;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FerrySDKTripOverviewActivity extends FerryBaseActivity {
    private ActivityFerrySdktripOverviewBinding binding;
    /**
     * Kept so that lambdas and anonymous observers can pass this screen where an Activity is
     * expected.
     */
    private Activity activity = this;
    private StopWithRouteColor stopWithRouteColor;
    private boolean isToday = false;
    /**
     * Current star state; only setFavorite writes it, and the star's click listener flips it
     * through isFavorite.
     */
    private boolean favorite;
    /**
     * The adapter holds this same list by reference and fetchTripOverviewDetail appends into it,
     * so reassigning the field after init would leave the adapter showing a list that no longer
     * fills.
     */
    private List<TripScheduleItem> tripScheduleItems = new ArrayList<>();
    private FerryTripDetailStopAdapter tripDetailStopAdapter;
    private ScheduleItem scheduleItem;
    private VesselInfo vesselInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdktrip_overview);

        if (getIntent().hasExtra("stop")) {
            stopWithRouteColor = getIntent().getParcelableExtra("stop");
        }

        if (getIntent().hasExtra("schedule_item")) {
            scheduleItem = getIntent().getParcelableExtra("schedule_item");
        }

        if(getIntent().hasExtra("vessel_info")){
            vesselInfo = getIntent().getParcelableExtra("vessel_info");
        }

        // Defaults to false when the extra is absent and is handed unchanged to the stop adapter.
        isToday = getIntent().getBooleanExtra("is_today", false);
        // initToolbar must run first: it makes the star visible, and checkFavorite at the end of
        // init may then hide it by config.
        initToolbar();
        init();

    }

    private void initToolbar() {
        if (stopWithRouteColor != null) {
            String title = stopWithRouteColor.getName();
            String prefix = app.getConfig().getStopNamePrefix();

            if (prefix != null && !prefix.isEmpty()) {
                // The prefix is joined with no separator; a null or empty prefix leaves the plain
                // stop name.
                title = prefix + stopWithRouteColor.getName();
            }

            binding.layoutToolbar.tvTitle.setText(title);
        }

        // Applied after the stop title, so the vessel's stop name wins when both extras are
        // present.
        if(vesselInfo != null){
            binding.layoutToolbar.tvTitle.setText(vesselInfo.getStopName());
        }

        binding.layoutToolbar.ivFavorite.setVisibility(View.VISIBLE);
        binding.layoutToolbar.ivFavorite.setOnClickListener(view -> setFavorite(!isFavorite()));
    }

    private void init() {
        if(scheduleItem != null) {

            binding.tvHeadSign.setText(scheduleItem.getHeadsign());
            binding.tvRouteName.setText(scheduleItem.getName());

            // Starts from the route color and is replaced below when a custom color is configured
            // for this stop.
            int routeColor = RLUtils.getColor(scheduleItem.getRouteColor());
            CustomStopColor customStopColor = Utils.getCustomStopColor(scheduleItem.getStopId(), app);
            String tintColor = scheduleItem.getRouteColor();
            if(customStopColor != null){
                routeColor = RLUtils.getColor(customStopColor.getColor());
                // The "#" is stripped so that the "#32" prefix below forms one hex string, e.g. a
                // custom "#1A2B3C" becomes "1A2B3C" and then "#321A2B3C".
                tintColor = customStopColor.getColor().replace("#","");
            }

            // Built before the queries start, so onSuccess always has an adapter to notify.
            tripDetailStopAdapter = new FerryTripDetailStopAdapter(activity, tripScheduleItems, scheduleItem.getName(), routeColor, isToday);

            binding.rvRoute.setAdapter(tripDetailStopAdapter);

            // The name set above is shown until this lookup replaces it with the route's long
            // name.
            fetchRouteLongName(scheduleItem.getTripId());
            fetchTripOverviewDetail(scheduleItem.getTripId());

            binding.llHeadSign.setBackgroundColor(routeColor);
            // The arrow keeps the schedule item's own route color even when a custom stop color is
            // used elsewhere.
            binding.ivArrow.setColorFilter(RLUtils.getColor(scheduleItem.getRouteColor()));
            binding.tvRouteName.setBackgroundColor(RLUtils.getColor("#32" + tintColor));
            binding.tvRouteName.setTextColor(RLUtils.getColor(tintColor));
        }

        if(vesselInfo != null){
            binding.tvHeadSign.setText(vesselInfo.getHeadsign());
            binding.tvRouteName.setText(vesselInfo.getRouteLongName());
            // This branch has no custom-color lookup and no long-name query. If a schedule item
            // was also passed, this adapter replaces the earlier one on the same list.
            tripDetailStopAdapter = new FerryTripDetailStopAdapter(activity, tripScheduleItems, vesselInfo.getStopName(), RLUtils.getColor(vesselInfo.getRouteColor()), isToday);
            binding.rvRoute.setAdapter(tripDetailStopAdapter);
            fetchTripOverviewDetail(vesselInfo.getTripId());
            binding.llHeadSign.setBackgroundColor(RLUtils.getColor(vesselInfo.getRouteColor()));
            binding.ivArrow.setColorFilter(RLUtils.getColor(vesselInfo.getRouteColor()));
            // The prefix is joined to the vessel's raw route color directly, without the "#"
            // stripping done in the schedule branch.
            binding.tvRouteName.setBackgroundColor(RLUtils.getColor("#32" + vesselInfo.getRouteColor()));
            binding.tvRouteName.setTextColor(RLUtils.getColor(vesselInfo.getRouteColor()));
        }

        binding.llBuyTickets.setOnClickListener(v -> {
            // The store screen is looked up from the app on each tap.
            Class ticketStoreActivity = CsdkUtils.getTicketStoreActivity(app);
            RLUtils.callActivity(activity, ticketStoreActivity);
        });
        // Called last so that its config-driven visibility overrides the VISIBLE set in
        // initToolbar.
        checkFavorite();
    }

    private void fetchTripOverviewDetail(String tripId) {
        app.getSdkDatabase().generalDao().getTripSchedules(tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<TripScheduleItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<TripScheduleItem> tripScheduleItems) {
                        // Rows are appended to the shared list rather than replacing it, then the
                        // whole adapter is refreshed.
                        FerrySDKTripOverviewActivity.this.tripScheduleItems.addAll(tripScheduleItems);
                        tripDetailStopAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void fetchRouteLongName(String tripId){
        app.getSdkDatabase().generalDao().getRouteLongNameForTripId(tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Overwrites the schedule item's name that init showed first.
                        binding.tvRouteName.setText(s);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void redirectToTrip(TripScheduleItem tripScheduleItem) {
        // Defined first but run only when the service-id query below succeeds; it looks up stops
        // for those service ids and the tapped item's stop id.
        RLUtilsCallback<String[]> callback = serviceIds -> app.getSdkDatabase().stopDao()
                .getStopsWithTerminalRouteColors(serviceIds, tripScheduleItem.getStopId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<StopWithRouteColor> stops) {
                        // With no matching stop, the screen stays where it is.
                        if (stops.size() < 1) {
                            return;
                        }

                        // Only the first match is used.
                        StopWithRouteColor stop = stops.get(0);

                        Bundle bundle = new Bundle();
                        bundle.putParcelable("stop", stop);
                        // The stop goes under "stop", the same key this screen reads in onCreate.
                        RLUtils.callActivityWithExtras(activity, FerrySDKScheduleActivity.class, false, bundle);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

        // Today as yyyyMMdd in the configured timezone, so the day used is the configured one
        // rather than the device's.
        String todayIntDate = RLDateUtils.getTodayDateString("yyyyMMdd", app.getConfig().getTimezone());
        RLDateUtils.isWeekend(todayIntDate, "yyyyMMdd", app.getConfig().getTimezone());
        // The weekday flags come from that same date, so both name the same day.
        CalendarDayModel dayModel = CalendarDayModel.generateCalendarDay(RLDateUtils.getDate(todayIntDate, "yyyyMMdd"));

        // Asks for the service ids running on that date, using the date and that day's weekday
        // flags.
        app.getSdkDatabase().generalDao().getServiceIds(todayIntDate, dayModel.getMonday(),
                dayModel.getTuesday(), dayModel.getWednesday(),
                dayModel.getThursday(), dayModel.getFriday(),
                dayModel.getSaturday(), dayModel.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(String[] serviceIds) {
                        callback.callbackCall(serviceIds);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    private void checkFavorite(){
        // Hidden entirely when the config hides favorites; the stored state below is still read
        // and applied.
        binding.layoutToolbar.ivFavorite.setVisibility(app.getConfig().isHideFavorites() ? View.GONE: View.VISIBLE);

        // The stop extra's id is the favorite key; vessel info's stop id is used only when no stop
        // was passed, and with neither nothing is set.
        if(stopWithRouteColor == null){
            if(vesselInfo != null){
                setFavorite(app.getSdkFavoritesManager().isFavorite(vesselInfo.getStopId()));
            }

            return;
        }

        setFavorite(app.getSdkFavoritesManager().isFavorite(stopWithRouteColor.getId()));
    }

    /**
     * Each call also writes to the favorites store, including the call from checkFavorite, which
     * writes back the value it just read.
     */
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        binding.layoutToolbar.ivFavorite.setImageResource(favorite ? R.drawable.ic_fsdk_star_yellow :
                R.drawable.ic_fsdk_star_border_gray);

        // With neither a stop nor vessel info, only the field and the icon change.
        if(stopWithRouteColor == null){
            if(vesselInfo != null){
                app.getSdkFavoritesManager().setFavoriteStopId(vesselInfo.getStopId(), favorite);
            }

            return;
        }

        app.getSdkFavoritesManager().setFavoriteStopId(stopWithRouteColor.getId(), favorite);
    }

    public boolean isFavorite() {
        return favorite;
    }

    @Override
    protected void onDestroy() {
        // The queries' subscriptions are disposed so their callbacks do not touch the views after
        // destroy.
        mCompositeDisposable.clear();
        super.onDestroy();
    }
}
