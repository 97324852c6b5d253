/*
 * Sends two requests through the inherited mModel for ShiMingActivity and passes each result back
 * to it. userInfo forwards only the data field of the UserInfoBean, so the activity receives the
 * inner payload rather than the wrapper bean. shiMingCreate forwards the whole PayInfoBean and
 * gives its observer a LoadingErrorImplTip built on the activity.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.PayInfoBean;
import top.jplayer.kbjp.bean.PayPojo;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.me.activity.ShiMingActivity;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class ShiMingPresenter extends CommonPresenter$Auto<ShiMingActivity> {
    public ShiMingPresenter(ShiMingActivity iView) {
        super(iView);
    }

    @Override
    public void userInfo(LoginPojo loginPojo) {
        // The observer here is built without a tip object, unlike the one in shiMingCreate below.
        mModel.userInfo(loginPojo)
                .subscribe(new DefaultCallBackObserver<UserInfoBean>(this) {
                    @Override
                    public void responseSuccess(UserInfoBean b) {
                        mIView.userInfo(b.data);
                    }

                    @Override
                    public void responseFail(UserInfoBean b) {

                    }
                });
    }

    @Override
    public void shiMingCreate(PayPojo pojo) {
        // Takes a PayPojo from the bean package, not a type from the pojo package like the other
        // requests here.
        mModel.shiMingCreate(pojo)
                .subscribe(new DefaultCallBackObserver<PayInfoBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(PayInfoBean b) {
                        mIView.shiMingCreate(b);
                    }

                    @Override
                    public void responseFail(PayInfoBean b) {

                    }
                });
    }
}
