/*
 * Shows entries of type 1 from TextNewPresenter.newTipList in a TextNewAdapter, and tapping an
 * item flips its isExp flag and redraws that row. The request object mPojo is built once and kept
 * as a field. refreshStart only defers to the base class and sends no request of its own here. The
 * presenter's newTipList callback replaces the adapter data, and the presenter is detached in
 * onDestroy.
 */
package top.jplayer.kbjp.main.fragment;

import android.view.View;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.NewUserListBean;
import top.jplayer.kbjp.main.adapter.TextNewAdapter;
import top.jplayer.kbjp.main.presenter.TextNewPresenter;
import top.jplayer.kbjp.pojo.DynamicPojo;

public class TextNewFragment extends SuperBaseFragment {

    private TextNewPresenter mTextNewPresenter;
    private DynamicPojo mPojo;
    private TextNewAdapter mAdapter;

    @Override
    public int initLayout() {
        return R.layout.fragment_text_new;
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
    }

    @Override
    public void initRootData(View mRootView) {
        super.initRootData(mRootView);
        mTextNewPresenter = new TextNewPresenter(this);
        mPojo = new DynamicPojo();
        mPojo.type = 1;
        mTextNewPresenter.newTipList(mPojo);
        mAdapter = new TextNewAdapter(null);
        // toggle the expanded state of the tapped item
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewUserListBean.DataBean bean = mAdapter.getItem(position);
            bean.isExp = !bean.isExp;
            // notifyItemChanged rebinds only this position, so the row shows the flipped flag
            // without reloading the whole list.
            mAdapter.notifyItemChanged(position);
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    public void newTipList(NewUserListBean bean) {
        responseSuccess();
        mAdapter.setNewData(bean.data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTextNewPresenter.detachView();
    }
}
