/*
 * Confirms a group-buy order for one unit of a product. It reads spuId from the extras and
 * requests addresses, group data and user data. groupInfo fills in the product, price and expected
 * reward, installs the coupon switch and shows the full total. Turning the switch on opens a
 * dialog: confirming sets the deduction to half the product's groupCoupon, capped at the user's
 * balance, while closing turns the switch off. Create sends an order of type "2" with quantity
 * "1"; success opens PaymentActivity with the payId and closes this screen.
 */
package top.jplayer.kbjp.shop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import top.jplayer.baseprolibrary.widgets.ShSwitchView;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.AddressListBean;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.bean.PayInfoBean;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.databinding.ActivityCreateGroupOrderBinding;
import top.jplayer.kbjp.main.dialog.SureCancelDialog;
import top.jplayer.kbjp.me.activity.AddressListActivity;
import top.jplayer.kbjp.pojo.AddressPojo;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.kbjp.pojo.OrderPojo;
import top.jplayer.kbjp.shop.presenter.CreateGroupOrderPresenter;

public class CreateGroupOrderActivity extends CommonBaseTitleActivity {

    private String mSpuId;
    private ActivityCreateGroupOrderBinding mBinding;
    private CreateGroupOrderPresenter mPresenter;
    private AddressListBean.DataBean mAddressBean;
    /**
     * Coupon amount sent with the order; it is set through the switch and dialog and is 0 when
     * switched off.
     */
    private int mCanDelPrice;
    /**
     * Set by userInfo and read when the dialog is confirmed, to cap the deduction.
     */
    private UserInfoBean.DataBean mUserInfoData;

