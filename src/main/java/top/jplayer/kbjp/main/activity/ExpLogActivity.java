/*
 * Shows the user's experience history as a paged list. One EmptyPojo's cur field is the page
 * counter shared by the first load, pull-to-refresh and load-more.
 */
package top.jplayer.kbjp.main.activity;

import android.view.View;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.ExpListBean;
import top.jplayer.kbjp.main.adapter.ExpLogAdapter;
import top.jplayer.kbjp.main.presenter.ExpLogPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class ExpLogActivity extends CommonBaseTitleActivity {
    private ExpLogPresenter mPresenter;
    private ExpLogAdapter mAdapter;
    private EmptyPojo mPojo;

    @Override
    public String toolTitle() {
        return "经验明细";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_explog;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPresenter = new ExpLogPresenter(this);
        mPojo = new EmptyPojo();
        mPojo.cur = 1;
        mPresenter.expList(mPojo);
        mAdapter = new ExpLogAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more moves to the next page before asking, so replies for page 2 and later are
            // appended.
            mPojo.cur++;
            mPresenter.expList(mPojo);
        });
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        // Refresh goes back to page 1, so the next reply replaces the list instead of extending
        // it.
        mPojo.cur = 1;
        mPresenter.expList(mPojo);
    }

    public void expList(ExpListBean bean) {
        responseSuccess();
        // The current page picks the mode. After a refresh cur is 1 and setNewData replaces
        // everything. After two load-mores cur is 3 and addData appends.
        if (mPojo.cur > 1) {
            mAdapter.addData(bean.data);
        } else {
            mAdapter.setNewData(bean.data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
