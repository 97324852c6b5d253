/*
 * Shows a paged list of shopping coupon records above the current coupon balance. A presenter
 * fetches pages keyed by the shared mPojo.cur counter and hands each reply back to couponList. The
 * first load and pull-to-refresh request page 1, while load-more raises the counter first, so cur
 * must be set before every request.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;
import android.widget.TextView;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.CouponListBean;
import top.jplayer.kbjp.me.adpter.CouponListAdapter;
import top.jplayer.kbjp.me.presenter.CouponListPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class CouponListActivity extends CommonBaseTitleActivity {

	private CouponListPresenter mPresenter;
	private EmptyPojo mPojo;
	private CouponListAdapter mAdapter;
	private TextView mTvAmount;

	@Override
	public void initRootData (View rootView) {
		super.initRootData(rootView);
		mPresenter = new CouponListPresenter(this);
		mPojo = new EmptyPojo();
		mPojo.cur = 1;
		mPresenter.couponList(mPojo);
		// Load-more raises the page before asking, for example from 1 to 2, so the reply is
		// appended rather than replacing the list.
		mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
			mPojo.cur++;
			mPresenter.couponList(mPojo);
		});
		mAdapter = new CouponListAdapter(null);
		mRecyclerView.setAdapter(mAdapter);
		mTvAmount = rootView.findViewById(R.id.tvAmount);
	}

	@Override
	public String toolTitle () {
		return "购物券明细";
	}

	@Override
	protected int initRootLayout () {
		return R.layout.activity_coupon_list;
	}

	@Override
	public void refreshStart () {
		super.refreshStart();
		mPojo.cur = 1;
		mPresenter.couponList(mPojo);
	}

	public void couponList (CouponListBean.DataBean data) {
		responseSuccess();
		mTvAmount.setText(KBJPUtils.getPrice(data.coupon));
		// The reply is handled by the current page number: page 1 replaces the whole list, which
		// drops earlier pages after a refresh, and any higher page appends.
		if (mPojo.cur > 1) {
			mAdapter.addData(data.list);
		} else {
			mAdapter.setNewData(data.list);
		}
	}

	@Override
	protected void onDestroy () {
		super.onDestroy();
		// Releases the presenter's link to this screen once it is destroyed.
		mPresenter.detachView();
	}
}
