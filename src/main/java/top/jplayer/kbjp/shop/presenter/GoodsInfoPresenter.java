/*
 * Presenter for the goods detail screen with two requests. collectIt sends a GroupPojo to the
 * model and, on success, calls the view's collectIt with no payload. goodsInfo forwards the whole
 * GroupInfoBean, not just its data, to the view's goodsInfo. Only collectIt gives its observer a
 * LoadingErrorImplTip built on the view.
 */
package top.jplayer.kbjp.shop.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.shop.activity.GoodsInfoActivity;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class GoodsInfoPresenter extends CommonPresenter$Auto<GoodsInfoActivity> {

    public GoodsInfoPresenter(GoodsInfoActivity mIView) {
        super(mIView);
    }

    @Override
    public void collectIt(GroupPojo pojo) {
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
    public void goodsInfo(GroupPojo pojo) {
        mModel.goodsInfo(pojo).subscribe(new DefaultCallBackObserver<GroupInfoBean>(this) {
            @Override
            public void responseSuccess(GroupInfoBean groupInfoBean) {
                // The whole bean is passed, so the view reads its data field itself.
                mIView.goodsInfo(groupInfoBean);
            }

            @Override
            public void responseFail(GroupInfoBean bean) {

            }
        });
    }
}
