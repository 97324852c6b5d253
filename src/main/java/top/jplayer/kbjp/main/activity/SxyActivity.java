/*
 * Lists SxyListBean items and opens a tapped one in SxyInfoActivity. The item travels as JSON
 * text, so the detail screen can show it without another request.
 */
package top.jplayer.kbjp.main.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.SxyListBean;
import top.jplayer.kbjp.main.adapter.SxyItemAdapter;
import top.jplayer.kbjp.main.presenter.SxyPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class SxyActivity extends CommonBaseTitleActivity {
    private SxyPresenter mPresenter;
    private SxyItemAdapter mAdapter;

    @Override
    public String toolTitle() {
        return "商学院";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_sxy_list;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPresenter = new SxyPresenter(this);
        mPresenter.sxyList(new EmptyPojo());
        mAdapter = new SxyItemAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        // The position comes from the adapter, so getItem returns the tapped row's bean.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SxyListBean.DataBean item = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The bean is turned into JSON with Gson under the key json, and SxyInfoActivity reads
            // it back into the same DataBean type. Both sides must keep that key and class in
            // step.
            bundle.putString("json", new Gson().toJson(item));
            ActivityUtils.startActivity(bundle, SxyInfoActivity.class);
        });
    }

    public void sxyList(List<SxyListBean.DataBean> data) {
        // Receives the list already unwrapped and replaces the adapter contents.
        mAdapter.setNewData(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
