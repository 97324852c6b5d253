/*
 * Confirms an order for a regular purchase of one product in a chosen quantity. It reads spuId and
 * orderNum from the launch extras, then starts deduction, address, goods and user requests; each
 * result handler fills part of the screen and its state. The address can be replaced by picking
 * one in AddressListActivity, and the choice comes back through an EventBus event. Pressing create
 * sends an order of type "1" with the address, quantity, coupon amount and remark. On success
 * PaymentActivity opens with the payId and this screen closes.
 */
package top.jplayer.kbjp.shop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import top.jplayer.baseprolibrary.utils.LogUtil;
import top.jplayer.baseprolibrary.widgets.ShSwitchView;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.AddressListBean;
import top.jplayer.kbjp.bean.DelInfoBean;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.bean.PayInfoBean;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.databinding.ActivityCreateGoodsOrderBinding;
import top.jplayer.kbjp.me.activity.AddressListActivity;
import top.jplayer.kbjp.pojo.AddressPojo;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.kbjp.pojo.OrderPojo;
import top.jplayer.kbjp.shop.presenter.CreateGoodsOrderPresenter;

public class CreateGoodsOrderActivity extends CommonBaseTitleActivity {


    private ActivityCreateGoodsOrderBinding mBinding;
    private CreateGoodsOrderPresenter mPresenter;
    private Bundle mExtras;
    private String mSpuId;
    /**
     * Quantity from the extras; Bundle.getInt gives 0 when the key is absent.
     */
    private int mOrderNum;
    private AddressListBean.DataBean mAddressBean;
    private GroupInfoBean.DataBean mData;
    private UserInfoBean.DataBean mUserInfoData;
    /**
     * Coupon amount sent with the order: delCoupon while the switch is on, otherwise 0.
     */
    private int mCanDelPrice;
    private DelInfoBean.DataBean mDelData;

    @Override
    public void initRootData(View superRootView) {
        super.initRootData(superRootView);
        mExtras = getIntent().getExtras();
        mSpuId = mExtras.getString("spuId");
        mOrderNum = mExtras.getInt("orderNum");
        LogUtil.e(mOrderNum+"**************");
        LogUtil.e(mSpuId+"**************");
        mBinding = ActivityCreateGoodsOrderBinding.bind(superRootView);
        mPresenter = new CreateGoodsOrderPresenter(this);
        // delInfo is asked with both the quantity and the product, while goodsInfo gets only
        // spuId.
        GroupPojo delPojo = new GroupPojo();
        delPojo.orderNum = mOrderNum;
        delPojo.spuId = mSpuId;
        // Four requests are started without ordering; the switch listener in delInfo leaves the
        // total to groupInfo until mData has arrived.
        mPresenter.delInfo(delPojo);
        mPresenter.addressList(new AddressPojo());
        // "sel" opens the address list in select mode; the chosen address returns through onEvent.
        mBinding.clSelAddress.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putBoolean("sel",true);
            ActivityUtils.startActivity(extras,AddressListActivity.class);
        });
        GroupPojo groupPojo = new GroupPojo();
        groupPojo.spuId = mSpuId;
        mPresenter.goodsInfo(groupPojo);
        mPresenter.userInfo(new LoginPojo());
        // mAddressBean is only set once addressList returns a non-empty list or an address is
        // picked; without it no aid is sent and the server asks for an address.
        mBinding.tvCreate.setOnClickListener(v -> {
            OrderPojo pojo = new OrderPojo();
            pojo.type = "1";
            pojo.aid = mAddressBean == null ? null : mAddressBean.aid;
            // Numbers are sent as strings, e.g. quantity 3 gives "3" and coupon 0 gives "0".
            pojo.orderNum = "" + mOrderNum;
            pojo.coupon = "" + mCanDelPrice;
            pojo.spuId = mSpuId;
            pojo.remark = mBinding.tvRemark.getText().toString();
            mPresenter.orderCreate(pojo);
        });
        // Shows the quantity with a leading "*", e.g. "*3".
        mBinding.tvNum.setText("*"+mOrderNum);
    }

    @Override
    public String toolTitle() {
        return "确认订单";
    }

    /**
     * Defaults to the first address returned; an empty list leaves mAddressBean as it was.
     */
    public void addressList(List<AddressListBean.DataBean> dataBeans) {
        if(dataBeans.size()>0){
            mAddressBean = dataBeans.get(0);
            bindAddress();
        }
    }

    private void bindAddress(){
        // Name and phone share one line, separated by four spaces; the region and the detailed
        // address fill two lines.
        String name = mAddressBean.name+"    "+mAddressBean.phone;
        mBinding.tvName.setText(name);
        String address =mAddressBean.province + " " + mAddressBean.city + " " + mAddressBean.area + "\n" + mAddressBean.detail;
        mBinding.tvAddress.setText(address);
    }

    /**
     * EventBus handler for an address picked in AddressListActivity; it replaces the default and
     * redraws the address block.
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
        return R.layout.activity_create_goods_order;
    }

    /**
     * Stores the goods data in mData for the switch-off total. It then shows the unit price and a
     * total of price × mOrderNum, e.g. 1500 × 2 gives getPrice(3000).
     */
    public void groupInfo(GroupInfoBean.DataBean dataBean) {
        mData = dataBean;
        KBJPUtils.bindPic(mBinding.ivSrc,mData.smallImage,5);
        mBinding.tvGoodsTitle.setText(dataBean.pname);
        String price = KBJPUtils.getRMB() + KBJPUtils.getPrice(dataBean.price);
        mBinding.tvPrice.setText(price);
        SpanUtils.with(mBinding.tvPayPrice).append("合计：")
                .setForegroundColor(Color.parseColor("#999999"))
                .append(KBJPUtils.getRMB() + KBJPUtils.getPrice(dataBean.price * mOrderNum)).create();
    }

    /**
     * Keeps the user data and shows the userGroupCoupon balance available for deduction.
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

    /**
     * Resets the coupon to 0 and installs the switch listener, which keeps this dataBean.
     * Switching on sends delCoupon and shows delPrice as the total as it is, with no quantity
     * factor applied here.
     */
    public void delInfo(DelInfoBean.DataBean dataBean) {
        mDelData = dataBean;
        mCanDelPrice = 0;
        mBinding.ivSwitch.setOnSwitchStateChangeListener((ShSwitchView view, boolean isOn) -> {
            if (isOn) {
                mCanDelPrice = dataBean.delCoupon;
                SpanUtils.with(mBinding.tvPayPrice).append("合计：")
                        .setForegroundColor(Color.parseColor("#999999"))
                        .append(KBJPUtils.getRMB() + KBJPUtils.getPrice(dataBean.delPrice)).create();
            } else {
                mCanDelPrice = 0;
                if (mData != null) {
                    SpanUtils.with(mBinding.tvPayPrice).append("合计：")
                            .setForegroundColor(Color.parseColor("#999999"))
                            .append(KBJPUtils.getRMB() + KBJPUtils.getPrice(mData.price*mOrderNum)).create();
                }
            }

        });
    }
}
