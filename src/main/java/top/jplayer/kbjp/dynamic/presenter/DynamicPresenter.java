/*
 * Serves the dynamic feed fragment by loading the feed and sending a zan for a dynamic, both
 * through mModel. Only the feed load reports back, passing the unwrapped data of a successful
 * response to the fragment.
 */
package top.jplayer.kbjp.dynamic.presenter;

import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.DynamicListBean;
import top.jplayer.kbjp.dynamic.DynamicFragment;
import top.jplayer.kbjp.pojo.DynamicPojo;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class DynamicPresenter extends CommonPresenter$Auto<DynamicFragment> {
    public DynamicPresenter(DynamicFragment iView) {
        super(iView);
    }

    @Override
    public void dynamicList(EmptyPojo emptyPojo) {
        mModel.dynamicList(emptyPojo).subscribe(new DefaultCallBackObserver<DynamicListBean>(this) {
            @Override
            public void responseSuccess(DynamicListBean data) {
                // The fragment gets data.data, not the response wrapper, and a failure calls
                // nothing on it.
                mIView.dynamicList(data.data);
            }

            @Override
            public void responseFail(DynamicListBean data) {
            }
        });
    }

    @Override
    public void zanDynamic(DynamicPojo dynamicPojo) {
        // The zan result is ignored on both success and failure.
        mModel.zanDynamic(dynamicPojo).subscribe(new DefaultCallBackObserver<BaseBean>(this) {
            @Override
            public void responseSuccess(BaseBean data) {

            }

            @Override
            public void responseFail(BaseBean data) {

            }
        });
    }
}
