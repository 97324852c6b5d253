/*
 * Runs two requests on mModel for ExpSignActivity. expInfo hands its ExpinfoBean to the activity
 * unchanged. expDaySign posts the daily sign-in through an observer that also gets a
 * LoadingErrorImplTip bound to the activity, while the info request uses the plain observer. On
 * success the sign-in calls expDaySignOk, and when the stream ends it calls expDaySign.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.ExpinfoBean;
import top.jplayer.kbjp.bean.PayPojo;
import top.jplayer.kbjp.main.activity.ExpSignActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class ExpSignPresenter extends CommonPresenter$Auto<ExpSignActivity> {

    public ExpSignPresenter(ExpSignActivity mIView) {
        super(mIView);
    }

    @Override
    public void expInfo(PayPojo pojo) {
        mModel.expInfo(pojo)
                .subscribe(new DefaultCallBackObserver<ExpinfoBean>(this) {
                    @Override
                    public void responseSuccess(ExpinfoBean bean) {
                        mIView.expInfo(bean);
                    }

                    @Override
                    public void responseFail(ExpinfoBean bean) {

                    }
                });
    }

    @Override
    public void expDaySign(EmptyPojo pojo) {
        mModel.expDaySign(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        mIView.expDaySignOk();
                    }

                    // In RxJava, onComplete runs only when the stream ends normally, after the
                    // onNext that carried the response. So the activity gets expDaySign after
                    // expDaySignOk, and a stream that ends through onError skips this call.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mIView.expDaySign();
                    }

                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }
}
