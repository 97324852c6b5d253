/*
 * Holds the two skin requests for TaskListFragment. skinList fetches the list and passes the whole
 * SkinListBean to the fragment, and createOneSkin claims the skin named by the pojo. The claim's
 * observer gets a PostImplTip built from the fragment's mActivity, which is read each time
 * createOneSkin runs. The list request uses the plain observer. Both success paths call back into
 * the fragment, and neither failure path does.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.baseprolibrary.net.tip.PostImplTip;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.SkinCreateBean;
import top.jplayer.kbjp.bean.SkinListBean;
import top.jplayer.kbjp.main.fragment.TaskListFragment;
import top.jplayer.kbjp.pojo.SkinPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class TaskListPresenter extends CommonPresenter$Auto<TaskListFragment> {

    public TaskListPresenter(TaskListFragment mIView) {
        super(mIView);
    }


    @Override
    public void skinList(SkinPojo pojo) {
        mModel.skinList(pojo)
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

    @Override
    public void createOneSkin(SkinPojo pojo) {
        mModel.createOneSkin(pojo)
                .subscribe(new DefaultCallBackObserver<SkinCreateBean>(this, new PostImplTip(mIView.mActivity)) {
                    @Override
                    public void responseSuccess(SkinCreateBean bean) {
                        mIView.createSkin(bean);
                    }

                    @Override
                    public void responseFail(SkinCreateBean bean) {

                    }
                });
    }
}
