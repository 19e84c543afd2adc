/*
 * Lists the configured timed-ticketing stops by name and opens the native checkout with the tapped
 * stop as the "stop" extra.
 */
package com.velraria.ferrysdk.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.google.common.collect.Collections2;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkdepartureSelectionBinding;
import com.velraria.ferrysdk.models.configs.Stop;

import java.util.ArrayList;
import java.util.List;

/** Choice of the departure for timed ticketing: a stop opens the native checkout with it as the departure. */
public class FerrySDKDepartureSelectionActivity extends FerryBaseActivity {

    private ActivityFerrySdkdepartureSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkdeparture_selection);
        List<Stop> stops = app.getConfig().getTimedTicketingStops();
        // Guava's transform gives a live view of the names, copied into an ArrayList for the
        // adapter; row positions match indices in stops.
        binding.lvStops.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>(Collections2.transform(stops, Stop::getName))));
        binding.lvStops.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, FerrySDKNativeCheckoutActivity.class).putExtra("stop", stops.get(position))));
    }
}
