/*
 * Shows goods in a two-column grid, loaded page by page through AllShopListPresenter. One
 * GoodsPojo carries the search text and the page number for every request: the first load, a
 * keyboard search, pull-to-refresh and load-more. goodsSearch(GoodsListBean) handles each result
 * page and uses the page number to decide whether the page replaces or extends the list.
 */
package top.jplayer.kbjp.shop.activity;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.bingoogolapple.swipebacklayout.BGAKeyboardUtil;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.GoodsListBean;
import top.jplayer.kbjp.main.adapter.ShopSearchAdapter;
import top.jplayer.kbjp.pojo.GoodsPojo;
import top.jplayer.kbjp.shop.presenter.AllShopListPresenter;

public class AllShopListActivity extends CommonBaseTitleActivity {


    private ShopSearchAdapter mAdapter;
    private AllShopListPresenter mPresenter;
    private EditText mTvSearch;
    /**
     * Shared query state: cur is the 1-based page and search is the text. Both are kept between
     * requests, so later pages reuse the last search.
     */
    private GoodsPojo mPojo;

    @Override
    public void initRootData(View superRootView) {
        super.initRootData(superRootView);
        mTvSearch = superRootView.findViewById(R.id.tvSearch);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new ShopSearchAdapter(null);
        mAdapter.setFooterView(View.inflate(mActivity,R.layout.footer_null,null));
        mPresenter = new AllShopListPresenter(this);
        mRecyclerView.setAdapter(mAdapter);
        mPojo = new GoodsPojo();
        mPojo.cur = 1;
        mPresenter.goodsSearch(mPojo);
        // Only GO or SEARCH actions take new text; any other action reruns page 1 with the
        // previous text. Returning true consumes the action.
        mTvSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH){
                mPojo.search = mTvSearch.getText().toString().trim();
            }
            mPojo.cur = 1;
            mPresenter.goodsSearch(mPojo);
            BGAKeyboardUtil.closeKeyboard(mActivity);
            return true;
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener(){

            @Override
            public void onLoadMore(RefreshLayout refreshLayout){
                // E.g. cur 1 becomes 2, so the result handler appends the page.
                mPojo.cur +=1;
                mPresenter.goodsSearch(mPojo);
            }
        });
    }

    @Override
    public void refreshStart(){
        super.refreshStart();
        // Goes back to page 1, so the result replaces the list.
        mPojo.cur = 1;
        mPresenter.goodsSearch(mPojo);
    }
    public void goodsSearch(GoodsListBean goodsListBean) {
        responseSuccess();
        // Reads cur when the response arrives: page 1 replaces the list, and page 2 and later are
        // appended.
        if(mPojo.cur>1){
            mAdapter.addData(goodsListBean.data);
        }else{
            mAdapter.setNewData(goodsListBean.data);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this screen as it is destroyed.
        mPresenter.detachView();
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_all_shop;
    }
}
