/*
 * Lazily loaded list screen that reads a "type" argument, sends it through DirectPresenter inside
 * an EmptyPojo, and shows the GroupUserDirectListBean entries that come back in a
 * DirectListAdapter. The presenter is given this fragment and returns results through
 * directList(List), and a refresh resends the same request object.
 */
package top.jplayer.kbjp.me.fragment;

import java.util.List;

import top.jplayer.baseprolibrary.ui.fragment.LazyBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.GroupUserDirectListBean;
import top.jplayer.kbjp.me.adpter.DirectListAdapter;
import top.jplayer.kbjp.me.presenter.DirectPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class DirectFragment extends LazyBaseFragment {

    private DirectPresenter mPresenter;
    private String mType;
    private DirectListAdapter mAdapter;
    private EmptyPojo mPojo;

    @Override
    protected void lazyInitDatas() {
        // Requires the arguments bundle to be set before loading, or this call throws.
        mType = getArguments().getString("type");
        mPresenter = new DirectPresenter(this);
        mPojo = new EmptyPojo();
        mPojo.type = mType;
        mPresenter.directList(mPojo);
        mAdapter = new DirectListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public int initLayout() {
        return R.layout.fragment_direct;
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        mPresenter.directList(mPojo);
    }

    public void directList(List<GroupUserDirectListBean.DataBean> dataBeans) {
        responseSuccess();
        // Replaces the whole list rather than appending, so each refresh shows only the latest
        // result.
        mAdapter.setNewData(dataBeans);
    }
}
