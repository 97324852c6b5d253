package top.jplayer.kbjp.shop.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.ShopHomeGoodsBean;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.shop.fragment.ShopFragment;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class ShopFragmentPresenter extends CommonPresenter$Auto<ShopFragment> {

    public ShopFragmentPresenter(ShopFragment mIView) {
        super(mIView);
    }

    @Override
    public void shopHome(EmptyPojo pojo) {
        mModel.shopHome(pojo).subscribe(new DefaultCallBackObserver<ShopHomeGoodsBean>(this) {
            @Override
            public void responseSuccess(ShopHomeGoodsBean bean) {
                // Only bean.data reaches the fragment. A failure or error leaves it showing its
                // previous content.
                mIView.shopHome(bean.data);
            }

            @Override
            public void responseFail(ShopHomeGoodsBean bean) {

            }
        });
    }
}
