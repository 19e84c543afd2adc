/*
 * Lists groups of passes locked to another device, one row per group. Each row shows the pass
 * count and tour name plus a fixed notice from the fsdk_locked_on_other_device string. The rows
 * have no click handling, so the list is for display only. The constructor keeps only the locked
 * list.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryPassLockedBinding;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;

import java.util.List;

/**
 * Passes locked to another device, grouped by product; they cannot be used here.
 */
public class FerryPassesLockedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<FerrySDKGroupedPassModel> lockedList;

    public FerryPassesLockedAdapter(Activity activity, List<FerrySDKGroupedPassModel> lockedList, List<FerrySDKGroupedPassModel> inUseList, List<FerrySDKGroupedPassModel> usableList) {
        this.activity = activity;
        this.lockedList = lockedList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryPassLockedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_pass_locked, viewGroup, false);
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
        // A null list shows as an empty list.
        return lockedList != null ? lockedList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryPassLockedBinding binding;

        private MyViewHolder(RowFerryPassLockedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(int position) {
            FerrySDKGroupedPassModel group = lockedList.get(position);
            // The count is the group size and the name comes from the first pass, so each group
            // needs at least one pass. For example, 4 locked passes of "Bay Shuttle" show "4 x Bay
            // Shuttle".
            binding.tvName.setText(String.format("%d x %s", group.getPasses().size(), group.getPasses().get(0).getTourName()));
            // Set from a resource id on every bind, so the notice follows the device language and
            // is the same on each row.
            binding.tvInfo.setText(R.string.fsdk_locked_on_other_device);
        }
    }
}
