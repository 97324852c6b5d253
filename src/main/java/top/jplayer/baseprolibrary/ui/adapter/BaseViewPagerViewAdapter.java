package top.jplayer.baseprolibrary.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One page per item, each inflated from the same layout and filled by bindView.
 */
public abstract class BaseViewPagerViewAdapter<T> extends PagerAdapter {
    private final List<T> mItems;
    private final int mLayoutId;

    public BaseViewPagerViewAdapter(List<T> items, @LayoutRes int layoutId) {
        // The list is kept, not copied, so call notifyDataSetChanged after changing it.
        mItems = items;
        mLayoutId = layoutId;
    }

    public abstract void bindView(View view, T item, int position);

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object that instantiateItem returns.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Not attached here, because the view is added explicitly after binding.
        View view = LayoutInflater.from(container.getContext()).inflate(mLayoutId, container, false);
        bindView(view, mItems.get(position), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Views are not reused, so a page is inflated and bound again when it comes back.
        container.removeView((View) object);
    }
}
