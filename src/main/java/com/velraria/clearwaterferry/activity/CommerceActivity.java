package com.velraria.clearwaterferry.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.clearwaterferry.R;
import com.velraria.clearwaterferry.databinding.ActivityCommerceBinding;
import com.velraria.clearwaterferry.model.Tour;
import com.velraria.clearwaterferry.utility.TourUtils;

/**
 * Booking of the tour passed in the serializable "tour" extra, titled with the tour.
 */
public class CommerceActivity extends BaseActivity {
    private ActivityCommerceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commerce);
        Tour tour = (Tour) getIntent().getSerializableExtra("tour");
        if (tour != null) setTitle(TourUtils.getTourTitle(tour));
    }
}
