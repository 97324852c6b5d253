/*
 * Shows a group-buy product's details for the product id it is started with. It asks
 * GroupInfoPresenter for the group info, and the presenter's groupInfo callback fills a multi-type
 * list with one header item and then one image item per description picture. The reply is kept in
 * mDataBean, which the 上期记录, 收藏 and join handlers read; they check it for null because a tap can
 * come before the reply. Pull-to-refresh sends the same request again with the same pojo, and the
 * presenter is detached in onDestroy.
 */
package top.jplayer.kbjp.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.bean.GroupInfoMultBean;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.shop.adapter.GroupInfoAdapter;
import top.jplayer.kbjp.shop.presenter.GroupInfoPresenter;

/**
 * <pre>
 *       拼团商品详情
 * </pre>
 */
public class GroupGoodsInfoActivity extends CommonBaseTitleActivity {

    private GroupInfoPresenter mPresenter;
    private GroupPojo mPojo;

    private GroupInfoAdapter mAdapter;

    /**
     * The id goes in under "spuId", the key initRootData reads back, so the two must match.
     */
    public static void start(String spuId) {
        Bundle bundle = new Bundle();
        bundle.putString("spuId", spuId);
        ActivityUtils.startActivity(bundle, GroupGoodsInfoActivity.class);
    }

    @Override
    public String toolTitle() {
        return "拼团详情";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_group_info;
    }

    @Override
    public void initRootData(View root) {
        super.initRootData(root);
        String spuId = getIntent().getExtras().getString("spuId");

        mPresenter = new GroupInfoPresenter(this);
        mPojo = new GroupPojo();
        mPojo.spuId = spuId;
        // The reply is handled by groupInfo, which uses mAdapter and mTvShare; both are assigned
        // further down in this method.
        mPresenter.groupInfo(mPojo);

        // The adapter starts empty, and groupInfo fills it.
        mAdapter = new GroupInfoAdapter(null);
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            GroupInfoMultBean item = mAdapter.getItem(i);
            // A tap on the view3 child opens the participants of the issue now running. It passes
            // curIssue and productId under the keys GroupUserInfoActivity reads.
            if (view.getId() == R.id.view3) {
                // 参团人员
                Bundle bundle = new Bundle();
                GroupInfoBean.DataBean.GroupProductBean groupProductBean = item.dataBean.groupProduct;
                bundle.putInt("curIssue", groupProductBean.curIssue);
                bundle.putString("spuId", groupProductBean.productId);
                ActivityUtils.startActivity(bundle, GroupUserInfoActivity.class);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        root.findViewById(R.id.tvLast).setOnClickListener(v -> {
            // 上期记录
            // mDataBean is set only once groupInfo() has returned; a tap before that does nothing.
            if (mDataBean == null) {
                return;
            }
            Bundle bundle = new Bundle();
            GroupInfoBean.DataBean.GroupProductBean groupProductBean = mDataBean.groupProduct;
            // The previous issue is one less than the current one, so curIssue 5 opens issue 4's
            // record.
            bundle.putInt("curIssue", groupProductBean.curIssue - 1);
            bundle.putString("spuId", groupProductBean.productId);
            ActivityUtils.startActivity(bundle, GroupUserInfoLastActivity.class);
        });

        mTvShare = root.findViewById(R.id.tvShare);
        mTvShare.setOnClickListener(v -> {
            // 收藏
            if (mDataBean == null) {
                return;
            }
            GroupPojo pojo = new GroupPojo();
            pojo.spuId = mDataBean.spuId;
            mPresenter.collectIt(pojo);
            // The label is set from the current isCollect value, before collectIt returns; isCollect
            // 1 shows "收藏" here, as the action takes away the saved state.
            mTvShare.setText(mDataBean.isCollect == 1 ? "收藏" : "已收藏");
            mDataBean.isCollect = mDataBean.isCollect == 1 ? 0 : 1;
        });
        // This listener is temporary until the data arrives, because groupInfo replaces it.
        root.findViewById(R.id.llToGroup).setOnClickListener(v -> {
            ActivityUtils.startActivity(CreateGroupActivity.class);
        });
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        // Reusing mPojo means a refresh asks for the same spuId as the first load.
        mPresenter.groupInfo(mPojo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    private GroupInfoBean.DataBean mDataBean;
    private TextView mTvShare;

    /**
     * Clears the list and rebuilds it with the header at index 0 and then each descPics entry in
     * order, so three pictures give four items. An isCollect of 0 shows 收藏, and any other value
     * shows 已收藏.
     */
    public void groupInfo(GroupInfoBean bean) {
        responseSuccess();
        mAdapter.setNewData(null);
        mDataBean = bean.data;
        GroupInfoMultBean itemBean = new GroupInfoMultBean(1);
        itemBean.dataBean = mDataBean;
        mTvShare.setText(mDataBean.isCollect == 0 ? "收藏" : "已收藏");
        mAdapter.addData(0, itemBean);
        for (String src : bean.data.descPics) {
            GroupInfoMultBean imageBean = new GroupInfoMultBean(0);
            imageBean.src = src;
            mAdapter.addData(imageBean);
        }
        // Replaces the listener set in initRootData, so from now on a tap opens order creation for
        // this product's spuId.
        superRootView.findViewById(R.id.llToGroup).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("spuId", mDataBean.spuId);
            ActivityUtils.startActivity(bundle, CreateGroupOrderActivity.class);
        });
    }

    public void collectIt() {

    }
}
