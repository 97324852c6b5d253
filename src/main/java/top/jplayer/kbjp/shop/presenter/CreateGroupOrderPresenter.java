/*
 * Presenter for the group-buy order screen that connects model requests to
 * CreateGroupOrderActivity. Order creation, group info, user info and the address list each go
 * through the shared model with a DefaultCallBackObserver tied to this presenter. On success, each
 * passes the bean's data field to the view method of the same name. The failure callbacks pass
 * nothing to the view, and the requests do not depend on each other.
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
import top.jplayer.kbjp.shop.activity.CreateGroupOrderActivity;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

/**
 * <p>文件描述：拼团
 * <p>@组件功能：
 * <pre>
 *          1.下单购买
 *
 * </pre>
 */
public class CreateGroupOrderPresenter extends CommonPresenter$Auto<CreateGroupOrderActivity> {

    public CreateGroupOrderPresenter(CreateGroupOrderActivity mIView) {
        super(mIView);
    }

    @Override
    public void orderCreate(OrderPojo pojo) {
        // Order creation is the one request here whose observer gets a LoadingErrorImplTip built
        // on the view.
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
    public void groupInfo(GroupPojo pojo) {
        // This presenter uses the model's groupInfo request where the ordinary goods order
        // presenter uses goodsInfo. Both deliver to a view method named groupInfo.
        mModel.groupInfo(pojo).subscribe(new DefaultCallBackObserver<GroupInfoBean>(this) {
            @Override
            public void responseSuccess(GroupInfoBean groupInfoBean) {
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
        // The address list result is passed on as the bean's data field only.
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
    public void deductionInfo(GroupPojo pojo) {
        mModel.deductionInfo(pojo).subscribe(new DefaultCallBackObserver<DelInfoBean>(this) {

            @Override
            public void responseSuccess(DelInfoBean delInfoBean) {

            }

            @Override
            public void responseFail(DelInfoBean bean) {

            }
        });
    }
}
