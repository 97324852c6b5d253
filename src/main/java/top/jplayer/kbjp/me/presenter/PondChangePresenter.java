/*
 * Loads a PondChangeListBean for PondChangeActivity via mModel.pondChangeList with an EmptyPojo
 * and forwards its data field to the screen's pondChangeList on success. No tip object is passed,
 * and a failure calls nothing on the screen.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.PondChangeListBean;
import top.jplayer.kbjp.me.activity.PondChangeActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class PondChangePresenter extends CommonPresenter$Auto<PondChangeActivity> {

    public PondChangePresenter(PondChangeActivity iView) {
        super(iView);
    }

    @Override
    public void pondChangeList(EmptyPojo pojo) {
        mModel.pondChangeList(pojo)
                .subscribe(new DefaultCallBackObserver<PondChangeListBean>(this) {
                    @Override
                    public void responseSuccess(PondChangeListBean bean) {
                        // data is not checked before it is passed on.
                        mIView.pondChangeList(bean.data);
                    }

                    @Override
                    public void responseFail(PondChangeListBean bean) {

                    }
                });
    }
}
