/*
 * Loads a GroupUserDirectListBean for DirectFragment through mModel.directList with an EmptyPojo
 * and passes its data field to the fragment's directList on success. No tip is built, so the
 * fragment's activity is not needed here, and a failure calls nothing on the fragment.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.GroupUserDirectListBean;
import top.jplayer.kbjp.me.fragment.DirectFragment;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class DirectPresenter extends CommonPresenter$Auto<DirectFragment> {
    public DirectPresenter(DirectFragment iView) {
        super(iView);
    }

    @Override
    public void directList(EmptyPojo pojo) {
        mModel.directList(pojo)
                .subscribe(new DefaultCallBackObserver<GroupUserDirectListBean>(this) {
                    @Override
                    public void responseSuccess(GroupUserDirectListBean bean) {
                        // data is passed on unchecked and may be null.
                        mIView.directList(bean.data);
                    }

                    @Override
                    public void responseFail(GroupUserDirectListBean bean) {

                    }
                });
    }
}
