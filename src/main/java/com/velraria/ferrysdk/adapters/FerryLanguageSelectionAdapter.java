/*
 * Lists the languages an audio tour is offered in, with one AudioTour per row and its language as
 * the label. A tap on a row passes that AudioTour to
 * FerrySDKLanguageSelectionActivity.selectAudioTour. When another activity hosts the list, taps do
 * nothing.
 */
package com.velraria.ferrysdk.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.activities.FerrySDKLanguageSelectionActivity;
import com.velraria.ferrysdk.databinding.RowFerryLanguageBinding;
import com.velraria.ferrysdk.models.audiotours.AudioTour;

import java.util.List;

/**
 * The languages an audio tour is offered in. A tap returns that tour to the language screen.
 */
public class FerryLanguageSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * One entry per language; the row label is each tour's language value.
     */
    private List<AudioTour> audioTours;

    public FerryLanguageSelectionAdapter(Activity activity, List<AudioTour> audioTours) {
        this.activity = activity;
        this.audioTours = audioTours;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowFerryLanguageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_ferry_language, viewGroup, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Guarded cast; the adapter creates no other holder type.
        if (viewHolder instanceof MyViewHolder) {
            ((MyViewHolder) viewHolder).bind(i);
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe count, so a tour with no languages loaded shows an empty list.
        return audioTours != null ? audioTours.size() : 0;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private RowFerryLanguageBinding binding;

        private MyViewHolder(RowFerryLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Attached once per holder. getAdapterPosition gives the tour bound to the row when it
            // is tapped.
            binding.getRoot().setOnClickListener(view -> {
                // The host check is needed because selectAudioTour exists only on the language
                // selection screen.
                if (activity instanceof FerrySDKLanguageSelectionActivity) ((FerrySDKLanguageSelectionActivity) activity).selectAudioTour(audioTours.get(getAdapterPosition()));
            });
        }

        private void bind(int position) {
            // Only the language label is shown; the rest of the tour reaches the screen on tap.
            binding.tvLanguage.setText(audioTours.get(position).getLanguage());
        }
    }
}
