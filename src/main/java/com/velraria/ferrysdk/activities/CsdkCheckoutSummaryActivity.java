package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityCsdkCheckoutSummaryBinding;

/** The native checkout's summary: the cart, coupons, total and payment. */
public class CsdkCheckoutSummaryActivity extends FerryBaseActivity {

    private ActivityCsdkCheckoutSummaryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_checkout_summary);
    }
}
