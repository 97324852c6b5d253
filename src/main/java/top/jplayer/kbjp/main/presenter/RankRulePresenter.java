/*
 * Requests the ranking rules through mModel.rankRule with an EmptyPojo and passes the whole
 * RankRuleListBean to RankListRuleActivity's rankRule method. It uses the plain
 * DefaultCallBackObserver with no extra tip. A failed response makes no call on the activity.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.RankRuleListBean;
import top.jplayer.kbjp.main.activity.RankListRuleActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class RankRulePresenter extends CommonPresenter$Auto<RankListRuleActivity>{


    public RankRulePresenter(RankListRuleActivity mIView) {
        super(mIView);
    }

    @Override
    public void rankRule(EmptyPojo pojo) {
        mModel.rankRule(pojo)
                .subscribe(new DefaultCallBackObserver<RankRuleListBean>(this) {
                    @Override
                    public void responseSuccess(RankRuleListBean bean) {
                        mIView.rankRule(bean);
                    }

                    @Override
                    public void responseFail(RankRuleListBean bean) {

                    }
                });
    }
}
