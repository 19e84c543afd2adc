/*
 * Lists the stops of a ferry leg, one row per stop, with the stop name beside a connecting line
 * and a filled circle. Both are drawn in the single route color given to the constructor. Every
 * row uses that same color, converted by RLUtils for the line background and for the circle icon.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryStepsFerryBinding;
import com.velraria.ferrysdk.models.gtfs.Stop;
import com.velraria.rlutils.RLUtils;

import java.util.List;

public class FerryStepsFerryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<Stop> stopsList;
    /**
     * The color string is passed unchanged to RLUtils on each bind; it is not parsed or checked
     * here.
     */
    private String color;

    public FerryStepsFerryAdapter(Activity activity, List<Stop> stopsList, String color) {
        this.activity = activity;
        this.stopsList = stopsList;
        this.color = color;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryStepsFerryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_steps_ferry, viewGroup, false);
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
        // A null stop list is shown as an empty list instead of throwing.
        return stopsList != null ? stopsList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryStepsFerryBinding binding;

        private MyViewHolder(RowFerryStepsFerryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // Only the stop name is read from each Stop, and the position indexes the list
            // directly.
            binding.tvFerryTitle.setText(stopsList.get(position).getStopName());
            binding.llLine.setBackgroundColor(RLUtils.getColor(color));
            binding.ivCircle.setImageDrawable(RLUtils.getCircleFillImage(color));
        }
    }
}
