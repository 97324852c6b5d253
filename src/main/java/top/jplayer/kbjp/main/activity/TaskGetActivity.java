/*
 * Hosts a single TaskListFragment inside a ViewPager through the shared fragment adapter.
 */
package top.jplayer.kbjp.main.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.LinkedHashMap;

import top.jplayer.baseprolibrary.ui.adapter.BaseViewPagerFragmentAdapter;
import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.main.fragment.TaskListFragment;

public class TaskGetActivity extends CommonBaseTitleActivity {
    private ViewPager mViewPager;
    private BaseViewPagerFragmentAdapter<String, SuperBaseFragment> mAdapter;
    private SlidingTabLayout mTabLayout;

    @Override
    public String toolTitle() {
        return "兑换任务";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_task_get;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mViewPager = rootView.findViewById(R.id.viewPager);
        // The map key is the page title and the value is its fragment. With this one entry the
        // pager holds a single page, and no tab strip is bound to it here.
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("任务列表", new TaskListFragment());
        // The adapter takes the supporting fragment manager, so the page fragment belongs to this
        // activity.
        mAdapter = new BaseViewPagerFragmentAdapter<>(getSupportFragmentManager(), map);
        mViewPager.setAdapter(mAdapter);
    }
}
