package com.velraria.ferrysdk.utils;

import android.media.MediaPlayer;

/** The AudioPlayer's events, for the screen that plays a tour. */
public interface onPlayerEvents {
    void onPlay();

    void onPreparingAudio();

    void onPrepared();

    void onBufferingUpdate(MediaPlayer mediaPlayer, int percent);

    void onCompletion(MediaPlayer mediaPlayer);

    void onUpdateAudioProgress(long currentDuration);
}
