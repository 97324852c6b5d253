/*
 * Shows the task centre as three swipeable tabs: the task list and two MeTaskListFragment pages
 * told apart by a type argument. Titles and fragments go into a LinkedHashMap, whose insertion
 * order becomes the tab order.
 */
package top.jplayer.kbjp.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.LinkedHashMap;

import top.jplayer.baseprolibrary.ui.adapter.BaseViewPagerFragmentAdapter;
import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.main.fragment.MeTaskListFragment;
import top.jplayer.kbjp.main.fragment.TaskListFragment;

public class TaskListActivity extends CommonBaseTitleActivity {
    private ViewPager mViewPager;
    private BaseViewPagerFragmentAdapter<String, SuperBaseFragment> mAdapter;
    private SlidingTabLayout mTabLayout;

    @Override
    public String toolTitle() {
        return "任务中心";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_task_list;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mTabLayout = rootView.findViewById(R.id.tabLayout);
        mViewPager = rootView.findViewById(R.id.viewPager);
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("任务列表", new TaskListFragment());
        MeTaskListFragment inProgressFragment = new MeTaskListFragment();
        Bundle inProgressArgs = new Bundle();
        // type 1 marks the in-progress page, and the done page below uses 0. Both are stored as
        // strings, so the fragment must read them as strings.
        inProgressArgs.putString("type", "1");
        inProgressFragment.setArguments(inProgressArgs);
        map.put("进行中", inProgressFragment);
        MeTaskListFragment doneFragment = new MeTaskListFragment();
        Bundle doneArgs = new Bundle();
        doneArgs.putString("type", "0");
        doneFragment.setArguments(doneArgs);
        map.put("已完成", doneFragment);
        mAdapter = new BaseViewPagerFragmentAdapter<>(getSupportFragmentManager(), map);
        mViewPager.setAdapter(mAdapter);
        // Bound after setAdapter, because the tab strip builds its tabs from the pager's adapter.
        mTabLayout.setViewPager(mViewPager);
        // A limit of 3 reaches every other page from any position, so all three fragments stay
        // created while the user swipes between tabs.
        mViewPager.setOffscreenPageLimit(3);
    }
}
