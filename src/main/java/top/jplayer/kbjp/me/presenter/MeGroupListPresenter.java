/*
 * Loads a MeGroupListBean for MeGroupListFragment through mModel.meGroupList with an EmptyPojo and
 * forwards its data field to the fragment's meGroupList on success. The observer gets no tip
 * object, and a failure calls nothing on the fragment.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.MeGroupListBean;
import top.jplayer.kbjp.me.fragment.MeGroupListFragment;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class MeGroupListPresenter extends CommonPresenter$Auto<MeGroupListFragment> {
    public MeGroupListPresenter(MeGroupListFragment iView) {
        super(iView);
    }

    @Override
    public void meGroupList(EmptyPojo pojo) {
        mModel.meGroupList(pojo)
                .subscribe(new DefaultCallBackObserver<MeGroupListBean>(this) {
                    @Override
                    public void responseSuccess(MeGroupListBean bean) {
                        // A null data field reaches the fragment as null.
                        mIView.meGroupList(bean.data);
                    }

                    @Override
                    public void responseFail(MeGroupListBean bean) {

                    }
                });
    }
}
