/*
 * Binds departure-time strings to RecyclerView rows, one text view each. Holders are inflated
 * through data binding and reused; a bind only sets the row's time text from the shared list.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryTimeSelectionBinding;

import java.util.List;

/**
 * Lists the departure times offered for the chosen date, one row each.
 */
public class CommerceSelectTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Held as given; a null list gives zero rows rather than an exception.
     */
    private List<String> times;

    public CommerceSelectTimeAdapter(Activity activity, List<String> times) {
        this.activity = activity;
        this.times = times;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryTimeSelectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_time_selection, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast is guarded, though this adapter creates no other holder type.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so the list can be attached before the times are known.
        return times != null ? times.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryTimeSelectionBinding binding;

        private MyViewHolder(RowFerryTimeSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // Shows the string exactly as supplied; no time formatting happens here.
            binding.tvTime.setText(times.get(position));
        }
    }
}
