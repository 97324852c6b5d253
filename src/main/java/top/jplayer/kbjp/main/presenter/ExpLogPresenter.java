/*
 * Requests the list through mModel.expList and passes the whole ExpListBean to the activity's
 * expList method. Only the success path reaches the view. The failure callback makes no call, so a
 * failed request leaves the screen as it was.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.ExpListBean;
import top.jplayer.kbjp.main.activity.ExpLogActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class ExpLogPresenter extends CommonPresenter$Auto<ExpLogActivity> {

    public ExpLogPresenter(ExpLogActivity mIView) {
        super(mIView);
    }


    @Override
    public void expList(EmptyPojo pojo) {
        mModel.expList(pojo)
                .subscribe(new DefaultCallBackObserver<ExpListBean>(this) {
                    @Override
                    public void responseSuccess(ExpListBean bean) {
                        mIView.expList(bean);
                    }

                    @Override
                    public void responseFail(ExpListBean bean) {

                    }
                });
    }

}
