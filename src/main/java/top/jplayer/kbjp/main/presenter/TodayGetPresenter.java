/*
 * Runs two requests on mModel for TodayGetActivity, both taking an EmptyPojo. skinSign posts the
 * sign-in with a LoadingErrorImplTip bound to the activity and passes the plain BaseBean back to
 * the activity's skinSign. todaySignInfo uses the plain observer and hands over only the bean's
 * data field. Neither failure callback reaches the activity, so a refused request leaves its
 * current state in place.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.TodayInfoBean;
import top.jplayer.kbjp.main.activity.TodayGetActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class TodayGetPresenter extends CommonPresenter$Auto<TodayGetActivity> {

    public TodayGetPresenter(TodayGetActivity mIView) {
        super(mIView);
    }

    @Override
    public void skinSign(EmptyPojo pojo) {
        mModel.skinSign(pojo)
                .subscribe(new DefaultCallBackObserver<BaseBean>(this, new LoadingErrorImplTip(mIView)) {
                    @Override
                    public void responseSuccess(BaseBean bean) {
                        mIView.skinSign(bean);
                    }

                    @Override
                    public void responseFail(BaseBean bean) {

                    }
                });
    }

    @Override
    public void todaySignInfo(EmptyPojo pojo) {
        mModel.todaySignInfo(pojo)
                .subscribe(new DefaultCallBackObserver<TodayInfoBean>(this) {
                    @Override
                    public void responseSuccess(TodayInfoBean bean) {
                        // Only data is passed on, so the activity gets none of TodayInfoBean's
                        // wrapper fields from this path.
                        mIView.todaySignInfo(bean.data);
                    }

                    @Override
                    public void responseFail(TodayInfoBean bean) {

                    }
                });
    }
}
