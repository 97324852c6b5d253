/*
 * Loads the home page through mModel.homePage with an EmptyPojo and passes the resulting
 * HomePageBean to MainFragment's homePage method. It uses the plain DefaultCallBackObserver with
 * no extra tip object. A failed response calls nothing in this class.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.HomePageBean;
import top.jplayer.kbjp.main.fragment.MainFragment;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class MainFragmentPresenter extends CommonPresenter$Auto<MainFragment> {

    public MainFragmentPresenter(MainFragment mIView) {
        super(mIView);
    }

    @Override
    public void homePage(EmptyPojo pojo) {
        mModel.homePage(pojo)
                .subscribe(new DefaultCallBackObserver<HomePageBean>(this) {
                    @Override
                    public void responseSuccess(HomePageBean bean) {
                        mIView.homePage(bean);
                    }

                    @Override
                    public void responseFail(HomePageBean bean) {

                    }
                });
    }
}
