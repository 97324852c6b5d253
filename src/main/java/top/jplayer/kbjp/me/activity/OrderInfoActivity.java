/*
 * Shows one order's details and the actions its status allows. The order id from the intent is
 * stored in mPojo, which every request here reuses, so loading, cancelling, confirming and buying
 * back all send the same id. orderInfo renders each reply by hiding every action button and then
 * showing only those the status allows. orderRef reloads the details, and payment goes to
 * PaymentActivity with the same order id.
 */
package top.jplayer.kbjp.me.activity;

import android.os.Bundle;
import android.view.View;

import top.jplayer.baseprolibrary.utils.StringUtils;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.OrderInfoBean;
import top.jplayer.kbjp.databinding.ActivityOrderInfoBinding;
import top.jplayer.kbjp.main.dialog.SureCancelDialog;
import top.jplayer.kbjp.me.presenter.OrderInfoPresenter;
import top.jplayer.kbjp.pojo.OrderPojo;
import top.jplayer.kbjp.shop.activity.PaymentActivity;

public class OrderInfoActivity extends CommonBaseTitleActivity {

	private ActivityOrderInfoBinding mBind;
	private OrderInfoPresenter mPresenter;
	private OrderPojo mPojo;
	private OrderInfoBean.DataBean mData;

	@Override
	public String toolTitle () {
		return "订单详情";
	}

	@Override
	protected int initRootLayout () {
		return R.layout.activity_order_info;
	}

	@Override
	public void initRootData (View rootView) {
		super.initRootData(rootView);
		mBind = ActivityOrderInfoBinding.bind(rootView);
		mPresenter = new OrderInfoPresenter(this);
		Bundle extras = getIntent().getExtras();
		// The intent must carry extras holding "orderId"; they are read without a null check.
		String orderId = extras.getString("orderId");
		mPojo = new OrderPojo();
		mPojo.orderId = orderId;
		mPresenter.orderInfo(mPojo);
	}

	@Override
	public void refreshStart () {
		super.refreshStart();
		mPresenter.orderInfo(mPojo);
	}

	public void orderInfo (OrderInfoBean.DataBean data) {
		mData = data;
		responseSuccess();
		// Every action button is hidden first, so a reload after a status change never leaves an
		// earlier button showing.
		mBind.tvCancelOrder.setVisibility(View.GONE);
		mBind.tvPayOrder.setVisibility(View.GONE);
		mBind.tvSureOrder.setVisibility(View.GONE);
		mBind.tvBackCoupon.setVisibility(View.GONE);
		// status is an int and is turned into a string for the label lookup.
		mBind.tvStatusStr.setText(KBJPUtils.getStates(mData.status + ""));
		String addressStr = mData.addressName + "   " + mData.addressPhone;
		mBind.tvName.setText(addressStr);
		mBind.tvAddress.setText(mData.address);
		KBJPUtils.bindPic(mBind.ivSrc, mData.smallImage, 5);
		mBind.tvPrice.setText(KBJPUtils.getRMB() + KBJPUtils.getPrice(mData.price));
		mBind.tvGoodsTitle.setText(mData.title);
		mBind.tvNum.setText("*" + mData.orderNum);
		mBind.tvOrderId.setText(mData.orderId + " 复制");
		mBind.tvOrderId.setOnClickListener(v -> StringUtils.init().copyString(mActivity, mData.orderId));
		mBind.tvOrderTime.setText(mData.creatTime);
		// The order total is unit price times quantity, worked out before formatting; for example
		// price 1500 and orderNum 2 pass 3000 to getPrice.
		mBind.tvAllPrice.setText(KBJPUtils.getRMB() + KBJPUtils.getPrice(mData.price * mData.orderNum));
		mBind.tvPayPrice.setText(KBJPUtils.getRMB() + KBJPUtils.getPrice(mData.payPrice));
		// Status 0 shows cancel and pay, 2 shows confirm, and 3 shows buy-back only while
		// backCoupon is 0; status 1 and any other value show no action.
		if (data.status == 0) {
			mBind.tvCancelOrder.setVisibility(View.VISIBLE);
			mBind.tvPayOrder.setVisibility(View.VISIBLE);
		}
		if (data.status == 2) {
			mBind.tvSureOrder.setVisibility(View.VISIBLE);
		}
		if (data.status == 3) {
			if (data.backCoupon == 0) {
				mBind.tvBackCoupon.setVisibility(View.VISIBLE);
			}
		}
		// The listeners are set again on every reply, but they all read mPojo, whose orderId never
		// changes here, so between loads only the button visibility differs.
		mBind.tvCancelOrder.setOnClickListener(v -> mPresenter.cancelOrder(mPojo));
		mBind.tvBackCoupon.setOnClickListener(v -> {
			// Buy-back goes through a confirm dialog; the request is sent only from its sure
			// button, which also closes the dialog.
			SureCancelDialog dialog = new SureCancelDialog(mActivity)
					.setTitle("回购后拼中赠送的购物券\n金额的50%进入到余额中");
			dialog.show(R.id.btnSure, v1 -> {
				mPresenter.backCoupon(mPojo);
				dialog.dismiss();
			});
		});
		mBind.tvPayOrder.setOnClickListener(v -> {
			PaymentActivity.start(mPojo.orderId);
		});
		mBind.tvSureOrder.setOnClickListener(v -> mPresenter.sureOrder(mPojo));
	}

	/**
	 * Reloads the same order; the contents of the reply are not used.
	 */
	public void orderRef (BaseBean data) {
		mPresenter.orderInfo(mPojo);
	}

	@Override
	protected void onDestroy () {
		super.onDestroy();
		mPresenter.detachView();
	}
}
