package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkhbselfServeBinding;

/** Self-serve page of a season-pass order. */
public class FerrySDKHBSelfServeActivity extends FerryBaseActivity {

    private ActivityFerrySdkhbselfServeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkhbself_serve);
    }
}
