/*
 * Sends one ChangePojo request through the inherited mModel for ToChangePondActivity. On success
 * it returns the raw BaseBean to the activity's toChange. Its observer gets a PostImplTip built on
 * the activity, the same tip type that SettingPresenter uses for updateUserInfo.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.PostImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.me.activity.ToChangePondActivity;
import top.jplayer.kbjp.pojo.ChangePojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class ToChangePresenter extends CommonPresenter$Auto<ToChangePondActivity> {
    public ToChangePresenter(ToChangePondActivity iView) {
        super(iView);
    }

    @Override
    public void toChange(ChangePojo pojo) {
        // The only input is the ChangePojo, whose single field is the change string.
        mModel.toChange(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this, new PostImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean b) {
                        mIView.toChange(b);
                    }

                    @Override
                    public void responseFail(BaseBean b) {

                    }
                });
    }
}
