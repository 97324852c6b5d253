/*
 * Shop home screen built from a banner, a header holding a 4-column category grid and a group-buy
 * entry, and a two-column staggered goods list. initRootData binds the layout, creates the
 * presenter and sends the home request, then builds the banner, the list adapter and the header.
 * The presenter returns the result to shopHome, which fills the banner URLs, the goods list and
 * the category grid from one DataBean. Refresh repeats the same home request. The banner, adapters
 * and header binding are fields set in initRootData and read in shopHome, so that callback depends
 * on initRootData having finished.
 */
package top.jplayer.kbjp.shop.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.ShopHomeGoodsBean;
import top.jplayer.kbjp.databinding.FragmentShopBinding;
import top.jplayer.kbjp.databinding.ShopAdapterHeaderBinding;
import top.jplayer.kbjp.main.adapter.PicBannerAdapter;
import top.jplayer.kbjp.main.adapter.ShopAdapter;
import top.jplayer.kbjp.main.adapter.ShopToolsAdapter;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.shop.activity.AllShopListActivity;
import top.jplayer.kbjp.shop.activity.PingTuanActivity;
import top.jplayer.kbjp.shop.presenter.ShopFragmentPresenter;

/**
 * <p>注释 商城
 */
public class ShopFragment extends SuperBaseFragment {

    private ShopAdapter mAdapter;


    private FragmentShopBinding mBind;

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);

        mBind = FragmentShopBinding.bind(rootView);
        mPresenter = new ShopFragmentPresenter(this);
        // The request goes out before the adapters exist, and shopHome writes to mAdapter and
        // mBigToolsAdapter, so this relies on the response coming back after this method
        // completes.
        mPresenter.shopHome(new EmptyPojo());

        initBanner();

        mAdapter = new ShopAdapter(null);
        mAdapter.setFooterView(View.inflate(mActivity, R.layout.footer_null, null));
        // The header is inflated on its own and given its own binding, then attached to the goods
        // adapter so it scrolls with the list.
        mHeader = View.inflate(mActivity, R.layout.shop_adapter_header, null);
        mHeaderBinding = ShopAdapterHeaderBinding.bind(mHeader);

        mAdapter.setHeaderView(mHeader);

        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        rootView.findViewById(R.id.tvSearch).setOnClickListener(v -> {
            // Search opens the full goods list only when checkLogin returns true; otherwise the
            // tap does nothing here.
            if (KBJPApplication.checkLogin()) {
                ActivityUtils.startActivity(AllShopListActivity.class);
            }
        });

        // The category grid inside the header uses 4 columns, while the outer goods list uses 2
        // staggered columns.
        mHeaderBinding.recyclerViewGird.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBigToolsAdapter = new ShopToolsAdapter(null);
        mHeaderBinding.recyclerViewGird.setAdapter(mBigToolsAdapter);

        mHeaderBinding.ivShopJiaoNang.setOnClickListener(v -> {
            ActivityUtils.startActivity(PingTuanActivity.class);
        });
    }

    /**
     * Sets up mBannerView2 with the layout's separate IndicatorView: 6dp slider gap, 10dp slider
     * width, 6dp rounded corners, a grey slider for unselected pages and the primary colour for
     * the selected page, and a PicBannerAdapter. Pages are supplied later through refreshData in
     * shopHome.
     */
    private void initBanner() {
        mBannerView2 = mBind.bannerView2;
        mIndicatorView = mBind.indicatorView;
        mBannerView2.setIndicatorSliderGap(BannerUtils.dp2px(6))
                .setIndicatorView(mIndicatorView)
                .setIndicatorSliderWidth(BannerUtils.dp2px(10))
                .setRoundCorner(BannerUtils.dp2px(6))
                .setOnPageClickListener((view, i) -> {

                })
                .setAdapter(new PicBannerAdapter(0))
                .setOnPageClickListener((view, i) -> {

                })
                .setIndicatorSliderColor(Color.parseColor("#D8D8D8"), getResources().getColor(R.color.colorPrimary))
                .create();
        // After create(), the separate IndicatorView is made visible and attached to the banner
        // again, together with the slide mode.
        mIndicatorView.setVisibility(View.VISIBLE);
        mBannerView2
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSlideMode(2)
                .setIndicatorView(mIndicatorView);
    }

    private View mHeader;

    private ShopFragmentPresenter mPresenter;

    private ShopToolsAdapter mBigToolsAdapter;

    private BannerViewPager<String> mBannerView2;
    private IndicatorView mIndicatorView;
    private ShopAdapterHeaderBinding mHeaderBinding;

    @Override
    public void refreshStart() {
        super.refreshStart();
        mPresenter.shopHome(new EmptyPojo());
    }

    /**
     * Each banner entry contributes only its url, in list order; for example, two banners give a
     * two-element list of URLs for the pager. bannerList must not be null, since the loop reads it
     * directly. Goods and categories replace the previous adapter data wholesale.
     */
    public void shopHome(ShopHomeGoodsBean.DataBean dataBean) {
        responseSuccess();
        List<ShopHomeGoodsBean.DataBean.BannerListBean> bannerList = dataBean.bannerList;
        List<String> strings = new ArrayList<>();
        for (ShopHomeGoodsBean.DataBean.BannerListBean bannerListBean : bannerList) {
            strings.add(bannerListBean.url);
        }
        mBannerView2.refreshData(strings);

        mAdapter.setNewData(dataBean.goodsList);

        mBigToolsAdapter.setNewData(dataBean.categoryList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is set in initRootData, so this assumes that method has run.
        mPresenter.detachView();
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_shop;
    }
}
