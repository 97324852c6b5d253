/*
 * Forwards the detail screen's requests to mModel and hands successful results back to
 * DynamicInfoActivity. Comment and reply posts return through commitDynamic, the comment page
 * through commitList and the detail through dynamicInfo. The three zan calls return nothing to the
 * view. Every responseFail here is empty, so a failed request triggers no view callback from this
 * class.
 */
package top.jplayer.kbjp.dynamic.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.DynamicCommitListBean;
import top.jplayer.kbjp.bean.DynamicInfoBean;
import top.jplayer.kbjp.dynamic.activity.DynamicInfoActivity;
import top.jplayer.kbjp.pojo.DynamicPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class DynamicInfoPresenter extends CommonPresenter$Auto<DynamicInfoActivity> {
    public DynamicInfoPresenter(DynamicInfoActivity iView) {
        super(iView);
    }

    @Override
    public void commitDynamic(DynamicPojo dynamicPojo) {
        // Posting a comment passes a LoadingErrorImplTip built on the view into the observer,
        // which the zan calls below do not.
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
    public void zanReply(DynamicPojo dynamicPojo) {
        // A zan on a reply is sent, but the view gets no callback for either outcome.
        mModel.zanReply(dynamicPojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {
            @Override
            public void responseFail(BaseBean data) {

            }

            @Override
            public void responseSuccess(BaseBean data) {
            }
        });
    }

    @Override
    public void zanCommit(DynamicPojo dynamicPojo) {
        // A zan on a comment is handled the same way, with neither success nor failure reaching
        // the view.
        mModel.zanCommit(dynamicPojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {
            @Override
            public void responseFail(BaseBean data) {

            }

            @Override
            public void responseSuccess(BaseBean data) {

            }
        });
    }

    @Override
    public void zanDynamic(DynamicPojo dynamicPojo) {
        // A zan on the dynamic itself is also sent without telling the view about the result.
        mModel.zanDynamic(dynamicPojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {
            @Override
            public void responseFail(BaseBean data) {

            }

            @Override
            public void responseSuccess(BaseBean data) {

            }
        });
    }

    @Override
    public void commitReply(DynamicPojo dynamicPojo) {
        mModel.commitReply(dynamicPojo).subscribe(new DefaultCallBackObserver<BaseBean>(this, new LoadingErrorImplTip(mIView)) {
            @Override
            public void responseFail(BaseBean data) {

            }

            @Override
            public void responseSuccess(BaseBean data) {
                // A reply comes back through the same commitDynamic callback as a new comment, so
                // the view handles both the same way.
                mIView.commitDynamic(data);
            }
        });
    }

    /**
     * isRefresh is handed through unchanged so the view can tell a page append from a refresh.
     */
    public void commitList(DynamicPojo dynamicPojo, boolean isRefresh) {
        // On failure nothing reaches the view, so isRefresh is not passed on either.
        mModel.commitList(dynamicPojo).subscribe(new DefaultCallBackObserver<DynamicCommitListBean>(this) {

            @Override
            public void responseFail(DynamicCommitListBean data) {
            }

            @Override
            public void responseSuccess(DynamicCommitListBean data) {
                mIView.commitList(data, isRefresh);
            }
        });
    }

    @Override
    public void dynamicInfo(DynamicPojo dynamicPojo) {
        // Loads the dynamic's detail. Only a success is forwarded, as the whole DynamicInfoBean
        // rather than its data.
        mModel.dynamicInfo(dynamicPojo).subscribe(new DefaultCallBackObserver<DynamicInfoBean>(this) {

            @Override
            public void responseFail(DynamicInfoBean data) {
            }

            @Override
            public void responseSuccess(DynamicInfoBean data) {
                mIView.dynamicInfo(data);
            }
        });
    }
}
