package com.velraria.ferrysdk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryStoreCartAdapter;
import com.velraria.ferrysdk.databinding.ActivityCsdkCheckoutSummaryBinding;
import com.velraria.ferrysdk.models.FerryProductModel;

import java.util.ArrayList;

/**
 * The native checkout's summary: the cart, coupons, total and payment. The native checkout hands on
 * no tickets yet, so the cart is empty and purchase and coupons are refused as on an empty cart.
 */
public class CsdkCheckoutSummaryActivity extends FerryBaseActivity {

    private ActivityCsdkCheckoutSummaryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_checkout_summary);
        binding.rvCart.setAdapter(new FerryStoreCartAdapter(this, new ArrayList<FerryProductModel>(), app));
        binding.tvTotal.setText("$" + String.format("%.02f", 0f));
        binding.tvTotal.setTextColor(app.getConfig().getPrimaryColorInt());
        binding.tvPurchaseNotes.setText(app.getConfig().getPurchaseNotes());
        binding.tvApplyCoupon.setVisibility(app.getPropertyConfigManager().isEnabledCouponInApp() ? View.VISIBLE : View.GONE);
        binding.llSelectPaymentMethod.setOnClickListener(v -> startActivity(new Intent(this, FerrySDKManagePaymentsActivity.class)));
        View.OnClickListener emptyCart = v -> Toast.makeText(this, R.string.fsdk_empty_cart_checkout_warning, Toast.LENGTH_SHORT).show();
        binding.tvApplyCoupon.setOnClickListener(emptyCart);
        binding.btnPurchaseTicket.setOnClickListener(emptyCart);
    }
}
