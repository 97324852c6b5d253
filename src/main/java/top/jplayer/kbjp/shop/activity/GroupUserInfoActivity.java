/*
 * Lists the participants of one issue of a group product. It reads curIssue and spuId from the
 * extras, shows loading and asks GroupUserPresenter for that issue. The presenter calls lastIssue
 * back with the list, which then fills the adapter, and the presenter is detached in onDestroy.
 */
package top.jplayer.kbjp.shop.activity;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.GroupUserInfoBean;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.shop.adapter.GroupUserInfoAdapter;
import top.jplayer.kbjp.shop.presenter.GroupUserPresenter;

/**
 * <pre>
 *       参团人员
 * </pre>
 */
public class GroupUserInfoActivity extends CommonBaseTitleActivity {

    @Override
    public String toolTitle() {
        return "参团人员";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_group_user_info;
    }

    private GroupUserInfoAdapter mAdapter;
    private GroupUserPresenter mPresenter;

    @Override
    public void initRootData(View root) {
        super.initRootData(root);
        showLoading();
        mPresenter = new GroupUserPresenter(this);
        GroupPojo pojo = new GroupPojo();
        Bundle bundle = getIntent().getExtras();
        // Bundle.getInt gives 0 when the key is absent.
        pojo.curIssue = bundle.getInt("curIssue");
        pojo.spuId = bundle.getString("spuId");
        mPresenter.lastIssue(pojo);
        mAdapter = new GroupUserInfoAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Swaps the adapter's whole contents for the reply in one call rather than appending, so a
     * second reply replaces the first.
     */
    public void lastIssue(List<GroupUserInfoBean.DataBean> list) {
        responseSuccess();
        mAdapter.setNewData(list);
    }
}
