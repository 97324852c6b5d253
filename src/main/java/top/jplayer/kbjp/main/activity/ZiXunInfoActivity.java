/*
 * Shows one news item that arrives as JSON under the "json" extra. toolTitle parses it into
 * mDataBean and returns a shortened title, and initRootData lists the item's allList entries below
 * a header with the full title, source and channel. mDataBean is set only in toolTitle, so
 * initRootData needs toolTitle to have run before it.
 */
package top.jplayer.kbjp.main.activity;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.ZiXunListBean;
import top.jplayer.kbjp.main.adapter.ZiXunInfoAdapter;

/**
 * 资讯详情
 */
public class ZiXunInfoActivity extends CommonBaseTitleActivity {

    private ZiXunListBean.DataBean mDataBean;
    private ZiXunInfoAdapter mAdapter;

    @Override
    public String toolTitle() {
        String json = getIntent().getExtras().getString("json");
        mDataBean = new Gson().fromJson(json, ZiXunListBean.DataBean.class);

        String s = mDataBean.title;
        // Titles longer than five characters keep their first five plus "...", e.g. "ABCDEFG"
        // becomes "ABCDE..."; titles of five or fewer stay whole.
        if (s.length() > 5) {
            s = s.substring(0, 5)+"...";
        }
        return s;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        List<ZiXunListBean.DataBean.AllListBean> allList = mDataBean.allList;
        mAdapter = new ZiXunInfoAdapter(allList);
        View headerView = View.inflate(mActivity, R.layout.header_zixun, null);
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        tvTitle.setText(mDataBean.title);
        TextView tvName = headerView.findViewById(R.id.tvName);
        // Source and channel are joined by a middle dot, e.g. "src·chan".
        tvName.setText(mDataBean.source + "·" + mDataBean.channelName);
        mAdapter.setHeaderView(headerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_zixun_info;
    }
}
