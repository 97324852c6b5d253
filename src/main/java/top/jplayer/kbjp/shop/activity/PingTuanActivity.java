/*
 * Group-buy zone with one tab per group type. initRootData asks PingTuanPresenter for the types.
 * The groupType callback then builds a PinTuanFragment per type, puts them in a ViewPager and
 * binds the tab layout to it. The presenter is detached in onDestroy.
 */
package top.jplayer.kbjp.shop.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.LinkedHashMap;

import top.jplayer.baseprolibrary.ui.adapter.BaseViewPagerFragmentAdapter;
import top.jplayer.baseprolibrary.widgets.textplustab.TextPlusTabLayout;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.GroupTypeBean;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.shop.fragment.PinTuanFragment;
import top.jplayer.kbjp.shop.presenter.PingTuanPresenter;

/**
 * <pre>
 *      拼团专区
 * </pre>
 */
public class PingTuanActivity extends CommonBaseTitleActivity {

    private PingTuanPresenter mPresenter;
    private TextPlusTabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    public String toolTitle() {
        return "拼团专区";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_pintuan_list;
    }

    @Override
    public void initRootData(View root) {
        super.initRootData(root);
        mPresenter = new PingTuanPresenter(this);
        mPresenter.groupType(new EmptyPojo());
        mTabLayout = root.findViewById(R.id.tabLayout);
        mViewPager = root.findViewById(R.id.viewPager);
    }

    public void groupType(GroupTypeBean bean) {

        // LinkedHashMap keeps the order of bean.data, so tabs appear in the order they arrive. Two
        // types with the same name share one key, and the later fragment replaces the earlier.
        LinkedHashMap map = new LinkedHashMap<>();

        for (GroupTypeBean.DataBean dataBean : bean.data) {
            PinTuanFragment pinTuanFragment = new PinTuanFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its group type through the "type" argument.
            bundle.putString("type", dataBean.type);
            pinTuanFragment.setArguments(bundle);
            map.put(dataBean.name, pinTuanFragment);
        }

        mViewPager.setAdapter(new BaseViewPagerFragmentAdapter(getSupportFragmentManager(), map));
        // Keeps up to five pages on each side of the current one alive, so moving between nearby
        // tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(5);
        // The tab layout is bound only after the adapter is set.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
