/*
 * Shows the legs of a navigation result passed in the starting intent as a list, with a close
 * button that acts like back. The result is read from the "navigation_result" extra and handed to
 * FerryLegsAdapter.
 */
package com.velraria.ferrysdk.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryLegsAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkjourneyNavigationBinding;
import com.velraria.ferrysdk.models.NavigationResultModel;

public class FerrySDKJourneyNavigationActivity extends FerryBaseActivity {


    private ActivityFerrySdkjourneyNavigationBinding binding;
    private Activity activity = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_ferry_sdkjourney_navigation);


        initToolbar();

        // Without the "navigation_result" extra no adapter is set, so the list stays empty.
        if (getIntent().hasExtra("navigation_result")) {

            NavigationResultModel navigationResultModel = (NavigationResultModel) getIntent().getSerializableExtra("navigation_result");
            binding.rvLegsList.setAdapter(new FerryLegsAdapter(activity, navigationResultModel));

        }
    }


    private void initToolbar() {

        binding.layoutToolbar.tvTitle.setText(R.string.fsdk_trip_details);

        binding.layoutToolbar.ivClose.setVisibility(View.VISIBLE);

        // The close icon behaves like the back button.
        binding.layoutToolbar.ivClose.setOnClickListener(v -> onBackPressed());


    }


}
