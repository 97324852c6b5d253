/*
 * Links ToApplyActivity to two requests on the inherited mModel, both built from an ApplyPojo.
 * toApply hands the raw BaseBean back through the activity's toApply, and meApplyInfo passes the
 * whole MeApplyInfoBean to the activity's meApplyInfo. Only toApply gives its observer a
 * LoadingErrorImplTip.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.MeApplyInfoBean;
import top.jplayer.kbjp.me.activity.ToApplyActivity;
import top.jplayer.kbjp.pojo.ApplyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class ToApplyPresenter extends CommonPresenter$Auto<ToApplyActivity> {
    public ToApplyPresenter(ToApplyActivity iView) {
        super(iView);
    }

    @Override
    public void toApply(ApplyPojo pojo) {
        mModel.toApply(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean b) {
                        mIView.toApply(b);
                    }

                    @Override
                    public void responseFail(BaseBean b) {

                    }
                });
    }

    @Override
    public void meApplyInfo(ApplyPojo pojo) {
        // The same ApplyPojo type is reused for this query, and the caller decides which of its
        // fields are set.
        mModel.meApplyInfo(pojo)
                .subscribe(new DefaultCallBackObserver<MeApplyInfoBean>(this) {
                    @Override
                    public void responseSuccess(MeApplyInfoBean b) {
                        mIView.meApplyInfo(b);
                    }

                    @Override
                    public void responseFail(MeApplyInfoBean b) {

                    }
                });
    }
}
