package top.jplayer.kbjp.shop.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.GroupTypeBean;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.shop.activity.PingTuanActivity;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class PingTuanPresenter extends CommonPresenter$Auto<PingTuanActivity> {

    public PingTuanPresenter(PingTuanActivity mIView) {
        super(mIView);
    }

    @Override
    public void groupType(EmptyPojo pojo) {
        mModel.groupType(pojo).subscribe(new DefaultCallBackObserver<GroupTypeBean>(this) {
            @Override
            public void responseSuccess(GroupTypeBean bean) {
                // Unlike the other shop presenters, this one passes the whole bean, wrapper
                // included. A failure leaves the activity as it was.
                mIView.groupType(bean);
            }

            @Override
            public void responseFail(GroupTypeBean bean) {

            }
        });
    }
}
