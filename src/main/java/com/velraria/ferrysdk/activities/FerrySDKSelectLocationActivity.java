package com.velraria.ferrysdk.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkselectLocationBinding;
import com.velraria.ferrysdk.models.NavigationResultModel;

/** Choice of the start and end of a journey. */
public class FerrySDKSelectLocationActivity extends FerryBaseActivity {

    private ActivityFerrySdkselectLocationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkselect_location);
    }

    /** Opens the journey screen on the chosen route. */
    public void navigateToWalkingDirections(NavigationResultModel resultModel) {
        startActivity(new Intent(this, FerrySDKJourneyNavigationActivity.class).putExtra("navigation_result", resultModel));
    }
}
