/*
 * Shows the monthly ranking. It has a header naming the current month, a toolbar action that opens
 * the rules screen, and a list filled when rankList receives the presenter's reply.
 */
package top.jplayer.kbjp.main.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.Calendar;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.RankListBean;
import top.jplayer.kbjp.main.adapter.RankListAdapter;
import top.jplayer.kbjp.main.presenter.RankListPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class RankListActivity extends CommonBaseTitleActivity {
    private RankListPresenter mRankListPresenter;
    private RankListAdapter mAdapter;

    @Override
    public String toolTitle() {
        return "排行榜";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_rank_list;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the header adds 1. In March month is 2 and the text
        // starts with 3月.
        int month = instance.get(Calendar.MONTH);
        TextView tvTime = rootView.findViewById(R.id.tvTime);
        String s = (1 + month) + "月排行榜，奖励丰富";
        tvTime.setText(s);
        // The toolbar's right-hand action opens RankListRuleActivity.
        toolRight("活动规则", v ->
                ActivityUtils.startActivity(RankListRuleActivity.class));
        mRankListPresenter = new RankListPresenter(this);
        mRankListPresenter.rankList(new EmptyPojo());
        mAdapter = new RankListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRankListPresenter.detachView();
    }

    public void rankList(RankListBean data) {
        // Each reply replaces the whole list.
        mAdapter.setNewData(data.data);
    }
}
