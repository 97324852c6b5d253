package top.jplayer.baseprolibrary.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/** Side pages shrink to 85% and are pulled towards the centre by offset pixels per page. */
public class CardTransformerScTr implements ViewPager.PageTransformer {
    private final int mOffset;

    public CardTransformerScTr(int offset) {
        mOffset = offset;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // The scale stops shrinking one page away at 0.85, and position 0.5 gives 0.925.
        float scale = 1F - Math.min(Math.abs(position), 1F) * 0.15F;
        page.setScaleX(scale);
        page.setScaleY(scale);
        // With offset 100, the page at position 1 moves left by 100 px.
        page.setTranslationX(-position * mOffset);
    }
}
