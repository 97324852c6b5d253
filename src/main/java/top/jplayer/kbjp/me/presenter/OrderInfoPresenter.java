/*
 * Backs the order detail screen. orderInfo loads an order's details and forwards bean.data to the
 * screen's orderInfo. sureOrder, backCoupon and cancelOrder each send an OrderPojo action, and all
 * three report success through the single screen method orderRef with the raw BaseBean. From that
 * call alone, orderRef cannot tell which of the three actions succeeded. Tips are built from
 * mIView.mActivity, and only sureOrder and cancelOrder pass one.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.OrderInfoBean;
import top.jplayer.kbjp.me.activity.OrderInfoActivity;
import top.jplayer.kbjp.pojo.OrderPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class OrderInfoPresenter extends CommonPresenter$Auto<OrderInfoActivity> {

    public OrderInfoPresenter(OrderInfoActivity iView) {
        super(iView);
    }

    @Override
    public void orderInfo(OrderPojo pojo) {
        mModel.orderInfo(pojo)
                .subscribe(new DefaultCallBackObserver<OrderInfoBean>(this) {
                    @Override
                    public void responseSuccess(OrderInfoBean bean) {
                        // data is forwarded unchecked and may be null.
                        mIView.orderInfo(bean.data);
                    }

                    @Override
                    public void responseFail(OrderInfoBean bean) {

                    }
                });
    }

    @Override
    public void sureOrder(OrderPojo pojo) {
        mModel.sureOrder(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this,
                        new LoadingErrorImplTip(mIView.mActivity)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        // This is the shared success path: orderRef is also reached from
                        // backCoupon and cancelOrder.
                        mIView.orderRef(bean);
                    }

                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }

    @Override
    public void backCoupon(OrderPojo pojo) {
        // No tip object is passed here, unlike sureOrder and cancelOrder in this class.
        // OrderListPresenter's backCoupon uses a PostImplTip instead.
        mModel.backCoupon(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        mIView.orderRef(bean);
                    }

                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }

    @Override
    public void cancelOrder(OrderPojo pojo) {
        mModel.cancelOrder(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this,
                        new LoadingErrorImplTip(mIView.mActivity)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        mIView.orderRef(bean);
                    }

                    // A failed action leaves the screen uncalled, so orderRef does not run.
                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }
}
