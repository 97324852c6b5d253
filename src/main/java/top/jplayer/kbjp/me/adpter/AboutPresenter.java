/*
 * Fetches the about-me data through mModel and, on a successful response, hands its data part to
 * AboutUsActivity.aboutMe. The observer is built with this presenter as its argument.
 */
package top.jplayer.kbjp.me.adpter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.AboutMeBean;
import top.jplayer.kbjp.me.activity.AboutUsActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class AboutPresenter extends CommonPresenter$Auto<AboutUsActivity> {
    public AboutPresenter(AboutUsActivity activity) {
        super(activity);
    }

    @Override
    public void aboutMe(EmptyPojo pojo) {
        mModel.aboutMe(pojo)
                .subscribe(new DefaultCallBackObserver<AboutMeBean>(this) {
                    @Override
                    public void responseSuccess(AboutMeBean aboutMeBean) {
                        mIView.aboutMe(aboutMeBean.data);
                    }

                    // Left empty, so a failed response does not update the screen.
                    @Override
                    public void responseFail(AboutMeBean aboutMeBean) {

                    }
                });
    }
}
