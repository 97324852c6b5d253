/*
 * Fetches application info for ApplyInfoActivity. meApplyInfo sends the pojo to mModel.meApplyInfo
 * and passes only bean.data, not the wrapping bean, to the screen.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.MeApplyInfoBean;
import top.jplayer.kbjp.me.activity.ApplyInfoActivity;
import top.jplayer.kbjp.pojo.ApplyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class ApplyInfoPresenter extends CommonPresenter$Auto<ApplyInfoActivity> {

    public ApplyInfoPresenter(ApplyInfoActivity iView) {
        super(iView);
    }

    @Override
    public void meApplyInfo(ApplyPojo pojo) {
        mModel.meApplyInfo(pojo)
                .subscribe(new DefaultCallBackObserver<MeApplyInfoBean>(this) {
                    @Override
                    public void responseSuccess(MeApplyInfoBean bean) {
                        // data is forwarded without a check, so a response that lacks it reaches
                        // the screen as null.
                        mIView.meApplyInfo(bean.data);
                    }

                    @Override
                    public void responseFail(MeApplyInfoBean bean) {

                    }
                });
    }
}
