/*
 * Presenter for the payment screen. payInfo fetches payment details and passes the whole
 * PayInfoBean to the view. aliPay requests an Alipay order and passes only data.body to the view's
 * aliPay. Only aliPay gives its observer a LoadingErrorImplTip built on the view. Neither failure
 * callback passes anything to the view.
 */
package top.jplayer.kbjp.shop.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.AliPayBean;
import top.jplayer.kbjp.bean.PayInfoBean;
import top.jplayer.kbjp.bean.PayPojo;
import top.jplayer.kbjp.shop.activity.PaymentActivity;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

/**
 * <p>@组件功能：
 * <pre>
 *             1.支付信息
 *             2.支付宝支付
 *
 * </pre>
 */
public class PaymentPresenter extends CommonPresenter$Auto<PaymentActivity> {

    public PaymentPresenter(PaymentActivity mIView) {
        super(mIView);
    }

    @Override
    public void payInfo(PayPojo pojo) {
        mModel.payInfo(pojo).subscribe(new DefaultCallBackObserver<PayInfoBean>(this) {
            @Override
            public void responseSuccess(PayInfoBean payInfoBean) {
                mIView.payInfo(payInfoBean);
            }

            @Override
            public void responseFail(PayInfoBean bean) {

            }
        });
    }

    @Override
    public void aliPay(PayPojo pojo) {
        mModel.aliPay(pojo).subscribe(
                new DefaultCallBackObserver<AliPayBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(AliPayBean aliPayBean) {
                        // aliPayBean.data must be non-null on success, because body is read from
                        // it directly. The view receives only this body value.
                        mIView.aliPay(aliPayBean.data.body);
                    }

                    @Override
                    public void responseFail(AliPayBean bean) {

                    }
                });
    }
}
