package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkdepartureSelectionBinding;

/** Choice of the departure for timed ticketing. */
public class FerrySDKDepartureSelectionActivity extends FerryBaseActivity {

    private ActivityFerrySdkdepartureSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkdeparture_selection);
    }
}
