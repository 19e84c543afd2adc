/*
 * Shows the routes that serve a stop as a row of labels, each in its route color when the feed
 * gives one. Tapping a label passes its RouteFilter to the callback supplied by the caller, which
 * decides what happens next. The adapter keeps no selection state of its own, and it only reads
 * the list.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryScheduleItemFilterBinding;
import com.velraria.ferrysdk.models.gtfs.query.RouteFilter;
import com.velraria.rlutils.RLUtils;
import com.velraria.rlutils.RLUtilsCallback;

import java.util.List;

/**
 * One chip per route serving a stop, in the route color. A tap hands the route to the callback.
 */
public class FerryScheduleItemFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<RouteFilter> routeFilters;
    /**
     * Called from the click listener with the tapped route. It must be non-null once rows can be
     * tapped.
     */
    private RLUtilsCallback<RouteFilter> callback;

    public FerryScheduleItemFilterAdapter(Activity activity, List<RouteFilter> routeFilters, RLUtilsCallback<RouteFilter> callback) {
        this.activity = activity;
        this.routeFilters = routeFilters;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryScheduleItemFilterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_schedule_item_filter, viewGroup, false);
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
        return routeFilters != null ? routeFilters.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryScheduleItemFilterBinding binding;

        private MyViewHolder(RowFerryScheduleItemFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.tvRouteName.setOnClickListener(view -> {
                // getAdapterPosition is negative (NO_POSITION) while a row is being removed or
                // before pending changes are laid out. Such taps are dropped instead of reading
                // index -1.
                if (getAdapterPosition() < 0) return;
                callback.callbackCall(routeFilters.get(getAdapterPosition()));
            });
        }

        private void bind(int position) {
            RouteFilter routeFilter = routeFilters.get(position);
            // The short name when the feed has one, otherwise the long name.
            String name = routeFilter.getRouteShortName();
            // For example, a route with an empty short name and the long name "Harbor Loop" shows
            // "Harbor Loop".
            binding.tvRouteName.setText(name != null && !name.isEmpty() ? name : routeFilter.getRouteLongName());
            // The feed's color string goes to RLUtils.getColor as is. A null or empty color skips
            // the call, and the background is not touched.
            if (routeFilter.getRouteColor() != null && !routeFilter.getRouteColor().isEmpty()) binding.tvRouteName.setBackgroundColor(RLUtils.getColor(routeFilter.getRouteColor()));
        }
    }
}
