/*
 * Sends address create-or-update and delete requests for the address edit screen and hands each
 * server result back to that screen. Each method takes an AddressPojo, calls the same-named method
 * on the inherited mModel, and subscribes a DefaultCallBackObserver. That observer carries this
 * presenter and a PostImplTip built from the screen. On success it forwards the whole
 * AddressListBean to the screen method of the same name.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.PostImplTip;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.AddressListBean;
import top.jplayer.kbjp.me.activity.AddressAddActivity;
import top.jplayer.kbjp.pojo.AddressPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class AddressAddPresenter extends CommonPresenter$Auto<AddressAddActivity> {

    public AddressAddPresenter(AddressAddActivity iView) {
        super(iView);
    }

    @Override
    public void addressCU(AddressPojo pojo) {
        mModel.addressCU(pojo)
                .subscribe(new DefaultCallBackObserver<AddressListBean>(this,
                        new PostImplTip(mIView)) {
                    @Override
                    public void responseSuccess(AddressListBean bean) {
                        // The whole bean is forwarded rather than a data field taken from it.
                        mIView.addressCU(bean);
                    }

                    // Nothing is called on the screen when the request fails, so a failed create,
                    // update or delete produces no addressCU or addressDel callback.
                    @Override
                    public void responseFail(AddressListBean bean) {

                    }
                });
    }

    @Override
    public void addressDel(AddressPojo pojo) {
        // Delete uses the same bean type and tip as addressCU, so both results reach the screen in
        // the same shape.
        mModel.addressDel(pojo)
                .subscribe(new DefaultCallBackObserver<AddressListBean>(this,
                        new PostImplTip(mIView)) {
                    @Override
                    public void responseSuccess(AddressListBean bean) {
                        mIView.addressDel(bean);
                    }

                    @Override
                    public void responseFail(AddressListBean bean) {

                    }
                });
    }
}
