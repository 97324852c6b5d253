package top.jplayer.baseprolibrary.glide.image;

import android.graphics.drawable.Drawable;

/**
 * Receives the outcome of one ImageLoader load, on the main thread.
 */
public interface DrawableCallBack {
    void onBitmapLoaded(Drawable drawable);

    void onBitmapFailed(Exception e);
}
