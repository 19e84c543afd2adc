/*
 * Binds a list of grouped pass orders to rows. onCreateViewHolder inflates the row layout through
 * data binding and wraps it in MyViewHolder, and onBindViewHolder passes the position to that
 * holder's bind. bind reads the group at that position. Each text on the row comes from the
 * group's first pass, except the pass count, which is the group size. The adapter keeps the
 * caller's list reference, so the rows follow that list once the caller notifies the adapter of
 * changes.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.RowFerryOrderHistoryBinding;
import com.velraria.ferrysdk.models.FerrySDKGroupedPassModel;
import com.velraria.ferrysdk.models.FerrySDKPassModel;
import com.velraria.rlutils.RLDateUtils;

import java.util.Date;
import java.util.List;

/**
 * One row per order: its number, what it holds and the purchase date.
 */
public class FerryOrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * A null list shows as zero rows through getItemCount, so bind is called only when the list
     * has entries.
     */
    private List<FerrySDKGroupedPassModel> orderList;

    public FerryOrderHistoryAdapter(Activity activity, List<FerrySDKGroupedPassModel> orderList) {
        this.activity = activity;
        this.orderList = orderList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryOrderHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_order_history, viewGroup, false);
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
        return orderList != null ? orderList.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryOrderHistoryBinding binding;

        private MyViewHolder(RowFerryOrderHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills the three texts of one row from the group at the given position. It runs again for
         * each position a recycled holder is given.
         */
        private void bind(int position) {
            FerrySDKGroupedPassModel order = orderList.get(position);
            // The group must hold at least one pass, since get(0) on an empty group throws. The
            // order id, tour name and date all come from this first pass.
            FerrySDKPassModel firstPass = order.getPasses().get(0);
            // The order id fills the placeholder of the fsdk_order_number string.
            binding.tvOrderId.setText(activity.getString(R.string.fsdk_order_number, firstPass.getOrderId()));
            // For example, 3 passes of "Harbor Loop" show "3 x Harbor Loop".
            binding.tvName.setText(String.format("%d x %s", order.getPasses().size(), firstPass.getTourName()));
            // Pass dates are epoch seconds.
            binding.tvDate.setText(RLDateUtils.getDateString(new Date(firstPass.getDate() * 1000L), "MM/dd/yyyy", false, null));
        }
    }
}
