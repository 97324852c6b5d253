// Stand-in for zhpan ViewPagerIndicator's IndicatorView: a row of dots, the current page's dot in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mNormalColor;
    private int mCheckedColor;
    private int mSliderWidth;
    private int mGap;
    private int mCount;
    private float mCurrent;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Dot colours, dot diameter and gap between dots, in px. */
    public void setSlider(int normalColor, int checkedColor, int sliderWidth, int gap) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        mSliderWidth = sliderWidth;
        mGap = gap;
        requestLayout();
        invalidate();
    }

    /** Page count and current page (a fraction while sliding). */
    public void setPage(int count, float current) {
        if (count != mCount) {
            mCount = count;
            requestLayout();
        }
        mCurrent = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mCount * mSliderWidth + Math.max(mCount - 1, 0) * mGap;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(mSliderWidth, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = mSliderWidth / 2f;
        float cy = getHeight() / 2f;
        mPaint.setColor(mNormalColor);
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(r + i * (mSliderWidth + mGap), cy, r, mPaint);
        }
        if (mCount > 0) {
            mPaint.setColor(mCheckedColor);
            canvas.drawCircle(r + mCurrent * (mSliderWidth + mGap), cy, r, mPaint);
        }
    }
}