    @Override
    public void initRootData(View superRootView) {
        super.initRootData(superRootView);
        // spuId is the only launch extra read here.
        mSpuId = getIntent().getExtras().getString("spuId");
        mBinding = ActivityCreateGroupOrderBinding.bind(superRootView);
        mPresenter = new CreateGroupOrderPresenter(this);
        mPresenter.addressList(new AddressPojo());
        // "sel" requests select mode; the chosen address arrives in onEvent.
        mBinding.clSelAddress.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putBoolean("sel",true);
            ActivityUtils.startActivity(extras,AddressListActivity.class);
        });
        GroupPojo groupPojo = new GroupPojo();
        groupPojo.spuId = mSpuId;
        mPresenter.groupInfo(groupPojo);
        mPresenter.userInfo(new LoginPojo());
        // mAddressBean is set by addressList or an address pick; without it no aid is sent and the
        // server asks for an address.
        mBinding.tvCreate.setOnClickListener(v -> {
            OrderPojo pojo = new OrderPojo();
            pojo.type = "2";
            pojo.aid = mAddressBean == null ? null : mAddressBean.aid;
            // Group orders always carry one unit.
            pojo.orderNum = "1";
            pojo.coupon = "" + mCanDelPrice;
            pojo.spuId = mSpuId;
            pojo.remark = mBinding.tvRemark.getText().toString();
            mPresenter.orderCreate(pojo);
        });
    }

    @Override
    public String toolTitle() {
        return "确认订单";
    }

    /**
     * Defaults to the first returned address; an empty list changes nothing.
     */
    public void addressList(List<AddressListBean.DataBean> dataBeans) {
        if(dataBeans.size()>0){
            mAddressBean = dataBeans.get(0);
            bindAddress();
        }
    }

    private void bindAddress(){
        String name = mAddressBean.name+"    "+mAddressBean.phone;
        mBinding.tvName.setText(name);
        String address =mAddressBean.province + " " + mAddressBean.city + " " + mAddressBean.area + "\n" + mAddressBean.detail;
        mBinding.tvAddress.setText(address);
    }

    /**
     * EventBus handler for an address picked in AddressListActivity; it overrides the default and
     * redraws.
     */
    @Subscribe
    public void onEvent(AddressListActivity.AddressSelEvent selEvent){
        mAddressBean = selEvent.item;
        bindAddress();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_create_group_order;
    }

    /**
     * Every value except the image comes from groupProduct. The switch listener below keeps
     * groupBean, so later toggles use this response's prices.
     */
    public void groupInfo(GroupInfoBean.DataBean dataBean) {
        KBJPUtils.bindPic(mBinding.ivSrc,dataBean.smallImage,5);
        GroupInfoBean.DataBean.GroupProductBean groupBean = dataBean.groupProduct;
        mBinding.tvGoodsTitle.setText(groupBean.groupTitle);
        String price = KBJPUtils.getRMB() + KBJPUtils.getPrice(groupBean.groupPrice);
        mBinding.tvPrice.setText(price);

        // Shows groupUnCoupon in the will-get field.
        String willGet = KBJPUtils.getRMB() + KBJPUtils.getPrice(groupBean.groupUnCoupon);
        mBinding.tvWillGet.setText(willGet);
        mBinding.ivSwitch.setOnSwitchStateChangeListener((ShSwitchView view, boolean isOn) -> {
            if (isOn) {
                // Integer half, e.g. groupCoupon 801 gives 400; the dialog title shows this value
                // before any cap.
                mCanDelPrice = groupBean.groupCoupon / 2;
                SureCancelDialog sureCancelDialog = new SureCancelDialog(mActivity);
                sureCancelDialog.setTitle("商品最高可抵扣" + KBJPUtils.getPrice(mCanDelPrice)
                        + ",使用购物券后不会有额外购物券奖励")
                        .goneClose(()->{
                            mBinding.ivSwitch.setOn(false);
                            SpanUtils.with(mBinding.tvPayPrice).append("合计：")
                                    .setForegroundColor(Color.parseColor("#999999"))
                                    .append(KBJPUtils.getRMB() + KBJPUtils.getPrice(groupBean.groupPrice)).create();
                        });
                // Confirming caps the deduction at the user's coupon balance, taken as 0 until
                // userInfo has arrived.
                sureCancelDialog.show(R.id.btnSure, v -> {
                    sureCancelDialog.dismiss();
                    mBinding.ivSwitch.setOn(true);
                    int balance = mUserInfoData == null ? 0 : mUserInfoData.userGroupCoupon;
                    // E.g. groupCoupon 800 gives 400, a balance of 300 lowers it to 300, and a
                    // groupPrice of 1000 shows a total of getPrice(700).
                    if(mCanDelPrice>balance){
                        mCanDelPrice = balance;
                    }
                    SpanUtils.with(mBinding.tvPayPrice).append("合计：")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .append(KBJPUtils.getRMB() + KBJPUtils.getPrice(groupBean.groupPrice - mCanDelPrice)).create();
                });

            } else {
                // Switching off drops the deduction and restores the full total.
                mCanDelPrice = 0;
                SpanUtils.with(mBinding.tvPayPrice).append("合计：")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .append(KBJPUtils.getRMB() + KBJPUtils.getPrice(groupBean.groupPrice)).create();
            }

        });
        // Before the switch is touched, the total is the full groupPrice.
        SpanUtils.with(mBinding.tvPayPrice).append("合计：")
                .setForegroundColor(Color.parseColor("#999999"))
                .append(KBJPUtils.getRMB() + KBJPUtils.getPrice(groupBean.groupPrice)).create();
    }

    /**
     * Stores the user data for the cap and shows the userGroupCoupon balance.
     */
    public void userInfo(UserInfoBean.DataBean dataBean){
        mUserInfoData = dataBean;
        String groupCoupon = "可用抵扣" + KBJPUtils.getPrice(mUserInfoData.userGroupCoupon)+"购物券";
        mBinding.tvPayDel.setText(groupCoupon);
    }

    /**
     * Opens payment for the new order's payId, then closes this screen via delayFinish.
     */
    public void orderCreate(PayInfoBean.DataBean dataBean){
        PaymentActivity.start(dataBean.payId);
        delayFinish();
    }

}
