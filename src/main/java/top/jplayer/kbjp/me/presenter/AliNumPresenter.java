/*
 * Submits application details from the AliNum screen. addApplyInfo sends the ApplyPojo through
 * mModel.addApplyInfo and, on success, hands the plain BaseBean back to the screen's addApplyInfo.
 * The observer gets a LoadingErrorImplTip built from the screen, and a failure calls nothing on
 * the screen.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.me.activity.AliNumActivity;
import top.jplayer.kbjp.pojo.ApplyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class AliNumPresenter extends CommonPresenter$Auto<AliNumActivity> {

    public AliNumPresenter(AliNumActivity iView) {
        super(iView);
    }

    @Override
    public void addApplyInfo(ApplyPojo pojo) {
        mModel.addApplyInfo(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this,
                        new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        mIView.addApplyInfo(bean);
                    }

                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }
}
