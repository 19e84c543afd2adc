package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkaudioTourBinding;

/** Plays the chosen audio tour of the selected location. */
public class FerrySDKAudioTourActivity extends FerryBaseActivity {

    private ActivityFerrySdkaudioTourBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkaudio_tour);
    }
}
