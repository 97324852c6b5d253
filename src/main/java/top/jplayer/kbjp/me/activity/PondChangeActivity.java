/*
 * Shows the accumulation pool's change records in pages, with the current exchange amount and last
 * month's pool total. Loading starts in onResume instead of initRootData, so the list is fetched
 * again from page 1 every time the user comes back, for example from ToChangePondActivity opened
 * by the tvToChange button. pondChangeList replaces the list for page 1 and appends for later
 * pages, reading the shared mPojo.cur.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.PondChangeListBean;
import top.jplayer.kbjp.me.adpter.PondListAdapter;
import top.jplayer.kbjp.me.presenter.PondChangePresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class PondChangeActivity extends CommonBaseTitleActivity {

	private PondChangePresenter mPondChangePresenter;
	private EmptyPojo mPojo;
	private PondListAdapter mAdapter;
	private TextView mTvAmount;
	private TextView mTvAll;

	@Override
	public void initRootData (View rootView) {
		super.initRootData(rootView);
		mPondChangePresenter = new PondChangePresenter(this);
		// cur is not set here; onResume sets it to 1 before the first request goes out.
		mPojo = new EmptyPojo();
		mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
			mPojo.cur++;
			mPondChangePresenter.pondChangeList(mPojo);
		});
		mAdapter = new PondListAdapter(null);
		mRecyclerView.setAdapter(mAdapter);
		mTvAmount = rootView.findViewById(R.id.tvAmount);
		mTvAll = rootView.findViewById(R.id.tvAll);
		rootView.findViewById(R.id.tvToChange).setOnClickListener(v -> ActivityUtils.startActivity(ToChangePondActivity.class));
	}

	@Override
	public String toolTitle () {
		return "积累池";
	}

	@Override
	protected int initRootLayout () {
		return R.layout.activity_pond_change;
	}

	@Override
	public void refreshStart () {
		super.refreshStart();
		mPojo.cur = 1;
		mPondChangePresenter.pondChangeList(mPojo);
	}

	@Override
	public void onResume () {
		super.onResume();
		// Resetting to page 1 here means that coming back from another screen drops any extra
		// pages and shows fresh totals.
		mPojo.cur = 1;
		mPondChangePresenter.pondChangeList(mPojo);
	}

	public void pondChangeList (PondChangeListBean.DataBean data) {
		responseSuccess();
		if (mPojo.cur > 1) {
			mAdapter.addData(data.list);
		} else {
			mAdapter.setNewData(data.list);
		}
		// Both totals are shown as returned, without the price formatting used on other screens.
		mTvAmount.setText(data.exchange + "");
		mTvAll.setText("上月积累池：" + data.sumPond);
	}

	@Override
	protected void onDestroy () {
		super.onDestroy();
		mPondChangePresenter.detachView();
	}
}
