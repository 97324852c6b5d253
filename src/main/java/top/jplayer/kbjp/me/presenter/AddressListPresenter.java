/*
 * Loads the address list for the list screen. addressList passes the pojo to the inherited mModel,
 * subscribes a DefaultCallBackObserver with no tip object, and forwards the whole AddressListBean
 * to the screen on success.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.AddressListBean;
import top.jplayer.kbjp.me.activity.AddressListActivity;
import top.jplayer.kbjp.pojo.AddressPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class AddressListPresenter extends CommonPresenter$Auto<AddressListActivity> {

    public AddressListPresenter(AddressListActivity iView) {
        super(iView);
    }

    @Override
    public void addressList(AddressPojo pojo) {
        mModel.addressList(pojo)
                .subscribe(new DefaultCallBackObserver<AddressListBean>(this) {
                    @Override
                    public void responseSuccess(AddressListBean bean) {
                        mIView.addressList(bean);
                    }

                    @Override
                    public void responseFail(AddressListBean bean) {

                    }
                });
    }
}
