/*
 * Plays one audio tour chapter for the location in the intent. onCreate shows the location and, in
 * every case where the location is present, starts the language selection screen for a result;
 * onActivityResult then picks the chapter nearest the rider's last known SDK location, or the
 * first chapter when none is known, and hands its URL to the AudioPlayer. The player reports back
 * through the onPlayerEvents callbacks, which enable the button, start playback once prepared and
 * keep the Play and Pause labels in step with the player's isPlaying flag.
 */
package com.velraria.ferrysdk.activities;

import android.content.Intent;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.velraria.ferrysdk.R;
import com.velraria.ferrysdk.databinding.ActivityFerrySdkaudioTourBinding;
import com.velraria.ferrysdk.models.audiotours.AudioTour;
import com.velraria.ferrysdk.models.audiotours.AudioTourChapter;
import com.velraria.ferrysdk.models.audiotours.AudioTourLocation;
import com.velraria.ferrysdk.utils.AudioPlayer;
import com.velraria.ferrysdk.utils.AudioTourUtils;
import com.velraria.ferrysdk.utils.onPlayerEvents;
import com.velraria.rlutils.RLUtils;

/**
 * Plays the audio tour of the selected location: the language is chosen in
 * FerrySDKLanguageSelectionActivity, then the chapter closest to the rider plays (the first one while
 * the rider's location is unknown).
 */
public class FerrySDKAudioTourActivity extends FerryBaseActivity implements onPlayerEvents {

    private ActivityFerrySdkaudioTourBinding binding;
    private AudioPlayer audioPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ferry_sdkaudio_tour);

        AudioTourLocation location = getIntent().getParcelableExtra("selected_audio_tour_location");
        // Without a location there is nothing to play, so the activity closes before the player is
        // created.
        if (location == null) {
            finish();
            return;
        }
        binding.tvTitle.setText(location.getName());
        binding.llTop.setBackgroundColor(RLUtils.getColor(location.getColor()));
        audioPlayer = new AudioPlayer(this, this);
        binding.btnPlay.setOnClickListener(v -> {
            // Pausing sets the Play label at once; playing leaves the Pause label to the onPlay
            // callback.
            if (audioPlayer.isPlaying) {
                audioPlayer.pauseAudio();
                binding.btnPlay.setText(R.string.fsdk_play);
            } else {
                audioPlayer.playAudio();
            }
        });

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("audio_tours", location.getAudioTours());
        bundle.putSerializable("selected_audio_tour_location", location);
        // The chosen tour comes back in onActivityResult; the request code is not checked there.
        startActivityForResult(new Intent(this, FerrySDKLanguageSelectionActivity.class).putExtras(bundle), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the language choice, closes this
        // screen.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        AudioTour audioTour = (AudioTour) data.getSerializableExtra("selected_audio_tour");
        Location here = app.getSdkLocationManager().location;
        // The selected tour needs at least one chapter when the rider's location is unknown.
        AudioTourChapter chapter = here != null ? AudioTourUtils.getClosestAudioTourChapter(audioTour, here) : audioTour.getChapters().get(0);
        binding.tvChapter.setText(chapter.getTitle());
        audioPlayer.setAudioURL(chapter.getAudioUrl(), chapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is null when onCreate finished early for a missing location.
        if (audioPlayer != null) audioPlayer.resetAudio();
    }

    @Override
    public void onPlay() {
        binding.btnPlay.setText(R.string.fsdk_pause);
    }

    @Override
    public void onPreparingAudio() {
        binding.btnPlay.setEnabled(false);
    }

    @Override
    public void onPrepared() {
        // The player reports prepared twice (its listener and the end of its preparing task).
        binding.btnPlay.setEnabled(true);
        // The isPlaying check keeps the second prepared report from calling playAudio again.
        if (!audioPlayer.isPlaying) audioPlayer.playAudio();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Clearing the flag makes the next tap call playAudio rather than pauseAudio.
        audioPlayer.isPlaying = false;
        binding.btnPlay.setText(R.string.fsdk_play);
    }

    @Override
    public void onUpdateAudioProgress(long currentDuration) {
    }
}
