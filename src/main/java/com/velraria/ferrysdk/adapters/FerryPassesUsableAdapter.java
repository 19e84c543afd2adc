/*
 * Lists groups of passes that can still be activated. Each row shows the tour name, how many
 * passes the group holds, and a pending quantity chosen with plus and minus. The pending quantity
 * is stored on the group model itself, so the chosen counts stay in the caller's list and can be
 * read from there. Each tap changes the model first and then calls notifyItemChanged for that row,
 * which rebinds it to show the new count.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryPassUsableBinding;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;

import java.util.List;

/**
 * Passes that can be used, grouped by product. Plus and minus choose how many of each to activate
 * (0 to the group size).
 */
public class FerryPassesUsableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<FerrySDKGroupedPassModel> usableList;

    public FerryPassesUsableAdapter(Activity activity, List<FerrySDKGroupedPassModel> usableList, List<FerrySDKGroupedPassModel> inUseList) {
        this.activity = activity;
        this.usableList = usableList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryPassUsableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_pass_usable, viewGroup, false);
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
        return usableList != null ? usableList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryPassUsableBinding binding;

        private MyViewHolder(RowFerryPassUsableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listeners read the position at click time, not at bind time, so they keep
            // pointing at the right group after rows move or are recycled.
            binding.ivPlus.setOnClickListener(view -> {
                FerrySDKGroupedPassModel group = usableList.get(getAdapterPosition());
                // Capped at the group size. For example, with 3 passes and a pending 3, plus
                // changes nothing, though the row is still redrawn.
                if (group.getPendingUseQty() < group.getPasses().size()) group.setPendingUseQty(group.getPendingUseQty() + 1);
                notifyItemChanged(getAdapterPosition());
            });
            binding.ivMinus.setOnClickListener(view -> {
                FerrySDKGroupedPassModel group = usableList.get(getAdapterPosition());
                // Never goes below 0; minus at 0 leaves the count there.
                if (group.getPendingUseQty() > 0) group.setPendingUseQty(group.getPendingUseQty() - 1);
                notifyItemChanged(getAdapterPosition());
            });
        }

        private void bind(int position) {
            FerrySDKGroupedPassModel group = usableList.get(position);
            binding.tvName.setText(group.getPasses().get(0).getTourName());
            // The group size fills the placeholder of the fsdk_available_count string.
            binding.tvAvailable.setText(activity.getString(R.string.fsdk_available_count, group.getPasses().size()));
            // Shows the pending quantity kept on the model, so the count survives scrolling away
            // and back.
            binding.tvCount.setText(String.valueOf(group.getPendingUseQty()));
        }
    }
}
