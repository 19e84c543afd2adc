package com.velraria.ferrysdk.utils;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;

import com.velraria.ferrysdk.models.audiotours.AudioTourChapter;

import java.io.IOException;
import java.util.List;

/**
 * Wraps a single MediaPlayer for audio-tour chapters. It prepares sources on a background task,
 * forwards player events to the onPlayerEvents listener, and polls playback position once a second
 * while playing.
 */
public class AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {
    private MediaPlayer mediaPlayer;
    public boolean isPlaying = false;
    public boolean readySong = false;
    private Handler handler = new Handler();
    private long totalDuration = 0, currentDuration = 0;
    private String audioURL;
    int audioSessionId = 0;
    public long totalPlayed = 0;
    private Activity activity;
    long maxTime;
    private List<String> speedList;

    private onPlayerEvents mListener;
    private List<String> timeLimitList;
    private AudioTourChapter chapter;
    // The task preparing the current chapter; a task that a newer chapter or resetAudio replaced
    // reports nothing.
    private MediaPlayerPrepare preparing;

    public AudioPlayer(Activity activity, onPlayerEvents mListener) {
        this.activity = activity;
        this.mListener = mListener;
        intiMediaPlayer();

    }

    public void setAudioURL(String audioURL, AudioTourChapter chapter) {

        // Drops any pending progress ticks from the previous chapter before the player is reset.
        handler.removeCallbacksAndMessages(null);

        // reset() returns the player to the idle state, which is the only state in which
        // setDataSource may be called again. It runs on the tasks' serial executor, so after a
        // chapter still preparing there. After resetAudio a new player is made.
        if (mediaPlayer != null)
            AsyncTask.SERIAL_EXECUTOR.execute(mediaPlayer::reset);
        else
            intiMediaPlayer();

        this.audioURL = audioURL;
        // Prepare the data source in the background
        (preparing = new MediaPlayerPrepare()).execute();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnCompletionListener(this);
        this.chapter = chapter;

    }


    private void intiMediaPlayer() {

        if (mediaPlayer != null) {
            mediaPlayer = null;
        }

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    public void playAudio() {
        // After resetAudio there is no player to start.
        if (mediaPlayer == null) return;
        isPlaying = true;
        if (mediaPlayer != null)
            mediaPlayer.start();

        // The first tick runs after 1000 ms, and updateTime then reschedules itself.
        handler.postDelayed(updateTime, 1000);

        mListener.onPlay();
    }

    public void refreshPlayBackSpeed() {

    }


    public void pauseAudio() {
        isPlaying = false;
        if (mediaPlayer != null)
            mediaPlayer.pause();

        // Stops progress ticks. The paused position is kept by the player itself.
        handler.removeCallbacksAndMessages(null);
    }

    public void resetAudio() {
        isPlaying = false;
        if (mediaPlayer != null) {
            // On the tasks' serial executor, so after a chapter still preparing there. The
            // released player is dropped; setAudioURL makes a new one.
            AsyncTask.SERIAL_EXECUTOR.execute(mediaPlayer::reset);
            AsyncTask.SERIAL_EXECUTOR.execute(mediaPlayer::release);
            mediaPlayer = null;
        }
        preparing = null;
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * MediaPlayer.prepare() blocks, so it runs off the main thread. readySong is false from
     * onPreExecute until onPostExecute, which runs back on the main thread.
     */
    private class MediaPlayerPrepare extends AsyncTask<Void, Void, Void> {
        // The player of this task's chapter, kept when resetAudio drops AudioPlayer's own.
        private MediaPlayer mediaPlayer = AudioPlayer.this.mediaPlayer;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            readySong = false;
            mListener.onPreparingAudio();
        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            if (preparing != this) return;
            readySong = true;

            totalDuration = mediaPlayer.getDuration();
            currentDuration = mediaPlayer.getCurrentPosition();
            mListener.onPrepared();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();//prevent NullPointerException
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                }
                mediaPlayer.setDataSource(audioURL);
                mediaPlayer.prepare();
                mediaPlayer.setLooping(false);
            } catch (IOException e) {
                e.printStackTrace();
                // onPostExecute is then not run: the chapter is not reported prepared.
                cancel(false);
            }
            return null;
        }
    }

    /**
     * Positions and durations from MediaPlayer are in milliseconds.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        totalDuration = mediaPlayer.getDuration();
        currentDuration = mediaPlayer.getCurrentPosition();
        audioSessionId = mediaPlayer.getAudioSessionId();
        mListener.onPrepared();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

        totalDuration = mediaPlayer.getDuration();
        currentDuration = mediaPlayer.getCurrentPosition();
        mListener.onBufferingUpdate(mediaPlayer, i);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mListener.onCompletion(mediaPlayer);
        handler.removeCallbacksAndMessages(null);
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void gotoPosition(int progress) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
        }
    }

    public AudioTourChapter getChapter() {
        return chapter;
    }

    /**
     * Progress poll: every 1000 ms while playing, it refreshes both values and reports the current
     * position to the listener.
     */
    private Runnable updateTime = new Runnable() {
        public void run() {
            if (isPlaying) {
                totalDuration = mediaPlayer.getDuration();
                currentDuration = mediaPlayer.getCurrentPosition();
                mListener.onUpdateAudioProgress(currentDuration);
            }
            // The poll stops once the position reaches the total duration. pauseAudio, resetAudio
            // and onCompletion also cancel it.
            if (totalDuration == currentDuration) {
                handler.removeCallbacksAndMessages(null);
            } else
                handler.postDelayed(this, (1000));
        }
    };

}
