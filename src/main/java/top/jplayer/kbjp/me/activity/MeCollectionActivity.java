/*
 * Lists the user's collected goods in pages and lets each row remove its item. Paging follows the
 * shared mPojo.cur counter: the first load and pull-to-refresh use page 1, load-more increments
 * it, and collectList replaces or appends by that value. A row's delete button sends the item's
 * spuId to the presenter, and the collectIt callback reloads page 1 so the list follows the
 * server.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.CollectListBean;
import top.jplayer.kbjp.me.adpter.CollectAdapter;
import top.jplayer.kbjp.me.presenter.CollectPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.pojo.GroupPojo;

public class MeCollectionActivity extends CommonBaseTitleActivity {

	private CollectPresenter mPresenter;
	private EmptyPojo mPojo;
	private CollectAdapter mAdapter;

	@Override
	public void initRootData (View rootView) {
		super.initRootData(rootView);
		mPresenter = new CollectPresenter(this);
		mPojo = new EmptyPojo();
		mPojo.cur = 1;
		mPresenter.collectList(mPojo);
		mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
			mPojo.cur++;
			mPresenter.collectList(mPojo);
		});
		mAdapter = new CollectAdapter(null);
		mRecyclerView.setAdapter(mAdapter);
		// Only the btnDelete child view starts a request; clicks on other child views of the row
		// do nothing.
		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			CollectListBean.DataBean item = mAdapter.getItem(position);
			if (view.getId() == R.id.btnDelete) {
				GroupPojo pojo = new GroupPojo();
				pojo.spuId = item.spuId;
				mPresenter.collectIt(pojo);
			}
		});
	}

	@Override
	public String toolTitle () {
		return "我的收藏";
	}

	@Override
	protected int initRootLayout () {
		return R.layout.activity_colloection;
	}

	@Override
	public void refreshStart () {
		super.refreshStart();
		mPojo.cur = 1;
		mPresenter.collectList(mPojo);
	}

	public void collectList (List<CollectListBean.DataBean> data) {
		responseSuccess();
		if (mPojo.cur > 1) {
			mAdapter.addData(data);
		} else {
			mAdapter.setNewData(data);
		}
	}

	@Override
	protected void onDestroy () {
		super.onDestroy();
		mPresenter.detachView();
	}

	/**
	 * Reloads from page 1 instead of removing the row locally, so pages loaded earlier are dropped
	 * and the list shows what the server now returns.
	 */
	public void collectIt (BaseBean data) {
		mPojo.cur = 1;
		mPresenter.collectList(mPojo);
	}
}
