/*
 * Backs the list of another user's dynamics with the same three requests as the own-list
 * presenter: post a comment, delete a dynamic and load a page. Comment and delete pass a
 * LoadingErrorImplTip and report only success to OtherDynamicListActivity. A failed page load
 * steps dynamicPojo.cur back and calls the view's responseSuccess.
 */
package top.jplayer.kbjp.dynamic.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.DynamicListBean;
import top.jplayer.kbjp.dynamic.activity.OtherDynamicListActivity;
import top.jplayer.kbjp.pojo.DynamicPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class OtherDynamicPresenter extends CommonPresenter$Auto<OtherDynamicListActivity> {
    public OtherDynamicPresenter(OtherDynamicListActivity iView) {
        super(iView);
    }

    @Override
    public void commitDynamic(DynamicPojo dynamicPojo) {
        mModel.commitDynamic(dynamicPojo).subscribe(new DefaultCallBackObserver<BaseBean>(this, new LoadingErrorImplTip(mIView)) {
            @Override
            public void responseSuccess(BaseBean data) {
                mIView.commitDynamic(data);
            }

            @Override
            public void responseFail(BaseBean data) {

            }
        });
    }

    @Override
    public void delMeDynamic(DynamicPojo dynamicPojo) {
        // A successful delete goes to the view's delMeDynamic, while a failed one is not reported.
        mModel.delMeDynamic(dynamicPojo).subscribe(new DefaultCallBackObserver<BaseBean>(this, new LoadingErrorImplTip(mIView)) {
            @Override
            public void responseFail(BaseBean data) {

            }

            @Override
            public void responseSuccess(BaseBean data) {
                mIView.delMeDynamic(data);
            }
        });
    }

    @Override
    public void oneDynamicList(DynamicPojo dynamicPojo) {
        // The requested page lives in dynamicPojo.cur, which this observer lowers on failure, so
        // the same object must be reused for the step back to take effect.
        mModel.oneDynamicList(dynamicPojo).subscribe(new DefaultCallBackObserver<DynamicListBean>(this) {
            @Override
            public void responseSuccess(DynamicListBean data) {
                mIView.dynamicList(data.data);
            }

            @Override
            public void responseFail(DynamicListBean data) {
                // A failed page is asked for again by the next load-more, which ends here.
                if (dynamicPojo.cur > 1) {
                    // Only pages above 1 are lowered, e.g. cur 2 becomes 1 while cur 1 is left as
                    // is.
                    dynamicPojo.cur -= 1;
                }
                // A failure ends with responseSuccess rather than dynamicList.
                mIView.responseSuccess();
            }
        });
    }
}
