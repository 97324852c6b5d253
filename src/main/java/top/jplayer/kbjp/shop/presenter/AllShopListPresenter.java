/*
 * Presenter for the full goods list screen. goodsSearch sends the search pojo through the shared
 * model and, on success, hands the whole GoodsListBean, not just its data, to the activity's
 * goodsSearch. The failure callback passes nothing to the view.
 */
package top.jplayer.kbjp.shop.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.GoodsListBean;
import top.jplayer.kbjp.pojo.GoodsPojo;
import top.jplayer.kbjp.shop.activity.AllShopListActivity;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class AllShopListPresenter extends CommonPresenter$Auto<AllShopListActivity> {

    public AllShopListPresenter(AllShopListActivity mIView) {
        super(mIView);
    }

    @Override
    public void goodsSearch(GoodsPojo pojo) {
        mModel.goodsSearch(pojo).subscribe(new DefaultCallBackObserver<GoodsListBean>(this) {
            @Override
            public void responseSuccess(GoodsListBean goodsListBean) {
                mIView.goodsSearch(goodsListBean);
            }

            @Override
            public void responseFail(GoodsListBean bean) {

            }
        });
    }
}
