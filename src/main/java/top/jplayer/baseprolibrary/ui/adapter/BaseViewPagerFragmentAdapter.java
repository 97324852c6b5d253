package top.jplayer.baseprolibrary.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One page per map entry, in map order; the key is the page title. Only the current page is
 * resumed.
 */
public class BaseViewPagerFragmentAdapter<K, F extends Fragment> extends FragmentPagerAdapter {
    private final List<K> mTitles;
    private final List<F> mFragments;

    public BaseViewPagerFragmentAdapter(FragmentManager fm, LinkedHashMap<K, F> map) {
        // Only the visible page reaches onResume, and LazyBaseFragment relies on this for its
        // first load.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Copied once, so later changes to the map do not change the pages.
        mTitles = new ArrayList<>(map.keySet());
        mFragments = new ArrayList<>(map.values());
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Keys of any type are shown through String.valueOf, so a null key shows "null".
        return String.valueOf(mTitles.get(position));
    }
}
