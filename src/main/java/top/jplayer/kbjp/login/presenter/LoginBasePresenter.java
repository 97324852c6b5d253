/*
 * Sends each login-screen request through the shared model and hands successful replies back to
 * LoginBaseActivity. Every method follows one pattern. It calls the matching mModel method with
 * the given LoginPojo and subscribes a DefaultCallBackObserver tied to this presenter and to a new
 * LoadingErrorImplTip on the view. On success it forwards the result to a view callback. Register
 * and forget end in the same callback as login.
 */
package top.jplayer.kbjp.login.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.login.LoginBaseActivity;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class LoginBasePresenter extends CommonPresenter$Auto<LoginBaseActivity> {
    public LoginBasePresenter(LoginBaseActivity mIView) {
        super(mIView);
    }

    @Override
    public void smsCode(LoginPojo pojo) {
        mModel.smsCode(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean data) {
                        // A successful code request passes no data to the view; the callback only
                        // signals that the request succeeded.
                        mIView.smsCode();
                    }

                    @Override
                    public void responseFail(BaseBean data) {

                    }
                });
    }

    @Override
    public void login(LoginPojo pojo) {
        mModel.login(pojo)
                .subscribe(new DefaultCallBackObserver<UserInfoBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(UserInfoBean data) {
                        // The parsed UserInfoBean is handed to the view as it stands.
                        mIView.login(data);
                    }

                    @Override
                    public void responseFail(UserInfoBean data) {

                    }
                });
    }

    @Override
    public void register(LoginPojo pojo) {
        mModel.register(pojo)
                .subscribe(new DefaultCallBackObserver<UserInfoBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(UserInfoBean data) {
                        // A successful registration reuses the login callback with the returned
                        // user, so a new account continues along the same path as a sign-in.
                        mIView.login(data);
                    }

                    @Override
                    public void responseFail(UserInfoBean data) {

                    }
                });
    }

    @Override
    public void forget(LoginPojo pojo) {
        mModel.forget(pojo)
                .subscribe(new DefaultCallBackObserver<UserInfoBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(UserInfoBean data) {
                        // A password reset also ends in the login callback, handing the returned
                        // user to the same path as sign-in.
                        mIView.login(data);
                    }

                    @Override
                    public void responseFail(UserInfoBean data) {

                    }
                });
    }

    @Override
    public void unBindJPushId(LoginPojo pojo) {
        mModel.unBindJPushId(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean data) {
                        // The unbind reply is passed to the view unchanged for it to act on.
                        mIView.unBind(data);
                    }

                    @Override
                    public void responseFail(BaseBean data) {

                    }
                });
    }
}
