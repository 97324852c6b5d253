/*
 * Requests the list through mModel.sxyList and hands SxyActivity only the bean's data field, not
 * the wrapper. If data is null, the activity receives null. A failed response reaches no view
 * method.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.SxyListBean;
import top.jplayer.kbjp.main.activity.SxyActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class SxyPresenter extends CommonPresenter$Auto<SxyActivity> {

    public SxyPresenter(SxyActivity mIView) {
        super(mIView);
    }

    @Override
    public void sxyList(EmptyPojo pojo) {
        mModel.sxyList(pojo)
                .subscribe(new DefaultCallBackObserver<SxyListBean>(this) {
                    @Override
                    public void responseSuccess(SxyListBean bean) {
                        mIView.sxyList(bean.data);
                    }

                    @Override
                    public void responseFail(SxyListBean bean) {

                    }
                });
    }
}
