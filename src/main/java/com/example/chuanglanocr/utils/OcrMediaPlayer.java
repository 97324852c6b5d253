package com.example.chuanglanocr.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/** Plays one sound prompt from assets at a time. */
public class OcrMediaPlayer {
    private MediaPlayer mPlayer;

    public void setMediaSource(Context context, String assetFile, boolean loop) {
        // Any earlier prompt is released first, so at most one player exists at a time.
        release();
        mPlayer = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getAssets().openFd(assetFile)) {
            mPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mPlayer.setLooping(loop);
            // prepare() is synchronous and blocks the caller until the asset is ready.
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            // On failure the player is dropped, so later stop() and release() calls do nothing.
            release();
        }
    }

    public void stop() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            // The player is kept after stopping, and only release() frees it.
            mPlayer.stop();
        }
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
