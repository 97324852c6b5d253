/*
 * Follows the same flow as AliNumPresenter, but for BankNumActivity. addApplyInfo submits the
 * ApplyPojo via mModel.addApplyInfo with a LoadingErrorImplTip built from the screen, and returns
 * the BaseBean to the screen only on success.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.me.activity.BankNumActivity;
import top.jplayer.kbjp.pojo.ApplyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class BankNumPresenter extends CommonPresenter$Auto<BankNumActivity> {
    public BankNumPresenter(BankNumActivity iView) {
        super(iView);
    }

    @Override
    public void addApplyInfo(ApplyPojo pojo) {
        mModel.addApplyInfo(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this,
                        new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        // The full BaseBean is handed over unchanged, and the screen reads
                        // whatever it needs from it.
                        mIView.addApplyInfo(bean);
                    }

                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }
}
