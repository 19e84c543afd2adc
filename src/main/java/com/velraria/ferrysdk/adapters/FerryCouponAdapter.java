/*
 * Lists the coupons held on the cart, showing each code and its discount. The remove icon hands
 * the coupon at the tapped position to removeCoupon on whichever of the two checkout activities
 * hosts the list. Under any other host the tap has no effect.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKCheckoutActivity;
import com.velraria.ferrysdk.activities.FerrySDKOnepageCheckoutActivity;
import com.velraria.ferrysdk.databinding.RowFerryCouponBinding;
import com.velraria.ferrysdk.models.CouponHold;

import java.util.List;

/**
 * Coupons held on the cart with their discount. The remove icon asks the checkout screen to drop
 * the coupon.
 */
public class FerryCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * Read by both bind and the remove listener; a null list shows no rows.
     */
    private List<CouponHold> couponHolds;

    public FerryCouponAdapter(Activity activity, List<CouponHold> couponHolds) {
        this.activity = activity;
        this.couponHolds = couponHolds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryCouponBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_coupon, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Guarded cast; this adapter creates only MyViewHolder.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, so a cart without coupons shows nothing.
        return couponHolds != null ? couponHolds.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryCouponBinding binding;

        private MyViewHolder(RowFerryCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, and the position is read at tap time so a recycled row removes
            // the coupon it currently shows.
            binding.ivRemove.setOnClickListener(view -> {
                CouponHold couponHold = couponHolds.get(getAdapterPosition());
                // Checks the host type because only the two checkout screens have removeCoupon. A
                // coupon can only be dropped from those screens.
                if (activity instanceof FerrySDKCheckoutActivity) ((FerrySDKCheckoutActivity) activity).removeCoupon(couponHold);
                else if (activity instanceof FerrySDKOnepageCheckoutActivity) ((FerrySDKOnepageCheckoutActivity) activity).removeCoupon(couponHold);
            });
        }

        private void bind(int position) {
            CouponHold couponHold = couponHolds.get(position);
            binding.tvCouponCode.setText(couponHold.getCouponCode());
            // Formats to two decimals with a leading "-$". For example, a discount of 3.5 shows as
            // "-$3.50".
            binding.tvDiscount.setText("-$" + String.format("%.02f", couponHold.getTotalDiscount()));
        }
    }
}
