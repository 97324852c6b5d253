/*
 * Shows a paged list of the user's group purchases of one type, taken from the "type" argument.
 * One EmptyPojo holds both the type and the current page and is reused for every request. Init and
 * refresh reset it to page 1 and load-more increments it, and meGroupList reads the page to choose
 * between replacing and appending rows.
 */
package top.jplayer.kbjp.me.fragment;

import android.view.View;

import java.util.List;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.MeGroupListBean;
import top.jplayer.kbjp.me.adpter.MeGroupListAdapter;
import top.jplayer.kbjp.me.presenter.MeGroupListPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class MeGroupListFragment extends SuperBaseFragment {
    private MeGroupListAdapter mAdapter;
    private MeGroupListPresenter mPresenter;
    private EmptyPojo mPojo;

    @Override
    public int initLayout() {
        return R.layout.fragment_mg_group_list;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPresenter = new MeGroupListPresenter(this);
        mPojo = new EmptyPojo();
        // Precondition: the fragment must be created with arguments holding "type".
        mPojo.type = getArguments().getString("type");
        mPojo.cur = 1;
        mPresenter.meGroupList(mPojo);
        mAdapter = new MeGroupListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is bumped before the request so that meGroupList sees cur > 1 and appends.
            mPojo.cur++;
            mPresenter.meGroupList(mPojo);
        });
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        mPojo.cur = 1;
        mPresenter.meGroupList(mPojo);
    }


    public void meGroupList(List<MeGroupListBean.DataBean> list) {
        responseSuccess();
        // Page 1 replaces the rows, for example after a pull-to-refresh; page 2 and later add to
        // the end.
        if (mPojo.cur > 1) {
            mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
        }
    }
}
