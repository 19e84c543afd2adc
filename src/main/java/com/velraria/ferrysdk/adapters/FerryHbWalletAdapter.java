/*
 * Lists stored season-pass orders, showing the confirmation and order numbers through string
 * resources. Tapping a row passes that OrderModel as a parcelable under "order" to
 * FerrySDKHBSelfServeActivity. The listener is attached once per holder and looks up the order at
 * tap time.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKHBSelfServeActivity;
import com.velraria.ferrysdk.databinding.RowFerryHbTicketsProductBinding;
import com.velraria.ferrysdk.models.OrderModel;
import com.velraria.rlutils.RLUtils;

import java.util.List;

/**
 * Stored season-pass orders: the confirmation number and the order number; a row opens its reservation.
 */
public class FerryHbWalletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Shared by bind and the click listener; a null list shows no rows.
     */
    private List<OrderModel> orders;

    public FerryHbWalletAdapter(Activity activity, List<OrderModel> orders) {
        this.activity = activity;
        this.orders = orders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryHbTicketsProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_hb_tickets_product, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Guarded cast; no other holder type is created.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so an empty wallet shows an empty list.
        return orders != null ? orders.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryHbTicketsProductBinding binding;

        private MyViewHolder(RowFerryHbTicketsProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The whole row is the touch target. getAdapterPosition picks the order now bound to
            // this possibly recycled row.
            binding.getRoot().setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The order travels as a parcelable, so the next screen gets it without loading it
                // again.
                bundle.putParcelable("order", orders.get(getAdapterPosition()));
                RLUtils.callActivityWithExtras(activity, FerrySDKHBSelfServeActivity.class, false, bundle);
            });
        }

        private void bind(int position) {
            OrderModel order = orders.get(position);
            // Both numbers go through format string resources, so the label text and its placement
            // are set per language.
            binding.tvBookingId.setText(activity.getString(R.string.fsdk_confirmation_number, order.getBookingId()));
            binding.tvOrderId.setText(activity.getString(R.string.fsdk_order_number, order.getOrderId()));
        }
    }
}
