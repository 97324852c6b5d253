/*
 * Sends a new dynamic built by DynamicPushActivity to mModel.createDynamic. A PostImplTip on the
 * view goes to the observer, and a successful BaseBean is handed back through the view's
 * createDynamic.
 */
package top.jplayer.kbjp.dynamic.presenter;

import top.jplayer.baseprolibrary.net.tip.PostImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.dynamic.activity.DynamicPushActivity;
import top.jplayer.kbjp.pojo.DynamicPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class PushPresenter extends CommonPresenter$Auto<DynamicPushActivity> {
    public PushPresenter(DynamicPushActivity iView) {
        super(iView);
    }

    @Override
    public void createDynamic(DynamicPojo dynamicPojo) {
        mModel.createDynamic(dynamicPojo).subscribe(new DefaultCallBackObserver<BaseBean>(this, new PostImplTip(mIView)) {
            @Override
            public void responseSuccess(BaseBean data) {
                mIView.createDynamic(data);
            }

            // A failed post calls nothing on the view.
            @Override
            public void responseFail(BaseBean data) {
            }
        });
    }
}
