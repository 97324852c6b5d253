/*
 * Submits a TradePojo through mModel.tradePwd for SafeVerActivity with a PostImplTip built from
 * the screen, and returns the BaseBean to the screen's tradePwd on success.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.PostImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.me.activity.SafeVerActivity;
import top.jplayer.kbjp.pojo.TradePojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class SafeVerPresenter extends CommonPresenter$Auto<SafeVerActivity> {

    public SafeVerPresenter(SafeVerActivity iView) {
        super(iView);
    }

    @Override
    public void tradePwd(TradePojo pojo) {
        mModel.tradePwd(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this,
                        new PostImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        mIView.tradePwd(bean);
                    }

                    // A failed request calls nothing on the screen, so any screen state waiting on
                    // tradePwd stays as it was.
                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }
}
