/*
 * Turns accumulated vertical scroll into a fraction of maxHeight, capped at percent, and passes it
 * to the changeMethod hook for subclasses to override.
 */
package top.jplayer.baseprolibrary.listener;

import androidx.recyclerview.widget.RecyclerView;

import top.jplayer.baseprolibrary.utils.SizeUtils;

public class ToolBarChangeScrollListener extends RecyclerView.OnScrollListener {
    private int maxHeight;
    private float percent = 1;
    public ToolBarChangeScrollListener(){
        maxHeight = SizeUtils.dp2px(50.0F);
        init();
    }
    public ToolBarChangeScrollListener(float percent){
        this.percent = percent;
        maxHeight = SizeUtils.dp2px(50.0F);
        init();
    }
    /**
     * Takes maxHeight in pixels, unlike the other constructors, which convert 50 dp.
     */
    public ToolBarChangeScrollListener(int maxHeight){
        this.maxHeight = maxHeight;
        init();
    }
    private void init(){
        mDistance = 0;
    }
    //记录recyclerView 移动的距离，用于toolbar的渐隐渐现
    private int mDistance;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        mDistance +=dy;
        float per = mDistance*1f/(maxHeight);
        // With the default cap of 1 and maxHeight 100, a distance of 250 gives 1, so the first
        // argument stops at 255.
        per = per>percent?percent:per;
        changeMethod((int) (per*255), per,maxHeight>mDistance);
    }
    public void changeMethod(int toh,float per,boolean top){

    }
}
