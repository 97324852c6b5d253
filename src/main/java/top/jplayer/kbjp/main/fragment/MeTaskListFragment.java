/*
 * Lists the user's current skin tasks for one type taken from the fragment arguments. The same
 * SkinPojo is sent on the first load and on every refresh, and the presenter answers through
 * skinList.
 */
package top.jplayer.kbjp.main.fragment;

import android.os.Bundle;
import android.view.View;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.SkinListBean;
import top.jplayer.kbjp.main.adapter.MeSkinListAdapter;
import top.jplayer.kbjp.main.presenter.MeTaskListPresenter;
import top.jplayer.kbjp.pojo.SkinPojo;

public class MeTaskListFragment extends SuperBaseFragment {
    private MeTaskListPresenter mPresenter;
    private MeSkinListAdapter mAdapter;
    private SkinPojo mPojo;

    @Override
    public void initRootData(View view) {
        super.initRootData(view);
        Bundle arguments = getArguments();
        // getArguments must be non-null, so the fragment has to be created with a Bundle. A
        // missing type key gives null, which is passed to both the pojo and the adapter.
        String type = arguments.getString("type");

        mPresenter = new MeTaskListPresenter(this);
        mPojo = new SkinPojo();
        mPojo.type = type;

        mPresenter.skinCurList(mPojo);

        mAdapter = new MeSkinListAdapter(null, type);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void refreshStart() {
        // Reuses mPojo, so a refresh asks for the same type again.
        mPresenter.skinCurList(mPojo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_task_list;
    }

    public void skinList(SkinListBean skinListBean) {
        responseSuccess();
        // setNewData replaces the rows with the response's data list.
        mAdapter.setNewData(skinListBean.data);
    }

    /**
     * The empty body replaces the inherited version, so this screen runs nothing of its own when
     * the list is empty.
     */
    @Override
    public void initNullDataView() {

    }
}
