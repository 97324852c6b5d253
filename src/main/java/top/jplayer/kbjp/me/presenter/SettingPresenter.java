/*
 * Presenter for the settings screen that sends each request through mModel, inherited from
 * CommonPresenter$Auto, and hands the response back to the SettingActivity it was built with. Each
 * of the three methods subscribes a DefaultCallBackObserver bound to this presenter and, on
 * success, calls the activity method that matches the request with the whole response bean.
 * updateUserInfo and logout also give the observer a tip object built on the activity, while
 * userInfo passes none. The methods are independent requests, so no call order is needed between
 * them.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.baseprolibrary.net.tip.PostImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.me.activity.SettingActivity;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.kbjp.pojo.UserInfoPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class SettingPresenter extends CommonPresenter$Auto<SettingActivity> {


    /**
     * The activity is stored through the superclass as mIView, which the success callbacks below
     * call back into.
     */
    public SettingPresenter(SettingActivity iView) {
        super(iView);
    }

    @Override
    public void updateUserInfo(UserInfoPojo pojo) {
        // The whole BaseBean goes to the activity unchanged; this presenter reads none of its
        // fields.
        mModel.updateUserInfo(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this, new PostImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean baseBean) {
                        mIView.updateInfo(baseBean);
                    }

                    @Override
                    public void responseFail(BaseBean baseBean) {

                    }
                });
    }

    @Override
    public void userInfo(LoginPojo loginPojo) {
        // Unlike ShiMingPresenter, this passes the whole UserInfoBean to the view rather than only
        // its data field.
        mModel.userInfo(loginPojo)
                .subscribe(new DefaultCallBackObserver<UserInfoBean>(this) {
                    @Override
                    public void responseSuccess(UserInfoBean b) {
                        mIView.userInfo(b);
                    }

                    @Override
                    public void responseFail(UserInfoBean b) {

                    }
                });
    }

    @Override
    public void logout(LoginPojo pojo) {
        mModel.logout(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean b) {
                        mIView.logout(b);
                    }

                    @Override
                    public void responseFail(BaseBean b) {

                    }
                });
    }
}
