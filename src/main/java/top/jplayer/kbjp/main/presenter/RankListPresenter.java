/*
 * Sends requests on mModel with an EmptyPojo for RankListActivity. rankList forwards the whole
 * RankListBean to the activity's rankList method. A failed response makes no call on the activity.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.RankListBean;
import top.jplayer.kbjp.bean.RankRuleListBean;
import top.jplayer.kbjp.main.activity.RankListActivity;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class RankListPresenter extends CommonPresenter$Auto<RankListActivity> {

    public RankListPresenter(RankListActivity mIView) {
        super(mIView);
    }

    @Override
    public void rankList(EmptyPojo pojo) {
        mModel.rankList(pojo)
                .subscribe(new DefaultCallBackObserver<RankListBean>(this) {
                    @Override
                    public void responseSuccess(RankListBean bean) {
                        mIView.rankList(bean);
                    }

                    @Override
                    public void responseFail(RankListBean bean) {

                    }
                });
    }

    /**
     * This calls the same model endpoint as RankRulePresenter.rankRule, but its callbacks here
     * hand nothing to RankListActivity.
     */
    @Override
    public void rankRule(EmptyPojo pojo) {
        mModel.rankRule(pojo)
                .subscribe(new DefaultCallBackObserver<RankRuleListBean>(this) {
                    @Override
                    public void responseSuccess(RankRuleListBean bean) {

                    }

                    @Override
                    public void responseFail(RankRuleListBean bean) {

                    }
                });
    }
}
