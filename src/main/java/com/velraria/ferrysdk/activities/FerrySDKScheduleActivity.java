/*
 * Lists today's remaining departures from the "stop" extra in the configured timezone. The route
 * ids come from the "stop_filter" route when given, else from the stop's comma-separated route
 * ids, else from the database; today's service ids, found from the date and its weekday flags, and
 * those routes then drive the schedule query for the stop from the current time on. Each row's
 * ScheduleItem sits at the same index in schedule, which the click handler uses to open the trip
 * overview.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkscheduleBinding;
import com.velraria.ferrysdk.models.CalendarDayModel;
import com.velraria.ferrysdk.models.gtfs.query.RouteFilter;
import com.velraria.ferrysdk.models.gtfs.query.ScheduleItem;
import com.velraria.ferrysdk.models.gtfs.query.StopWithRouteColor;
import com.velraria.rlutils.RLDateUtils;
import com.velraria.rlutils.RLUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Today's departures from the "stop" (StopWithRouteColor) on its routes (its route ids, else the routes
 * that serve it), or on the "stop_filter" route alone, from now on; a departure opens the trip overview with "stop", "schedule_item" and "is_today".
 */
public class FerrySDKScheduleActivity extends FerryBaseActivity {
    private ActivityFerrySdkscheduleBinding binding;
    /**
     * Index-aligned with the adapter's rows; filled in the same order as the rows are added.
     */
    private final List<ScheduleItem> schedule = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkschedule);
        StopWithRouteColor stop = getIntent().getParcelableExtra("stop");
        String filter = getIntent().getStringExtra("stop_filter");
        binding.tvTitle.setText(stop != null ? stop.getName() : getString(R.string.fsdk_schedules));
        // Without a stop only the generic title is shown and nothing is loaded.
        if (stop == null) return;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.lvSchedule.setAdapter(adapter);
        binding.lvSchedule.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("stop", stop);
            bundle.putParcelable("schedule_item", schedule.get(position));
            bundle.putBoolean("is_today", true);
            RLUtils.callActivityWithExtras(activity, FerrySDKTripOverviewActivity.class, false, bundle);
        });

        // Each "today" date and time below is taken in this timezone. For route ids, a filter "R3"
        // gives ["R3"] and stop route ids "R1,R2" give ["R1", "R2"].
        String tz = app.getConfig().getTimezone();
        // A stop from the one-stop query carries no route ids: its routes come from the database.
        Single<String[]> routeIds = filter != null ? Single.just(new String[]{filter}) : stop.getRouteIds() != null ? Single.just(stop.getRouteIds().split(","))
                : app.getSdkDatabase().stopDao().getRouteFilterForStop(stop.getId()).map(routes -> routes.stream().map(RouteFilter::getId).toArray(String[]::new));
        // Today's date string is parsed back into a calendar day to get its weekday flags for the
        // service-id lookup.
        CalendarDayModel day = CalendarDayModel.generateCalendarDay(RLDateUtils.getDate(RLDateUtils.getTodayDateString("yyyyMMdd", tz), "yyyyMMdd"));
        // Service ids resolve first, then route ids, and the schedule query gets both with the
        // stop id, the current HH:mm:ss and the current epoch millis.
        mCompositeDisposable.add(app.getSdkDatabase().generalDao().getServiceIds(RLDateUtils.getTodayDateString("yyyyMMdd", tz),
                        day.getMonday(), day.getTuesday(), day.getWednesday(), day.getThursday(), day.getFriday(), day.getSaturday(), day.getSunday())
                .flatMap(serviceIds -> routeIds.flatMap(ids -> app.getSdkDatabase().generalDao().getSchedule(stop.getId(), ids, Arrays.asList(serviceIds),
                        RLDateUtils.getTodayDateString("HH:mm:ss", tz), System.currentTimeMillis())))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // Items are kept before rows are added so a tapped position finds its
                    // ScheduleItem.
                    schedule.addAll(items);
                    for (ScheduleItem item : items) {
                        // "14:05:00" is cut to "14:05", then followed by the item's name, " to "
                        // and its headsign.
                        adapter.add(item.getDepartureTime().substring(0, 5) + "  " + item.getName() + " to " + item.getHeadsign());
                    }
                }, Throwable::printStackTrace));
    }
}
