/*
 * Shows the user's group purchase records in three tabs, each a MeGroupListFragment filtered by a
 * "type" argument of "1", "0" or "-1". The insertion-ordered map fixes the tab order, the pager
 * receives the fragments through a fragment adapter, and the tab layout is bound to the pager only
 * after the adapter is set.
 */
package top.jplayer.kbjp.me.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

import top.jplayer.baseprolibrary.ui.adapter.BaseViewPagerFragmentAdapter;
import top.jplayer.baseprolibrary.widgets.textplustab.TextPlusTabLayout;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.me.fragment.MeGroupListFragment;

public class MeGroupListActivity extends CommonBaseTitleActivity{

    private ViewPager mViewPager;
    private TextPlusTabLayout mTabLayout;

    @Override
    public String toolTitle() {
        return "我的拼购";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_me_group_list;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        // The map is a raw LinkedHashMap, so key and value types go unchecked here; its insertion
        // order gives the tab order.
        LinkedHashMap fragments = new LinkedHashMap<>();
        mTabLayout = rootView.findViewById(R.id.tabLayout);
        mViewPager = rootView.findViewById(R.id.viewPager);
        fragments.put("拼中记录", getValueFragment("1"));
        fragments.put("未拼中记录", getValueFragment("0"));
        fragments.put("拼购中", getValueFragment("-1"));
        mViewPager.setAdapter(new BaseViewPagerFragmentAdapter<>(getSupportFragmentManager(), fragments));
        // Three pages with a limit of 3 keeps every tab's fragment in memory while switching.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager);
    }
    /**
     * Each fragment learns its filter from the "type" string in its arguments Bundle, which
     * Android restores with the fragment.
     */
    private MeGroupListFragment getValueFragment(String type){
        MeGroupListFragment fragment = new MeGroupListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
