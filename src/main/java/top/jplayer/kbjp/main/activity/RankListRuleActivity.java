/*
 * Shows the ranking rules as a list. The presenter is asked once on start, rankRule puts the
 * reply's data into the adapter, and the presenter is detached on destroy.
 */
package top.jplayer.kbjp.main.activity;

import android.view.View;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.RankRuleListBean;
import top.jplayer.kbjp.main.adapter.RankRuleAdapter;
import top.jplayer.kbjp.main.presenter.RankRulePresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class RankListRuleActivity extends CommonBaseTitleActivity {
    private RankRulePresenter mPresenter;
    private RankRuleAdapter mAdapter;

    @Override
    public String toolTitle() {
        return "活动规则";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_rank_rule;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPresenter = new RankRulePresenter(this);
        mPresenter.rankRule(new EmptyPojo());
        mAdapter = new RankRuleAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void rankRule(RankRuleListBean data) {
        // Replaces any existing rows, so a repeated reply does not duplicate rules.
        mAdapter.setNewData(data.data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
