package top.jplayer.kbjp.shop.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.GroupListBean;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.shop.fragment.PinTuanFragment;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class PinTuanItemPresenter extends CommonPresenter$Auto<PinTuanFragment> {

    public PinTuanItemPresenter(PinTuanFragment mIView) {
        super(mIView);
    }

    @Override
    public void groupProductList(EmptyPojo pojo) {
        // Only bean.data reaches the fragment. On a non-200 code the fragment is left unchanged,
        // and detachView cancels the request.
        mModel.groupProductList(pojo).subscribe(new DefaultCallBackObserver<GroupListBean>(this) {
            @Override
            public void responseSuccess(GroupListBean bean) {
                mIView.groupProductList(bean.data);
            }

            @Override
            public void responseFail(GroupListBean bean) {

            }
        });
    }
}
