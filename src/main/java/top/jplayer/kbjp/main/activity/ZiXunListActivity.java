/*
 * Shows a paged news list. mPojo.cur holds the page number: setup and pull-to-refresh ask for page
 * 1, load more increments it, and the presenter's result comes back in ziXunList. ziXunList
 * replaces the rows for page 1 and appends them for later pages. Tapping a row turns that item
 * into JSON and opens the detail screen with it.
 */
package top.jplayer.kbjp.main.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.ZiXunListBean;
import top.jplayer.kbjp.main.adapter.ZiXunListAdapter;
import top.jplayer.kbjp.main.presenter.ZixunPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

/**
 * 资讯
 */
public class ZiXunListActivity extends CommonBaseTitleActivity {
    private ZixunPresenter mPresenter;
    private ZiXunListAdapter mAdapter;
    private EmptyPojo mPojo;

    @Override
    public void refreshStart() {
        super.refreshStart();
        // Back to page 1 so ziXunList replaces the rows instead of appending them.
        mPojo.cur = 1;
        mPresenter.ziXunList(mPojo);
    }

    @Override
    public String toolTitle() {
        return "资讯";
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPojo = new EmptyPojo();
        mPresenter = new ZixunPresenter(this);
        mPojo.cur = 1;
        mPresenter.ziXunList(mPojo);
        // Starts with no rows; the first page arrives through ziXunList.
        mAdapter = new ZiXunListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load more asks for the next page; the presenter rolls cur back if the request fails.
            mPojo.cur += 1;
            mPresenter.ziXunList(mPojo);
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle b = new Bundle();
            MultiItemEntity item = mAdapter.getItem(position);
            // The detail screen parses this JSON back into a ZiXunListBean.DataBean, so the item's
            // fields travel as they are.
            String json = new Gson().toJson(item);
            b.putString("json", json);
            ActivityUtils.startActivity(b, ZiXunInfoActivity.class);
        });

    }

    public void ziXunList(List<ZiXunListBean.DataBean> data) {
        // Each DataBean is added unchanged; the copy only retypes the list to match the adapter's
        // MultiItemEntity data.
        List<MultiItemEntity> dataBeans = new ArrayList<>();
        for (ZiXunListBean.DataBean bean : data) {
            dataBeans.add(bean);
        }

        responseSuccess();
        // E.g. after two load-more calls cur is 3, so the rows are appended; after a refresh cur
        // is 1 and the list is replaced.
        if (mPojo.cur > 1) {
            mAdapter.addData(dataBeans);
        } else {
            mAdapter.setNewData(dataBeans);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_zixun;
    }
}
