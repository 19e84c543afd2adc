/*
 * Lists the legs of a NavigationResultModel's origin-to-destination walking route. Each row shows
 * the leg's optional summary and its whole-minute duration, and nests a FerryStepsWalkAdapter of
 * that leg's steps. When the model has no walking route, the list is empty.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mapbox.api.directions.v5.models.RouteLeg;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryJourneyPlanningStepsBinding;
import com.velraria.ferrysdk.models.NavigationResultModel;

import java.util.List;

/**
 * One row per leg of the chosen walking route: its summary and duration, then its walking steps.
 */
public class FerryLegsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Null when the model has no walking route; getItemCount then returns zero.
     */
    private List<RouteLeg> legs;

    public FerryLegsAdapter(Activity activity, NavigationResultModel navigationResultModel) {
        this.activity = activity;
        // Takes the legs once at construction, so a later change to the model's route is not
        // reflected.
        this.legs = navigationResultModel.getOriginToDestinationWalkingRoute() != null ? navigationResultModel.getOriginToDestinationWalkingRoute().legs() : null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryJourneyPlanningStepsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_journey_planning_steps, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Guarded cast; only MyViewHolder is created.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when no route was present at construction.
        return legs != null ? legs.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryJourneyPlanningStepsBinding binding;

        private MyViewHolder(RowFerryJourneyPlanningStepsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            RouteLeg leg = legs.get(position);
            // Mapbox gives the leg duration in seconds; whole minutes are shown.
            int minutes = leg.duration() != null ? (int) (leg.duration() / 60) : 0;
            // The summary and separator come first only when the summary is non-empty. The
            // duration is truncated, not rounded: 754 seconds shows as 12 minutes, and a missing
            // duration shows 0.
            String summary = leg.summary() != null && !leg.summary().isEmpty() ? leg.summary() + " · " : "";
            binding.tvLegTitle.setText(summary + activity.getString(R.string.fsdk_walk_minutes, minutes));
            // A new step adapter is built on each bind, so a recycled row always shows the steps
            // of its current leg.
            binding.rvSteps.setAdapter(new FerryStepsWalkAdapter(activity, leg.steps()));
        }
    }
}
