/*
 * Backs an order list fragment. orderList loads orders through mModel.myOrderList and forwards
 * bean.data. backCoupon, sureOrder and cancelOrder send order actions, and success for each of
 * them lands in the fragment's orderRef with the raw BaseBean. Every tip is built from the
 * fragment's mActivity field: backCoupon uses a PostImplTip, the other two actions use a
 * LoadingErrorImplTip, and the list load uses none.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.baseprolibrary.net.tip.PostImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.OrderListBean;
import top.jplayer.kbjp.me.fragment.OrderListFragment;
import top.jplayer.kbjp.pojo.OrderPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class OrderListPresenter extends CommonPresenter$Auto<OrderListFragment> {

    public OrderListPresenter(OrderListFragment iView) {
        super(iView);
    }

    /**
     * Unlike the other methods here, this one is not an override. It calls myOrderList on the
     * model rather than a same-named method, so the public name and the model name differ.
     */
    public void orderList(OrderPojo pojo) {
        mModel.myOrderList(pojo)
                .subscribe(new DefaultCallBackObserver<OrderListBean>(this) {
                    @Override
                    public void responseSuccess(OrderListBean bean) {
                        // A null data field is passed to the fragment as null.
                        mIView.orderList(bean.data);
                    }

                    @Override
                    public void responseFail(OrderListBean bean) {

                    }
                });
    }

    @Override
    public void backCoupon(OrderPojo pojo) {
        mModel.backCoupon(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this,
                        new PostImplTip(mIView.mActivity)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        // All three actions end here on success with the same orderRef call, so
                        // the fragment receives the BaseBean without knowing which action produced
                        // it.
                        mIView.orderRef(bean);
                    }

                    @Override
                    public void responseFail(BaseBean bean) {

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

                    // On failure no orderRef call happens, so the fragment is not told the list
                    // may be stale.
                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }
}
