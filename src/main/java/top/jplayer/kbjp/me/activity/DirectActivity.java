/*
 * Shows referred users in two tabs, each a DirectFragment told its level through a "type" argument
 * of "1" or "2", next to a total count passed in by the caller. The fragments go into an
 * insertion-ordered map whose key order becomes the tab order. The pager gets its adapter before
 * the tab layout is bound to it, so the tabs have pages to show.
 */
package top.jplayer.kbjp.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

import top.jplayer.baseprolibrary.ui.adapter.BaseViewPagerFragmentAdapter;
import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.baseprolibrary.widgets.textplustab.TextPlusTabLayout;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.me.fragment.DirectFragment;

public class DirectActivity extends CommonBaseTitleActivity{

    private ViewPager mViewPager;
    private TextPlusTabLayout mTabLayout;

    @Override
    public String toolTitle() {
        return "推广人列表";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_direct;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, since they are read without a null check; a
        // missing "count" reads as 0.
        int count = extras.getInt("count");
        LinkedHashMap<String, SuperBaseFragment> fragments = new LinkedHashMap<>();
        mTabLayout = rootView.findViewById(R.id.tabLayout);
        mViewPager = rootView.findViewById(R.id.viewPager);
        fragments.put("一级", getValueFragment("1"));
        fragments.put("二级", getValueFragment("2"));
        mViewPager.setAdapter(new BaseViewPagerFragmentAdapter<>(getSupportFragmentManager(), fragments));
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setViewPager(mViewPager);
        ((TextView) rootView.findViewById(R.id.tvDirectNum)).setText(""+count);
    }

    /**
     * The level goes in the fragment's arguments Bundle, which Android restores when it recreates
     * the fragment.
     */
    private SuperBaseFragment getValueFragment(String type){
        DirectFragment fragment = new DirectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
