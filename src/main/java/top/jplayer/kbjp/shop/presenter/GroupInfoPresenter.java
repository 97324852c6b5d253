/*
 * Presenter for the group-buy goods detail screen with two requests. collectIt sends a GroupPojo
 * to the model and, on success, calls the view's collectIt with no payload. groupInfo forwards the
 * whole GroupInfoBean to the view's groupInfo. The code matches GoodsInfoPresenter except that it
 * uses the model's groupInfo request and targets GroupGoodsInfoActivity.
 */
package top.jplayer.kbjp.shop.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.shop.activity.GroupGoodsInfoActivity;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

/**
 * <p>注释 拼团
 */
public class GroupInfoPresenter extends CommonPresenter$Auto<GroupGoodsInfoActivity> {

    public GroupInfoPresenter(GroupGoodsInfoActivity mIView) {
        super(mIView);
    }

    @Override
    public void collectIt(GroupPojo pojo) {
        // Only the collect request gives its observer a LoadingErrorImplTip built on the view.
        mModel.collectIt(pojo).subscribe(new DefaultCallBackObserver<BaseBean>(this, new LoadingErrorImplTip(mIView)) {
            @Override
            public void responseSuccess(BaseBean baseBean) {
                mIView.collectIt();
            }

            @Override
            public void responseFail(BaseBean bean) {

            }
        });
    }

    @Override
    public void groupInfo(GroupPojo pojo) {
        mModel.groupInfo(pojo).subscribe(new DefaultCallBackObserver<GroupInfoBean>(this) {
            @Override
            public void responseSuccess(GroupInfoBean groupInfoBean) {
                mIView.groupInfo(groupInfoBean);
            }

            @Override
            public void responseFail(GroupInfoBean bean) {

            }
        });
    }
}
