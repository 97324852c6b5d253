/*
 * Lazily loaded list of group-buy goods filtered by the "type" argument. On first display,
 * lazyInitDatas creates the presenter, sends a list request with an EmptyPojo holding the type,
 * and sets up the adapter. The presenter returns the result to groupProductList, which ends the
 * loading state and replaces the list. Pull-to-refresh resends the same request from the stored
 * mPojo.
 */
package top.jplayer.kbjp.shop.fragment;

import java.util.List;

import top.jplayer.baseprolibrary.ui.fragment.LazyBaseFragment;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.GroupListBean;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.shop.activity.GroupGoodsInfoActivity;
import top.jplayer.kbjp.shop.adapter.PinTuanAdapter;
import top.jplayer.kbjp.shop.presenter.PinTuanItemPresenter;

/**
 * <p>注释 fm pintuan
 */
public class PinTuanFragment extends LazyBaseFragment {

    private PinTuanItemPresenter mPresenter;

    @Override
    protected void lazyInitDatas() {
        mPresenter = new PinTuanItemPresenter(this);
        // The fragment must be created with an arguments bundle. The type is read once here and
        // kept in mPojo for every later refresh.
        String type = getArguments().getString("type");
        mPojo = new EmptyPojo();
        mPojo.type = type;
        // groupProductList writes into mAdapter, so this relies on the response arriving only
        // after the adapter is set a few lines below.
        mPresenter.groupProductList(mPojo);

        mAdapter = new PinTuanAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        showLoading();
        //限时拼团 进入商品详情
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item's productId is what the detail screen is opened with.
            GroupGoodsInfoActivity.start(mAdapter.getItem(position).productId);
        });
    }

    private PinTuanAdapter mAdapter;

    private EmptyPojo mPojo;

    @Override
    public void refreshStart() {
        super.refreshStart();
        mPresenter.groupProductList(mPojo);
    }


    @Override
    public int initLayout() {
        return R.layout.fragment_pintuan;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is only created in lazyInitDatas, so it is still null if the fragment is
        // destroyed before it was ever shown.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * The new list replaces the old one wholesale; it does not append.
     */
    public void groupProductList(List<GroupListBean.DataBean> dataBean) {
        responseSuccess();
        mAdapter.setNewData(dataBean);
    }
}
