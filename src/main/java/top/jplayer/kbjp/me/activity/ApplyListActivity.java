/*
 * Shows the fund history and the total amount, paged through the cur field of a shared EmptyPojo.
 * Pull-to-refresh and onResume reset cur to 1, load-more increments it, and applyList reads cur to
 * decide whether to replace or append the adapter data. The apply button opens SelApplyDialog and
 * passes the chosen type to ToApplyActivity under "type".
 */
package top.jplayer.kbjp.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.ApplyListBean;
import top.jplayer.kbjp.me.adpter.ApplyListAdapter;
import top.jplayer.kbjp.me.dialog.SelApplyDialog;
import top.jplayer.kbjp.me.presenter.ApplyListPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class ApplyListActivity extends CommonBaseTitleActivity {

    private ApplyListPresenter mPresenter;
    /**
     * Request that holds the current page; applyList reads its cur to tell a first page from a
     * later one.
     */
    private EmptyPojo mPojo;
    private ApplyListAdapter mAdapter;
    private TextView mTvAmount;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_apply_list;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);

        mPresenter = new ApplyListPresenter(this);
        mPojo = new EmptyPojo();
        mPojo.cur = 1;
        mPresenter.applyList(mPojo);
        // Load-more asks for the next page. Example: after page 1, cur becomes 2 and that response
        // is appended.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPojo.cur++;
            mPresenter.applyList(mPojo);
        });
        mAdapter = new ApplyListAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mTvAmount = rootView.findViewById(R.id.tvAmount);

        rootView.findViewById(R.id.tvToApply).setOnClickListener(view -> {
            // The int chosen in the dialog is passed on unchanged as the "type" extra.
            new SelApplyDialog(mActivity).setSel(i -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", i);
                ActivityUtils.startActivity(bundle, ToApplyActivity.class);
            }).show();
        });

    }

    @Override
    public String toolTitle() {
        return "资金明细";
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume reloads from page 1, so the result replaces the list.
        mPojo.cur = 1;
        mPresenter.applyList(mPojo);
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        mPojo.cur=1;
        mPresenter.applyList(mPojo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }


    public void applyList(ApplyListBean.DataBean listBean) {
        responseSuccess();

        // The total is refreshed from every page's response and formatted by KBJPUtils.getPrice.
        mTvAmount.setText(KBJPUtils.getPrice(listBean.amount));
        // cur greater than 1 marks a load-more response, which is appended; cur equal to 1 marks a
        // fresh load, which replaces the list. The check reads cur as it is when the response
        // arrives.
        if (mPojo.cur > 1) {
            mAdapter.addData(listBean.list);
        } else {
            mAdapter.setNewData(listBean.list);
        }
    }
}
