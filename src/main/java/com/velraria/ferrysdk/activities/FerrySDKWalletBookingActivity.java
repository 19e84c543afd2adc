/*
 * Shows the tickets of one wallet tour. The GroupedBarcode passed under "passes_list" gives the
 * title, and its barcodes are regrouped by booking id into the list adapter. Glide loads the three
 * decorative images before the tickets are set up.
 */
package com.velraria.ferrysdk.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryWalletBookingAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkwalletBookingBinding;
import com.velraria.ferrysdk.models.GroupedBarcode;
import com.velraria.ferrysdk.utils.RouteTicketUtils;

import java.util.List;

public class FerrySDKWalletBookingActivity extends FerryBaseActivity {
    private ActivityFerrySdkwalletBookingBinding binding;
    private GroupedBarcode groupedBarcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkwallet_booking);

        configureAnimation();

        // configureTickets dereferences groupedBarcode, so the caller must put this extra in the
        // intent.
        if (getIntent().getParcelableExtra("passes_list") != null) {
            groupedBarcode = getIntent().getParcelableExtra("passes_list");
        }

        configureTickets(groupedBarcode);
    }

    private void configureTickets(GroupedBarcode groupedBarcode) {
        binding.tvTitle.setText(groupedBarcode.getTourName());
        // Produces one entry per booking, so a tour's barcodes are split into their separate
        // bookings.
        List<GroupedBarcode> listGroupedByBookingId = RouteTicketUtils.getTicketGroupedByBookingId(groupedBarcode.getBarcodes());
        FerryWalletBookingAdapter bookingAdapter = new FerryWalletBookingAdapter(this, listGroupedByBookingId);
        binding.rvTickets.setAdapter(bookingAdapter);
    }

    private void configureAnimation(){
        Glide.with(this).load(R.drawable.img_boat).into(binding.ivBoat);
        Glide.with(this).load(R.drawable.img_bird).into(binding.ivBird);
        Glide.with(this).load(R.drawable.img_sealion).into(binding.ivSealion);
    }
}
