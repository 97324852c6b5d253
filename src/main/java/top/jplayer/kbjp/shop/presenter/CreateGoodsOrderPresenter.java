/*
 * Presenter for the ordinary goods order screen that connects model requests to
 * CreateGoodsOrderActivity: order creation, goods info, user info, address list and delInfo. Each
 * method subscribes to the model's observable with a DefaultCallBackObserver tied to this
 * presenter and, on success, passes only the bean's data field to a view method. The failure
 * callbacks pass nothing to the view. Nothing in this class orders the calls, so each request
 * stands alone.
 */
package top.jplayer.kbjp.shop.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.AddressListBean;
import top.jplayer.kbjp.bean.DelInfoBean;
import top.jplayer.kbjp.bean.GroupInfoBean;
import top.jplayer.kbjp.bean.PayInfoBean;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.pojo.AddressPojo;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.kbjp.pojo.OrderPojo;
import top.jplayer.kbjp.shop.activity.CreateGoodsOrderActivity;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

/**
 * <p>@组件功能：
 * <pre>
 *           1.下单购买
 *
 * </pre>
 */
public class CreateGoodsOrderPresenter extends CommonPresenter$Auto<CreateGoodsOrderActivity> {

    public CreateGoodsOrderPresenter(CreateGoodsOrderActivity mIView) {
        super(mIView);
    }

    @Override
    public void orderCreate(OrderPojo pojo) {
        // Only order creation gives its observer a LoadingErrorImplTip built on the view; the
        // other requests in this class use the plain observer.
        mModel.orderCreate(pojo).subscribe(new DefaultCallBackObserver<PayInfoBean>(this, new LoadingErrorImplTip(mIView)) {
            @Override
            public void responseSuccess(PayInfoBean payInfoBean) {
                mIView.orderCreate(payInfoBean.data);
            }

            @Override
            public void responseFail(PayInfoBean bean) {

            }
        });
    }

    @Override
    public void goodsInfo(GroupPojo pojo) {
        mModel.goodsInfo(pojo).subscribe(new DefaultCallBackObserver<GroupInfoBean>(this) {
            @Override
            public void responseSuccess(GroupInfoBean groupInfoBean) {
                // Goods info goes to the view's groupInfo callback, not a goodsInfo one, and
                // carries only the data field.
                mIView.groupInfo(groupInfoBean.data);
            }

            @Override
            public void responseFail(GroupInfoBean bean) {

            }
        });
    }

    @Override
    public void userInfo(LoginPojo pojo) {
        mModel.userInfo(pojo).subscribe(new DefaultCallBackObserver<UserInfoBean>(this) {
            @Override
            public void responseSuccess(UserInfoBean userInfoBean) {
                mIView.userInfo(userInfoBean.data);
            }

            @Override
            public void responseFail(UserInfoBean bean) {

            }
        });
    }

    @Override
    public void addressList(AddressPojo pojo) {
        mModel.addressList(pojo).subscribe(new DefaultCallBackObserver<AddressListBean>(this) {
            @Override
            public void responseSuccess(AddressListBean addressListBean) {
                mIView.addressList(addressListBean.data);
            }

            @Override
            public void responseFail(AddressListBean bean) {

            }
        });
    }

    @Override
    public void delInfo(GroupPojo pojo) {
        // delInfo takes the same GroupPojo type as goodsInfo and returns the DelInfoBean's data to
        // the view's delInfo.
        mModel.delInfo(pojo).subscribe(new DefaultCallBackObserver<DelInfoBean>(this) {
            @Override
            public void responseSuccess(DelInfoBean delInfoBean) {
                mIView.delInfo(delInfoBean.data);
            }

            @Override
            public void responseFail(DelInfoBean bean) {

            }
        });
    }
}
