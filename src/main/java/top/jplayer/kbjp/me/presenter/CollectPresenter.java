/*
 * Drives the collection screen with two independent requests. collectList loads the list from an
 * EmptyPojo and forwards its data field, while collectIt sends a GroupPojo and forwards the whole
 * BaseBean. Both go through the inherited mModel and call the MeCollectionActivity method of the
 * same name on success. Only collectIt passes a LoadingErrorImplTip to its observer.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.CollectListBean;
import top.jplayer.kbjp.me.activity.MeCollectionActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class CollectPresenter extends CommonPresenter$Auto<MeCollectionActivity> {

    public CollectPresenter(MeCollectionActivity iView) {
        super(iView);
    }

    @Override
    public void collectList(EmptyPojo pojo) {
        mModel.collectList(pojo)
                .subscribe(new DefaultCallBackObserver<CollectListBean>(this) {
                    @Override
                    public void responseSuccess(CollectListBean bean) {
                        // bean.data goes to the screen without a null check.
                        mIView.collectList(bean.data);
                    }

                    @Override
                    public void responseFail(CollectListBean bean) {

                    }
                });
    }

    @Override
    public void collectIt(GroupPojo pojo) {
        mModel.collectIt(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this,
                        new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        // Nothing here reloads the list after this call. The screen receives only
                        // the BaseBean and has to call collectList itself to see the change.
                        mIView.collectIt(bean);
                    }

                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }
}
