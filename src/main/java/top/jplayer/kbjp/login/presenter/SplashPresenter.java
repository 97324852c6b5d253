package top.jplayer.kbjp.login.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.login.SplashActivity;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

/**
 * Splash presenter that asks the server for the user when no session is stored, before the app continues.
 */
public class SplashPresenter extends CommonPresenter$Auto<SplashActivity> {
    public SplashPresenter(SplashActivity mIView) {
        super(mIView);
    }

    @Override
    public void userInfo(LoginPojo pojo) {
        // No loading tip is passed here, so the splash screen shows no loading or error overlay of
        // its own.
        mModel.userInfo(pojo).subscribe(new DefaultCallBackObserver<UserInfoBean>(this) {
            @Override
            public void responseSuccess(UserInfoBean data) {
                mIView.userInfo(data.data);
            }

            @Override
            public void responseFail(UserInfoBean data) {
                // A rejected user-info response goes on to the main screen as a guest instead of
                // leaving the splash screen waiting.
                mIView.errorLogin();
            }

            @Override
            public void onError(Throwable t) {
                // The base error handling runs first, and then the main screen opens as a guest, so a
                // network error does not stall the splash.
                super.onError(t);
                mIView.errorLogin();
            }
        });
    }
}
