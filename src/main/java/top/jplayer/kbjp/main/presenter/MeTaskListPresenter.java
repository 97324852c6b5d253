/*
 * Requests the current skin list through mModel.skinCurList for MeTaskListFragment. It reports the
 * result through the fragment's skinList method, the same callback name TaskListPresenter uses for
 * the full list. The SkinPojo from the caller is passed on unchanged, and a failed response
 * reaches no view method.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.SkinListBean;
import top.jplayer.kbjp.main.fragment.MeTaskListFragment;
import top.jplayer.kbjp.pojo.SkinPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class MeTaskListPresenter extends CommonPresenter$Auto<MeTaskListFragment> {

    public MeTaskListPresenter(MeTaskListFragment mIView) {
        super(mIView);
    }

    @Override
    public void skinCurList(SkinPojo pojo) {
        mModel.skinCurList(pojo)
                .subscribe(new DefaultCallBackObserver<SkinListBean>(this) {
                    @Override
                    public void responseSuccess(SkinListBean bean) {

                        mIView.skinList(bean);
                    }

                    @Override
                    public void responseFail(SkinListBean bean) {

                    }
                });
    }
}
