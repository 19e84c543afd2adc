package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkpassActivationHistoryBinding;

/** History of the pass activations. */
public class FerrySDKPassActivationHistory extends FerryBaseActivity {

    private ActivityFerrySdkpassActivationHistoryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkpass_activation_history);
    }
}
