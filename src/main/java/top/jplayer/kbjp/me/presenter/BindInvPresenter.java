/*
 * Sends a user-info update for BindInvActivity. updateUserInfo passes the UserInfoPojo to
 * mModel.updateUserInfo and gives the observer a PostImplTip built from the screen. On success it
 * calls the screen's updateUserInfo with the BaseBean.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.PostImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.me.activity.BindInvActivity;
import top.jplayer.kbjp.pojo.UserInfoPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class BindInvPresenter extends CommonPresenter$Auto<BindInvActivity> {
    public BindInvPresenter(BindInvActivity iView) {
        super(iView);
    }

    @Override
    public void updateUserInfo(UserInfoPojo pojo) {
        mModel.updateUserInfo(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this,
                        new PostImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        mIView.updateUserInfo(bean);
                    }

                    // A failed update calls nothing on the screen.
                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }
}
