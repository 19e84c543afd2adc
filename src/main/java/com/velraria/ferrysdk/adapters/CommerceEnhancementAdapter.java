/*
 * Binds a list of enhancement names to RecyclerView rows, setting one text view per row. Rows are
 * inflated through data binding, and each holder keeps its binding so that later binds only reset
 * the text.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowCommerceEnhancementBinding;

import java.util.List;

/**
 * Lists the enhancements that can be added to the booking, one row each.
 */
public class CommerceEnhancementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * The adapter keeps this list as given; a null list shows zero rows.
     */
    private List<String> enhancements;

    public CommerceEnhancementAdapter(Activity activity, List<String> enhancements) {
        this.activity = activity;
        this.enhancements = enhancements;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowCommerceEnhancementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_commerce_enhancement, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The type check guards the cast, though onCreateViewHolder only ever creates
        // MyViewHolder.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, so an adapter built before the data arrives shows an empty list.
        return enhancements != null ? enhancements.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowCommerceEnhancementBinding binding;

        private MyViewHolder(RowCommerceEnhancementBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            // The position comes straight from onBindViewHolder, so it is always within the list's
            // size.
            binding.tvName.setText(enhancements.get(position));
        }
    }
}
