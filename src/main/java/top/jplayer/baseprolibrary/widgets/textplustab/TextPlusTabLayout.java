package top.jplayer.baseprolibrary.widgets.textplustab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import top.jplayer.baseprolibrary.R;

/**
 * A row of text tabs, one per page title of the pager's adapter; the current tab is colored and
 * underlined, and a tap on a tab switches the page.
 */
public class TextPlusTabLayout extends LinearLayout {
    private final Paint mPaint = new Paint();
    private final int mSelColor;
    private int mSelected;

    public TextPlusTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default, and the underline needs it.
        setWillNotDraw(false);
        mSelColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mPaint.setColor(mSelColor);
    }

    public void setViewPager(ViewPager viewPager) {
        // Tabs are rebuilt from scratch on every call.
        removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // The pager must already have its adapter.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // A per-tab copy of i for the lambda.
            int page = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Each call adds another listener to the pager. Earlier ones stay attached.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the current page right away, since no page-change event fires for it.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        mSelected = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? mSelColor : 0xFF333333);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        View tab = getChildAt(mSelected);
        // Null when mSelected is past the last tab, for example with an empty adapter.
        if (tab != null) {
            // A 2 dp underline: at density 3 it is 6 px high and sits on the bottom edge.
            float h = 2 * getResources().getDisplayMetrics().density;
            canvas.drawRect(tab.getLeft(), getHeight() - h, tab.getRight(), getHeight(), mPaint);
        }
    }
}
