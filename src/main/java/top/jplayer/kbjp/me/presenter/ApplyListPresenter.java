/*
 * Loads the application list for ApplyListActivity with an EmptyPojo request and forwards the
 * response's data field to the screen on success. No tip object is given to the observer, and a
 * failure calls nothing on the screen.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.ApplyListBean;
import top.jplayer.kbjp.me.activity.ApplyListActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class ApplyListPresenter extends CommonPresenter$Auto<ApplyListActivity> {

    public ApplyListPresenter(ApplyListActivity iView) {
        super(iView);
    }

    @Override
    public void applyList(EmptyPojo pojo) {
        mModel.applyList(pojo)
                .subscribe(new DefaultCallBackObserver<ApplyListBean>(this) {
                    @Override
                    public void responseSuccess(ApplyListBean bean) {
                        // A null data field is passed through as null.
                        mIView.applyList(bean.data);
                    }

                    @Override
                    public void responseFail(ApplyListBean bean) {

                    }
                });
    }
}
