package com.example.chuanglanocr.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

/** Plays a GIF from res/raw in a loop, scaled to fit and centred. */
public class LFGifView extends View {
    private Movie mMovie;
    private long mStart;

    public LFGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Movie frames are drawn through a software layer rather than with hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovieResource(int rawId) {
        try (InputStream in = getResources().openRawResource(rawId)) {
            mMovie = Movie.decodeStream(in);
        } catch (Exception e) {
            // A resource that fails to open or decode leaves nothing to draw, and onDraw skips it.
            mMovie = null;
        }
        // Zero means not started, so the next onDraw takes its clock as the start.
        mStart = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie == null || mMovie.width() <= 0 || mMovie.height() <= 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mStart == 0) {
            mStart = now;
        }
        int duration = mMovie.duration();
        // A zero-duration GIF stays on its first frame instead of dividing by zero. For example,
        // 2500 ms elapsed in a 1000 ms GIF shows time 500.
        mMovie.setTime(duration > 0 ? (int) ((now - mStart) % duration) : 0);
        // Fits the whole movie. A 100x50 GIF in a 300x300 view scales by 3 and is offset 75 px
        // down to centre it.
        float scale = Math.min(getWidth() / (float) mMovie.width(), getHeight() / (float) mMovie.height());
        canvas.save();
        canvas.translate((getWidth() - mMovie.width() * scale) / 2, (getHeight() - mMovie.height() * scale) / 2);
        canvas.scale(scale, scale);
        mMovie.draw(canvas, 0, 0);
        canvas.restore();
        // Redraws every frame only while the view is visible, so a hidden view stops animating.
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
