/*
 * Shows the stops of one trip as a vertical list, each row with a circle in the route color, the
 * stop name and its departure time. The row whose name equals the stop name given to the
 * constructor is bold. On today's trip, stops whose departure is earlier than the current time in
 * the configured zone get the first of two text colors. Tapping a row asks a
 * FerrySDKTripOverviewActivity host to open that stop's trip. The time zone comes from the
 * FerryApp taken from the activity's application.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKTripOverviewActivity;
import com.velraria.ferrysdk.databinding.RowFerryTripDetailStopBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.gtfs.query.TripScheduleItem;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.velraria.rlutils.RLDateUtils;

import java.util.List;

/**
 * The stops of a trip on a line in the route color, with their times. The stop the rider came from
 * is bold; on today's trips, stops already passed are grayed. A tap opens that stop's schedule.
 */
public class FerryTripDetailStopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private FerryApp app;
    private List<TripScheduleItem> tripScheduleItems;
    /**
     * Compared by equals with each item name, so only an exact match is bold, and a null item name
     * is never bold.
     */
    private String stopName;
    /**
     * A packed ARGB color used for every row's circle.
     */
    private int color;
    /**
     * When false, no row is marked passed, because the comparison against today's clock is
     * skipped.
     */
    private boolean isToday;

    public FerryTripDetailStopAdapter(Activity activity, List<TripScheduleItem> tripScheduleItems, String stopName, int color, boolean isToday) {
        this.activity = activity;
        app = (FerryApp) activity.getApplication();
        this.tripScheduleItems = tripScheduleItems;
        this.stopName = stopName;
        this.color = color;
        this.isToday = isToday;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryTripDetailStopBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_trip_detail_stop, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        return tripScheduleItems != null ? tripScheduleItems.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryTripDetailStopBinding binding;

        private MyViewHolder(RowFerryTripDetailStopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.clMain.setOnClickListener(view -> {
                // A negative position means the row is leaving or not yet laid out, so the tap is
                // dropped.
                if (getAdapterPosition() < 0) return;
                if (activity instanceof FerrySDKTripOverviewActivity) ((FerrySDKTripOverviewActivity) activity).redirectToTrip(tripScheduleItems.get(getAdapterPosition()));
            });
        }

        private void bind(int position) {
            TripScheduleItem item = tripScheduleItems.get(position);
            binding.tvStopName.setText(item.getName());
            // Both cases set the typeface, so a recycled bold row turns normal again.
            binding.tvStopName.setTypeface(null, item.getName() != null && item.getName().equals(stopName) ? Typeface.BOLD : Typeface.NORMAL);
            binding.ivCircle.setImageDrawable(AssetUtils.getCircleFillImage(color));
            // GTFS times are "HH:mm:ss"; lenient parsing shows "25:10:00" as "1:10 AM".
            String time = RLDateUtils.getDateString(item.getDepartureTime(), "HH:mm:ss", "h:mm a", false, null);
            // When the formatted time is null, the raw GTFS text is shown instead.
            binding.tvTime.setText(time != null ? time : item.getDepartureTime());
            // Zero-padded times compare as text, so "08:05:00" is before "13:40:00".
            boolean passed = isToday && item.getDepartureTime().compareTo(RLDateUtils.getTodayDateString("HH:mm:ss", app.getConfig().getTimezone())) < 0;
            // Times past midnight such as "25:10:00" sort after every clock time of the day, so
            // they are never marked passed. Both views get a color on every bind, so a recycled
            // row does not keep the other color.
            binding.tvStopName.setTextColor(passed ? 0xFF9E9E9E : 0xFF212121);
            binding.tvTime.setTextColor(passed ? 0xFF9E9E9E : 0xFF212121);
        }
    }
}
