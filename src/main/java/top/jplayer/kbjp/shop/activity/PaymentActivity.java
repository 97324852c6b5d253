/*
 * Cashier page for one pay id. It loads the payment info to show the amount and lets the user pick
 * Alipay or WeChat with two image toggles. With Alipay picked, the go button asks the presenter
 * for a pay string, which comes back to aliPay. aliPay runs the Alipay SDK's payV2 off the main
 * thread and reads the result map on the main thread. Status 9000 posts PayOkEvent and closes the
 * page.
 */
package top.jplayer.kbjp.shop.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


import org.greenrobot.eventbus.EventBus;

import top.jplayer.baseprolibrary.utils.MoneyUtils;
import top.jplayer.baseprolibrary.utils.ToastUtils;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.PayInfoBean;
import top.jplayer.kbjp.bean.PayPojo;
import top.jplayer.kbjp.shop.presenter.PaymentPresenter;

/**
 * <pre>
 *      收银台
 * </pre>
 */
public class PaymentActivity extends CommonBaseTitleActivity {

    private PaymentPresenter mPresenter;
    private String mPayId;
    private PayPojo mPojo;

    public static void start(String payId) {
        Bundle bundle = new Bundle();
        bundle.putString("payId", payId);
        ActivityUtils.startActivity(bundle, PaymentActivity.class);
    }

    @Override
    public String toolTitle() {
        return "收银台";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_cashier;
    }

    private ImageView mCbAli;
    private ImageView mCbWx;

    /**
     * WeChat is selected until the Alipay image is tapped. Each toggle listener sets isWx and both
     * images together so they stay in step.
     */
    private boolean isWx = true;
    private TextView mTvPrice;

    @Override
    public void initRootData(View root) {
        super.initRootData(root);
        mPayId = getIntent().getExtras().getString("payId");
        mPresenter = new PaymentPresenter(this);
        mPojo = new PayPojo();
        mPojo.payId = mPayId;
        mPresenter.payInfo(mPojo);

        mCbAli = root.findViewById(R.id.cbAli);
        mCbAli.setOnClickListener(v -> {
            isWx = false;
            mCbAli.setImageResource(R.drawable.ic_common_unchecked);
            mCbWx.setImageResource(R.drawable.ic_common_unchecked_trans);
        });
        mCbWx = root.findViewById(R.id.cbWx);
        mCbWx.setOnClickListener(v -> {
            isWx = true;
            mCbWx.setImageResource(R.drawable.ic_common_unchecked);
            mCbAli.setImageResource(R.drawable.ic_common_unchecked_trans);
        });
        mTvPrice = root.findViewById(R.id.tv_price);
        root.findViewById(R.id.tvGo).setOnClickListener(v -> {
            if (!isWx) {
                // 支付宝支付
                mPresenter.aliPay(mPojo);
            }
        });
    }

    public void payInfo(PayInfoBean bean) {
        // The fee is formatted by MoneyUtils.formatIntF and prefixed with the sign returned by
        // KBJPUtils.getRMB.
        String price = KBJPUtils.getRMB() + MoneyUtils.formatIntF(bean.data.payFee);
        mTvPrice.setText(price);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    public void aliPay(String payString) {
        // subscribeOn(Schedulers.io()) runs payV2 on a background thread, and observeOn moves the
        // result back to the main thread for toasts and finishing.
        Observable.just(payString)
                .subscribeOn(Schedulers.io())
                .map(orderInfo -> {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(mActivity);
                    // 调用支付接口，获取支付结果
                    return alipay.payV2(orderInfo, true);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    // Status 9000 counts as paid and 8000 as still processing; every other status
                    // shows the failure toast.
                    if (map.get("resultStatus").equals("9000")) {
                        next4PayOk();
                    } else if (map.get("resultStatus").equals("8000")) {
                        ToastUtils.init().showErrorToast(mActivity, "支付处理中，请稍后");
                    } else {
                        // 支付宝支付失败
                        ToastUtils.init().showErrorToast(mActivity, "订单支付失败");
                    }
                });
    }

    private void next4PayOk() {
        // Posts PayOkEvent so subscribers learn that payment succeeded, then delayFinish closes
        // this page.
        EventBus.getDefault().post(new PayOkEvent());
        delayFinish();
    }

    /**
     * This is an empty marker event; its type alone signals a successful payment.
     */
    public static class PayOkEvent {

    }
}
