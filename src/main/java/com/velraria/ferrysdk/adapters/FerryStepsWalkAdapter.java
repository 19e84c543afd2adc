/*
 * Lists the walking instructions of a Mapbox directions leg, one row per LegStep. Each row shows
 * the maneuver instruction text and the step distance, turned into an imperial string by
 * AssetUtils.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryStepsWalkBinding;
import com.velraria.ferrysdk.utils.AssetUtils;
import com.mapbox.api.directions.v5.models.LegStep;

import java.util.List;

public class FerryStepsWalkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Steps are shown in list order, and the list is kept by reference, not copied.
     */
    private List<LegStep> stepList;

    public FerryStepsWalkAdapter(Activity activity, List<LegStep> stepList) {
        this.activity = activity;
        this.stepList = stepList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryStepsWalkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_steps_walk, viewGroup, false);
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
        // A null step list yields zero rows.
        return stepList != null ? stepList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryStepsWalkBinding binding;

        private MyViewHolder(RowFerryStepsWalkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // With no step list the row shows the arrival message and an empty distance instead of
            // reading a step.
            if (stepList == null) {
                binding.tvWalkTitle.setText("You have arrived at your destination");
                binding.tvWalkDistance.setText("");
                return;
            }
            LegStep step = stepList.get(position);
            // Mapbox supplies the instruction as display text, so no formatting is applied here.
            binding.tvWalkTitle.setText(step.maneuver().instruction());
            // Mapbox reports step distance in meters; AssetUtils turns it into the imperial string
            // shown.
            binding.tvWalkDistance.setText(AssetUtils.getMetricToImperialString(step.distance()));
        }
    }
}
