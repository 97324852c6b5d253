/*
 * Shows one product's details and lets the user join its group buy or order it. goodsInfo rebuilds
 * the list as a header item (type 1) holding the product data, followed by one image item (type 0)
 * per description picture. It also stores that data in mDataBean, which every button handler
 * reads. The header's view3 opens the current issue's members, tvLast the previous issue's,
 * tvShare toggles collection, and llToGroup opens SpuDialog. The quantity chosen in SpuDialog
 * arrives as a NumSelEvent and starts CreateGoodsOrderActivity.
 */
package top.jplayer.kbjp.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.Subscribe;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.bean.GroupInfoMultBean;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.shop.adapter.GoodsInfoAdapter;
import top.jplayer.kbjp.shop.dialog.SpuDialog;
import top.jplayer.kbjp.shop.presenter.GoodsInfoPresenter;

public class GoodsInfoActivity extends CommonBaseTitleActivity {


    private GoodsInfoPresenter mPresenter;
    private GoodsInfoAdapter mAdapter;
    private GroupInfoBean.DataBean mDataBean;
    private TextView mTvShare;
    /**
     * Kept so that pull-to-refresh reloads the same product.
     */
    private GroupPojo mPojo;

    /**
     * Launches this screen with the spuId that initRootData reads back.
     */
    public static void start(String spuId) {
        Bundle bundle = new Bundle();
        bundle.putString("spuId", spuId);
        ActivityUtils.startActivity(bundle, GoodsInfoActivity.class);
    }

    @Override
    public void initRootData(View superRootView) {
        super.initRootData(superRootView);
        String spuId = getIntent().getExtras().getString("spuId");
        mPresenter = new GoodsInfoPresenter(this);
        mPojo = new GroupPojo();
        mPojo.spuId = spuId;
        mPresenter.goodsInfo(mPojo);
        mAdapter = new GoodsInfoAdapter(null);
        // Only taps on view3 are handled. They pass the current issue, and the productId under the
        // key "spuId", to GroupUserInfoActivity.
        mAdapter.setOnItemChildClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            GroupInfoMultBean item = mAdapter.getItem(position);
            if (view.getId() == R.id.view3) {
                Bundle bundle = new Bundle();
                GroupInfoBean.DataBean.GroupProductBean groupProduct = item.dataBean.groupProduct;
                bundle.putInt("curIssue", groupProduct.curIssue);
                bundle.putString("spuId", groupProduct.productId);
                ActivityUtils.startActivity(bundle, GroupUserInfoActivity.class);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Opens the previous issue (curIssue − 1) from mDataBean; a tap before goodsInfo has
        // returned does nothing.
        superRootView.findViewById(R.id.tvLast).setOnClickListener(v -> {
            if (mDataBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            GroupInfoBean.DataBean.GroupProductBean groupProduct = mDataBean.groupProduct;
            bundle.putInt("curIssue", groupProduct.curIssue - 1);
            bundle.putString("spuId", groupProduct.productId);
            ActivityUtils.startActivity(bundle, GroupUserInfoLastActivity.class);
        });
        mTvShare = superRootView.findViewById(R.id.tvShare);
        mTvShare.setOnClickListener(v -> {
            if (mDataBean == null) {
                return;
            }
            GroupPojo groupPojo = new GroupPojo();
            groupPojo.spuId = mDataBean.spuId;
            // The collect request goes out first; the label and flag change at once, without
            // waiting for its result.
            mPresenter.collectIt(groupPojo);
            // The label is set from the isCollect value before this tap, which then flips.
            mTvShare.setText(mDataBean.isCollect == 1 ? "收藏" : "已收藏");
            // E.g. isCollect 1 shows "收藏" and becomes 0, which matches what goodsInfo shows for 0.
            mDataBean.isCollect = mDataBean.isCollect == 1 ? 0 : 1;
        });
    }

    @Override
    public void refreshStart(){
        super.refreshStart();
        mPresenter.goodsInfo(mPojo);
    }
    public void goodsInfo(GroupInfoBean groupInfoBean) {
        responseSuccess();
        // Clears the old items so that a refresh does not duplicate the header and pictures.
        mAdapter.setNewData(null);
        mDataBean = groupInfoBean.data;
        GroupInfoMultBean multBean = new GroupInfoMultBean(1);
        multBean.dataBean = mDataBean;

        // isCollect 0 means not collected; any other value shows "已收藏".
        mTvShare.setText(mDataBean.isCollect == 0 ? "收藏" : "已收藏");
        // The header goes in at index 0, and the pictures follow in descPics order.
        mAdapter.addData(0, multBean);
        for (String str : groupInfoBean.data.descPics) {
            GroupInfoMultBean imageBean = new GroupInfoMultBean(0);
            imageBean.src = str;
            mAdapter.addData(imageBean);
        }
        // Rebound on every load; the dialog reads mDataBean at tap time, so it always gets the
        // latest data.
        superRootView.findViewById(R.id.llToGroup).setOnClickListener(v -> {
            SpuDialog spuDialog = new SpuDialog(mActivity);
            spuDialog.bindData(mDataBean).show();
        });

    }

    /**
     * EventBus handler for SpuDialog's quantity. The keys "orderNum" and "spuId" match those that
     * CreateGoodsOrderActivity reads.
     */
    @Subscribe
    public void onEvent(SpuDialog.NumSelEvent event) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderNum", event.num);
        bundle.putString("spuId", mDataBean.spuId);
        ActivityUtils.startActivity(bundle, CreateGoodsOrderActivity.class);
    }

    public void collectIt() {


    }

    @Override
    public String toolTitle() {
        return "商品详情";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_goods_info;
    }

}
