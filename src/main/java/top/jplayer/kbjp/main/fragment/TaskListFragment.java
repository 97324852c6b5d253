/*
 * Shows a skin list from TaskListPresenter in a SkinListAdapter and lets the user claim a skin by
 * tapping an item's tvTaskGet child. The presenter is created with this fragment as its view. Its
 * skinList callback fills the adapter, both at start and on refreshStart. A claim sends a SkinPojo
 * holding the tapped item's skinId to createOneSkin. The presenter is detached in onDestroy.
 */
package top.jplayer.kbjp.main.fragment;

import android.view.View;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.SkinCreateBean;
import top.jplayer.kbjp.bean.SkinListBean;
import top.jplayer.kbjp.main.adapter.SkinListAdapter;
import top.jplayer.kbjp.main.presenter.TaskListPresenter;
import top.jplayer.kbjp.pojo.SkinPojo;

public class TaskListFragment extends SuperBaseFragment {

    private TaskListPresenter mPresenter;
    private SkinListAdapter mAdapter;

    @Override
    public int initLayout() {
        return R.layout.fragment_task_list;
    }

    @Override
    public void initNullDataView() {
    }

    @Override
    public void initRootData(View mRootView) {
        super.initRootData(mRootView);
        // The presenter has to exist before the request on the next line is sent and before the
        // click listener below uses it.
        mPresenter = new TaskListPresenter(this);
        mPresenter.skinList(new SkinPojo());
        mAdapter = new SkinListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            SkinListBean.DataBean bean = mAdapter.getItem(position);
            if (view.getId() == R.id.tvTaskGet) {
                SkinPojo pojo = new SkinPojo();
                // Only skinId is set here, so every other SkinPojo field keeps its default value.
                pojo.skinId = bean.skinId;
                mPresenter.createOneSkin(pojo);
            }
        });
    }


    @Override
    public void refreshStart() {
        mPresenter.skinList(new SkinPojo());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    public void skinList(SkinListBean bean) {
        responseSuccess();
        // The whole list is replaced with the response's data rather than appended, so each
        // refresh shows only the latest page.
        mAdapter.setNewData(bean.data);
    }

    public void createSkin(SkinCreateBean bean) {

    }
}
