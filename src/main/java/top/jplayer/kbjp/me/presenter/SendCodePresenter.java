/*
 * Requests an SMS code for SendCodeActivity. smsCode sends the LoginPojo through mModel.smsCode
 * with a LoadingErrorImplTip built from the screen, and hands the BaseBean to the screen's smsCode
 * on success.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.me.activity.SendCodeActivity;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class SendCodePresenter extends CommonPresenter$Auto<SendCodeActivity> {

    public SendCodePresenter(SendCodeActivity iView) {
        super(iView);
    }

    @Override
    public void smsCode(LoginPojo pojo) {
        mModel.smsCode(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this,
                        new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        // Only a successful request reaches the screen; a failure ends in the
                        // empty responseFail below.
                        mIView.smsCode(bean);
                    }

                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }
}
