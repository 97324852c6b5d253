/*
 * Requests group level data for TuiGuangActivity through the inherited mModel using an EmptyPojo.
 * The observer is built with the presenter alone and no tip object.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.GroupUserLevelBean;
import top.jplayer.kbjp.me.activity.TuiGuangActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class TuiGuangPresenter extends CommonPresenter$Auto<TuiGuangActivity> {
    public TuiGuangPresenter(TuiGuangActivity iView) {
        super(iView);
    }

    @Override
    public void groupLevelInfo(EmptyPojo pojo) {
        // The EmptyPojo fields lnglat, type and cur are all left to the caller; none are set here.
        mModel.groupLevelInfo(pojo)
                .subscribe(new DefaultCallBackObserver<GroupUserLevelBean>(this) {
                    @Override
                    public void responseSuccess(GroupUserLevelBean b) {
                        // The view receives b.data, not the whole bean.
                        mIView.groupLevelInfo(b.data);
                    }

                    @Override
                    public void responseFail(GroupUserLevelBean b) {

                    }
                });
    }
}
