package top.jplayer.baseprolibrary.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import top.jplayer.baseprolibrary.R;

/**
 * On/off switch: a rounded track with a round knob; a tap toggles it and tells the listener.
 * setOn changes the state without telling the listener.
 */
public class ShSwitchView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mOn;
    private OnSwitchStateChangeListener mListener;

    public ShSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable, so taps reach performClick.
        setClickable(true);
    }

    public void setOn(boolean on) {
        mOn = on;
        invalidate();
    }

    public boolean isOn() {
        return mOn;
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // The state flips before the listener runs, so the listener gets the new value.
        setOn(!mOn);
        if (mListener != null) {
            mListener.onSwitchStateChange(this, mOn);
        }
        // Calls super so click listeners and accessibility events still fire.
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        // r is half the height. It serves as the track's corner radius and the knob's center
        // offset.
        float r = getHeight() / 2f;
        mPaint.setColor(mOn ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : 0xFFDDDDDD);
        canvas.drawRoundRect(0, 0, w, 2 * r, r, r, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob sits at the right end when on and the left when off. Its radius of 85% of r
        // leaves a margin.
        canvas.drawCircle(mOn ? w - r : r, r, r * 0.85f, mPaint);
    }

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(ShSwitchView view, boolean isOn);
    }
}
