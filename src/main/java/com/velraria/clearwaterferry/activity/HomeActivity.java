/*
 * Starts the SDK's home activity from onCreate and finishes at once, so this screen is never left
 * on the back stack.
 */
package com.velraria.clearwaterferry.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.clearwaterferry.R;
import com.velraria.clearwaterferry.databinding.ActivityHomeBinding;
import com.velraria.ferrysdk.activities.FerrySDKHomeActivity;

/**
 * The app's home: hands on to the SDK's home screen.
 */
public class HomeActivity extends BaseActivity {
    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated and bound, though none of its views is read afterwards.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        startActivity(new Intent(this, FerrySDKHomeActivity.class));
        finish();
    }
}
