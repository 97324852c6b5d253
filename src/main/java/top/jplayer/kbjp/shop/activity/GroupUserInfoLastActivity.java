/*
 * Lists the participants of an earlier issue. The caller has already picked the issue, passing
 * curIssue minus one. It shares the layout of the current-issue list but uses
 * GroupUserListPresenter and GroupUserInfoLastAdapter. The reply comes back through lastIssue,
 * which replaces the list.
 */
package top.jplayer.kbjp.shop.activity;

import android.os.Bundle;
import android.view.View;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.GroupUserInfoBean;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.shop.adapter.GroupUserInfoLastAdapter;
import top.jplayer.kbjp.shop.presenter.GroupUserListPresenter;

/**
 * <pre>
 *       参团人员-上一期人员
 * </pre>
 */
public class GroupUserInfoLastActivity extends CommonBaseTitleActivity {

    @Override
    public String toolTitle() {
        return "上期记录";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_group_user_info;
    }

    private GroupUserInfoLastAdapter mAdapter;
    private GroupUserListPresenter mPresenter;

    @Override
    public void initRootData(View root) {
        super.initRootData(root);
        showLoading();
        mPresenter = new GroupUserListPresenter(this);
        GroupPojo pojo = new GroupPojo();
        Bundle bundle = getIntent().getExtras();
        // This is taken as given, since GroupGoodsInfoActivity has already subtracted one;
        // Bundle.getInt yields 0 if the key is missing.
        pojo.curIssue = bundle.getInt("curIssue");
        pojo.spuId = bundle.getString("spuId");
        mPresenter.lastIssue(pojo);
        mAdapter = new GroupUserInfoLastAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * The whole list is replaced by the reply, not appended to.
     */
    public void lastIssue(List<GroupUserInfoBean.DataBean> list) {
        responseSuccess();
        mAdapter.setNewData(list);
    }
}
