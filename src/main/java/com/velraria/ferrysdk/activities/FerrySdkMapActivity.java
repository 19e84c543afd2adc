/*
 * Shows the map screen by putting a MapWrapperFragment into the tour-list layout's fragment
 * container.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityCsdkTourListBinding;
import com.velraria.ferrysdk.fragments.MapWrapperFragment;

public class FerrySdkMapActivity extends FerryBaseActivity {

    private ActivityCsdkTourListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_csdk_tour_list);

        // Only on first creation; after recreation the fragment manager restores the existing
        // "MapFragment" instead of replacing it.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MapWrapperFragment(), "MapFragment").commit();
    }
}
