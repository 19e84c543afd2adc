/*
 * Reuses FerryTicketProductAdapter's cart logic with two changes: rows are inflated from the store
 * product layout, and after a cart change the one-page checkout screen's cart is refreshed. The
 * parent's MyViewHolder is built from the new row's views, so plus, minus and the labels behave as
 * they do in the parent.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKOnepageCheckoutActivity;
import com.velraria.ferrysdk.databinding.RowFerryStoreProductBinding;
import com.velraria.ferrysdk.extras.FerryApp;
import com.velraria.ferrysdk.models.FerryProductModel;

import java.util.List;

/**
 * The ticket products of the one-page checkout, in the store's row: as FerryTicketProductAdapter,
 * refreshing that screen's cart.
 */
public class FerryStoreProductAdapter extends FerryTicketProductAdapter {

    public FerryStoreProductAdapter(Activity activity, List<FerryProductModel> products, List<FerryProductModel> cart, FerryApp app) {
        super(activity, products, cart, app);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryStoreProductBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_store_product, viewGroup, false);
        // The holder takes plain views, which lets this other binding class feed the parent's
        // holder. The layout must have ivPlus, ivMinus, tvName, tvPrice and tvCount.
        return new MyViewHolder(binding.getRoot(), binding.ivPlus, binding.ivMinus, binding.tvName, binding.tvPrice, binding.tvCount);
    }

    /** The screen recounts the cart. */
    @Override
    protected void cartChanged() {
        // Only the cart is refreshed here; the parent's updateTicketList call is not made. In any
        // other host, cart changes are kept but nothing is told.
        if (activity instanceof FerrySDKOnepageCheckoutActivity) {
            ((FerrySDKOnepageCheckoutActivity) activity).updateShoppingCart();
        }
    }
}
