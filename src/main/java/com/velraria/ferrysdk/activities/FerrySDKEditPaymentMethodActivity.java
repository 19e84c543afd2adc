package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkeditPaymentMethodBinding;

/** Edit of one stored payment method. */
public class FerrySDKEditPaymentMethodActivity extends FerryBaseActivity {

    private ActivityFerrySdkeditPaymentMethodBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkedit_payment_method);
    }
}
