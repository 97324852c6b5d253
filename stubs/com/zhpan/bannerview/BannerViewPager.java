// Stand-in for zhpan BannerViewPager: a ViewPager of the adapter's pages that turns every 3 seconds and loops,
// driving an external IndicatorView.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final int SLIDE_MODE_SMOOTH = 2;
    private final ViewPager mPager;
    private final List<T> mData = new ArrayList<>();
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mClickListener;
    private IndicatorView mIndicator;
    private int mNormalColor = Color.LTGRAY;
    private int mCheckedColor = Color.WHITE;
    private int mSliderWidth = BannerUtils.dp2px(8);
    private int mSliderGap = BannerUtils.dp2px(8);
    private int mSlideMode;

    private final PagerAdapter mPagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every page gets the layout for viewType 0, whereas the library asks the adapter for
            // each page's view type.
            View view = LayoutInflater.from(getContext()).inflate(mAdapter.getLayoutId(0), container, false);
            mAdapter.bindData(new BaseViewHolder<T>(view), mData.get(position), position, mData.size());
            view.setOnClickListener(v -> {
                if (mClickListener != null) {
                    mClickListener.onPageClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                // From the last page this scrolls back to page 0 across all pages, whereas the
                // library's loop keeps moving forward.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mData.size());
            }
            postDelayed(this, 3000);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (mSlideMode == SLIDE_MODE_SMOOTH && mIndicator != null) {
                    mIndicator.setPage(mData.size(), position + offset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mSlideMode != SLIDE_MODE_SMOOTH && mIndicator != null) {
                    mIndicator.setPage(mData.size(), position);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mClickListener = listener;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicator) {
        mIndicator = indicator;
        updateIndicator();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        mSliderWidth = width;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mSliderGap = gap;
        return this;
    }

    /** 2: the checked dot follows the finger; otherwise it jumps when a page is selected. */
    public BannerViewPager<T> setIndicatorSlideMode(int mode) {
        mSlideMode = mode;
        return this;
    }

    /** Only the external IndicatorView is used here; there is no built-in indicator to hide. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public void create() {
        mPager.setAdapter(mPagerAdapter);
        updateIndicator();
    }

    public void refreshData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mPagerAdapter.notifyDataSetChanged();
        updateIndicator();
    }

    private void updateIndicator() {
        if (mIndicator != null) {
            mIndicator.setSlider(mNormalColor, mCheckedColor, mSliderWidth, mSliderGap);
            mIndicator.setPage(mData.size(), mPager.getCurrentItem());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(mAutoPlay, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }
}
