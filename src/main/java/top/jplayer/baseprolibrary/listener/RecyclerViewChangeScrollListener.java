/*
 * Tracks the vertical scroll distance of a RecyclerView and scrolls an adapter position to the
 * top. onScrolled adds each dy to mDistance and passes its ratio to maxHeight to changeMethod; it
 * passes the first child's adapter position to curPosition. Both are hooks for subclasses. When a
 * Fix method's target lies below the visible rows, it sets mShouldScroll, so the next idle state
 * repeats the call and aligns the target's top.
 */
package top.jplayer.baseprolibrary.listener;

import androidx.recyclerview.widget.RecyclerView;

import top.jplayer.baseprolibrary.utils.LogUtil;
import top.jplayer.baseprolibrary.utils.SizeUtils;

public class RecyclerViewChangeScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Pixels left for the final smooth scroll in scrollToTop.
     */
    private final int TOP_STICK = 30;
    /**
     * Pending target and flag shared by the Fix methods and onScrollStateChanged. The flag is
     * cleared before the retry, so the retry runs once.
     */
    private int mToPosition;
    private boolean mShouldScroll;
    private int maxHeight;
    public RecyclerView recyclerView;
    public RecyclerViewChangeScrollListener(int dp,RecyclerView recyclerView){
        this.recyclerView = recyclerView;
        maxHeight = SizeUtils.dp2px(dp);
    }
    public RecyclerViewChangeScrollListener(int dp){
        this(dp,null);
    }
    //记录recyclerView 移动的距离，用于toolbar的渐隐渐现
    private int mDistance;



    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LogUtil.e("newState"+newState);
        if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
            mShouldScroll = false;
            smoothScrollToPositionFix(mToPosition);

        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if(this.recyclerView==null){
            this.recyclerView = recyclerView;
        }
        mDistance += dy;
        // With maxHeight 100 px and mDistance 40, percent is 0.4 and changeMethod gets 102, 0.4
        // and true. Past 100 px, percent exceeds 1 and the first argument exceeds 255.
        float percent = mDistance * 1f / maxHeight;
        changeMethod((int) (percent*255), percent, maxHeight > mDistance);
        LogUtil.e(percent);
        int firstPosition = 0;
        // With one child or none, position 0 is reported.
        if(recyclerView.getChildCount()>1)
        firstPosition = ((RecyclerView.LayoutParams)recyclerView.getChildAt(0).getLayoutParams()).getViewAdapterPosition();
        curPosition(firstPosition);
    }

    public void changeMethod(int toh, float per, boolean top) {

    }
    public void scrollToTop(){
        if(recyclerView!=null) {
            // Jumps instantly to within 30 px of the top, then animates the rest. At mDistance 500
            // it calls scrollBy with -470, then smoothScrollBy with -30. Setting mDistance here
            // overwrites what onScrolled added during the jump.
            if(mDistance>TOP_STICK){
                recyclerView.scrollBy(0,TOP_STICK-mDistance);
                mDistance = TOP_STICK;
            }
            recyclerView.smoothScrollBy(0, -mDistance);
        }
    }
    public void smoothScrollToPosition(int position){
        if(recyclerView!=null) {
            // Reset so that distance is counted from this scroll onward.
            mDistance = 0;
            recyclerView.smoothScrollToPosition(position);
        }
    }
    public void curPosition(int position){
        LogUtil.e(position);
    }
    /**
     * Needs recyclerView set and at least one child laid out. With rows 3 to 8 visible and target
     * 12, it scrolls until row 12 appears, then on idle repeats and scrolls by row 12's top
     * offset.
     */
    public void smoothScrollToPositionFix(int moveToPosition) {
        int firstVisible = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisible =  recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (moveToPosition < firstVisible) {
            // 目标在当前可见项之前，直接平滑滑动到目标位置
            recyclerView.smoothScrollToPosition(moveToPosition);

        } else if (moveToPosition <= lastVisible) {
            // 目标在当前可见范围内，计算目标View距离顶部的距离并平滑滑动
            int movePosition = moveToPosition - firstVisible;
            // The child index is taken as position minus firstVisible, which assumes children are
            // in layout order.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 目标在当前可见范围之后，先跳动到目标位置然后标记开始滚动
            recyclerView.smoothScrollToPosition(moveToPosition);
            mToPosition = moveToPosition;
            mShouldScroll = true;
        }
    }
    /**
     * Instant counterpart of smoothScrollToPositionFix, with the same need for at least one child.
     */
    public void scrollToPositionFix(int moveToPosition) {
        int firstVisible = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisible =  recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (moveToPosition < firstVisible) {
            // 目标在当前可见项之前，直接滑动到目标位置
            recyclerView.scrollToPosition(moveToPosition);

        } else if (moveToPosition <= lastVisible) {
            // 目标在当前可见范围内，计算目标View距离顶部的距离并滑动
            int movePosition = moveToPosition - firstVisible;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.scrollBy(0, top);
            }
        } else {
            // 目标在当前可见范围之后，先跳动到目标位置然后标记开始滚动
            recyclerView.scrollToPosition(moveToPosition);
            mToPosition = moveToPosition;
            mShouldScroll = true;
            // An instant jump fires no scroll state change, so the alignment runs once it is laid
            // out.
            recyclerView.post(() -> onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE));
        }
    }
}
