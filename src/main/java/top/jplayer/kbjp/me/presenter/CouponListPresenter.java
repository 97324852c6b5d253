/*
 * Loads coupons for CouponListActivity. couponList sends an EmptyPojo through mModel.couponList
 * and, on success, forwards bean.data to the screen's couponList. No tip object is passed, and a
 * failure calls nothing on the screen.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.CouponListBean;
import top.jplayer.kbjp.me.activity.CouponListActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class CouponListPresenter extends CommonPresenter$Auto<CouponListActivity> {

    public CouponListPresenter(CouponListActivity iView) {
        super(iView);
    }

    @Override
    public void couponList(EmptyPojo pojo) {
        mModel.couponList(pojo)
                .subscribe(new DefaultCallBackObserver<CouponListBean>(this) {
                    @Override
                    public void responseSuccess(CouponListBean bean) {
                        // A missing data field reaches the screen as null.
                        mIView.couponList(bean.data);
                    }

                    @Override
                    public void responseFail(CouponListBean bean) {

                    }
                });
    }
}
