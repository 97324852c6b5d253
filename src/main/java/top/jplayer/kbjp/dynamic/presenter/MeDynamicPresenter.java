/*
 * Backs the user's own dynamic list through mModel: posting a comment, deleting one of their
 * dynamics and loading a page of their dynamics. Comment and delete pass a LoadingErrorImplTip to
 * the observer and report only success. The page load also handles failure by stepping the page
 * counter back and calling the view's responseSuccess.
 */
package top.jplayer.kbjp.dynamic.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.DynamicListBean;
import top.jplayer.kbjp.dynamic.activity.MeDynamicActivity;
import top.jplayer.kbjp.pojo.DynamicPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class MeDynamicPresenter extends CommonPresenter$Auto<MeDynamicActivity> {
    public MeDynamicPresenter(MeDynamicActivity iView) {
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
        // A successful deletion is reported through delMeDynamic, while a failure calls nothing on
        // the view.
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
        // The page number travels in dynamicPojo.cur and is changed here on failure, so the step
        // back only counts if the caller sends the same DynamicPojo again.
        mModel.oneDynamicList(dynamicPojo).subscribe(new DefaultCallBackObserver<DynamicListBean>(this) {
            @Override
            public void responseSuccess(DynamicListBean data) {
                mIView.dynamicList(data.data);
            }

            @Override
            public void responseFail(DynamicListBean data) {
                // A failed page is asked for again by the next load-more, which ends here.
                if (dynamicPojo.cur > 1) {
                    // Page 1 is never lowered, e.g. cur 3 falls back to 2 while cur 1 stays 1.
                    dynamicPojo.cur -= 1;
                }
                // On this failure path the view gets responseSuccess instead of dynamicList.
                mIView.responseSuccess();
            }
        });
    }
}
