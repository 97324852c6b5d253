/*
 * Feeds MeFragment with two separate requests: userInfo sends a LoginPojo and meGroupInfo sends an
 * EmptyPojo. Each goes through the same-named mModel method and forwards its bean's data field to
 * the fragment method of the same name. The two requests share no state in this class, and each
 * has its own callback. Because the view is a fragment, the tip for userInfo is built from its
 * mActivity field rather than from the view itself.
 */
package top.jplayer.kbjp.me.presenter;

import top.jplayer.baseprolibrary.net.tip.LoadingErrorImplTip;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.MeGroupInfoBean;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.me.fragment.MeFragment;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class MePresenter extends CommonPresenter$Auto<MeFragment> {

    public MePresenter(MeFragment iView) {
        super(iView);
    }

    @Override
    public void userInfo(LoginPojo pojo) {
        mModel.userInfo(pojo)
                .subscribe(new DefaultCallBackObserver<UserInfoBean>(this,
                        new LoadingErrorImplTip(mIView.mActivity)) {
                    @Override
                    public void responseSuccess(UserInfoBean bean) {
                        mIView.userInfo(bean.data);
                    }

                    @Override
                    public void responseFail(UserInfoBean bean) {

                    }
                });
    }

    @Override
    public void meGroupInfo(EmptyPojo pojo) {
        mModel.meGroupInfo(pojo)
                .subscribe(new DefaultCallBackObserver<MeGroupInfoBean>(this) {
                    @Override
                    public void responseSuccess(MeGroupInfoBean bean) {
                        mIView.meGroupInfo(bean.data);
                    }

                    @Override
                    public void responseFail(MeGroupInfoBean bean) {

                    }
                });
    }
}
