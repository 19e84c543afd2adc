/*
 * Lets the user choose one language version of an audio tour and returns that choice to the
 * activity that started this one. The intent gives the list of tours under "audio_tours" and,
 * optionally, the chosen location under "selected_audio_tour_location", which sets the screen's
 * colors and welcome title. selectAudioTour puts the chosen tour in the result and closes the
 * screen.
 */
package com.velraria.ferrysdk.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.adapters.FerryLanguageSelectionAdapter;
import com.velraria.ferrysdk.databinding.ActivityFerrySdklanguageSelectionBinding;
import com.velraria.ferrysdk.models.audiotours.AudioTour;
import com.velraria.ferrysdk.models.audiotours.AudioTourLocation;
import com.velraria.rlutils.RLUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class FerrySDKLanguageSelectionActivity extends FerryBaseActivity {

    private ActivityFerrySdklanguageSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdklanguage_selection);


        // Without the "audio_tours" extra no adapter is set, so the list stays empty.
        if (getIntent().hasExtra("audio_tours")) {
            ArrayList<AudioTour> audioTours = getIntent().getParcelableArrayListExtra("audio_tours");

            binding.recyclerView.setAdapter(new FerryLanguageSelectionAdapter(this, audioTours));
        }

        if (getIntent().hasExtra("selected_audio_tour_location")) {

            AudioTourLocation selectedLocation = (AudioTourLocation) getIntent().getSerializableExtra("selected_audio_tour_location");

            // The location's color is used for both the top background and the "choose language"
            // text.
            binding.llTop.setBackgroundColor(RLUtils.getColor(selectedLocation.getColor()));

            binding.tvChooseLanguage.setTextColor(RLUtils.getColor(selectedLocation.getColor()));

            binding.tvTitle.setText(getString(R.string.fsdk_welcome_to_property_audio_tour, selectedLocation.getName()));
        }
    }

    /**
     * Returns the chosen tour under "selected_audio_tour" with RESULT_OK, then finishes this
     * activity.
     */
    public void selectAudioTour(AudioTour audioTour) {
        Intent intent = new Intent();
        intent.putExtra("selected_audio_tour", (Serializable) audioTour);
        setResult(RESULT_OK, intent);
        finish();
    }
}
