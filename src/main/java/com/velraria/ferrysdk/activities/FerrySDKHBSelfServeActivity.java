/*
 * Fetches the reservation for the "order" extra's order id again through the SDK order manager,
 * showing a loading state until the callback arrives. It then shows either a not-found state or
 * the first match's confirmation number, order number and product names.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gturedi.views.CustomStateOptions;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkhbselfServeBinding;
import com.velraria.ferrysdk.models.OrderModel;

/** The reservation of the "order" extra (its order id), fetched again: confirmation number, order number, products. */
public class FerrySDKHBSelfServeActivity extends FerryBaseActivity {

    private ActivityFerrySdkhbselfServeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkhbself_serve);
        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_view_this_reservation);
        // Only this extra's order id is used; the rest of the order comes from the fresh lookup.
        OrderModel order = getIntent().getParcelableExtra("order");
        binding.stateful.showLoading();
        app.getSdkOrderManager().getOrderBy(null, null, order.getOrderId(), false, false, list -> {
            // A null or empty result both show the same not-found state.
            if (list == null || list.isEmpty()) {
                binding.stateful.showCustom(new CustomStateOptions().message("Unable to find your reservation").image(R.drawable.ic_fsdk_ticket_diagonal));
                return;
            }
            OrderModel found = list.get(0);
            // For booking id B and order id O the text has the confirmation line for B, the order
            // line for O, then one line per product name.
            StringBuilder text = new StringBuilder(getString(R.string.fsdk_confirmation_number, found.getBookingId()))
                    .append('\n').append(getString(R.string.fsdk_order_number, found.getOrderId()));
            if (found.getProducts() != null) found.getProducts().forEach(p -> text.append('\n').append(p.getName()));
            binding.tvOrder.setText(text);
            binding.stateful.showContent();
        });
    }
}
