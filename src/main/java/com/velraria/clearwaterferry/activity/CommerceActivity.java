package com.velraria.clearwaterferry.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.velraria.clearwaterferry.R;
import com.velraria.clearwaterferry.databinding.ActivityCommerceBinding;
import com.velraria.clearwaterferry.model.Tour;
import com.velraria.ferrysdk.activities.CsdkTourListActivity;

/**
 * Booking of the tour passed in the serializable "tour" extra: hands it on, as the SDK's tour, to
 * the SDK's store that sells it (as the SDK's tour list routes a tour).
 */
public class CommerceActivity extends BaseActivity {
    private ActivityCommerceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commerce);
        Tour tour = (Tour) getIntent().getSerializableExtra("tour");
        if (tour != null) {
            CsdkTourListActivity.redirectToTourStore(this, app,
                    new Gson().fromJson(new Gson().toJson(tour), com.velraria.ferrysdk.models.Tour.class));
        }
        finish();
    }
}
