/*
 * Presenter for GroupUserInfoActivity with a single request. lastIssue sends a GroupPojo through
 * the shared model and, on success, passes only the GroupUserInfoBean's data field to the view's
 * lastIssue. It is the same request that GroupUserListPresenter makes for its own activity.
 */
package top.jplayer.kbjp.shop.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.GroupUserInfoBean;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.shop.activity.GroupUserInfoActivity;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class GroupUserPresenter extends CommonPresenter$Auto<GroupUserInfoActivity> {

    public GroupUserPresenter(GroupUserInfoActivity mIView) {
        super(mIView);
    }

    @Override
    public void lastIssue(GroupPojo pojo) {
        mModel.lastIssue(pojo).subscribe(new DefaultCallBackObserver<GroupUserInfoBean>(this) {
            @Override
            public void responseSuccess(GroupUserInfoBean groupUserInfoBean) {
                mIView.lastIssue(groupUserInfoBean.data);
            }

            @Override
            public void responseFail(GroupUserInfoBean bean) {

            }
        });
    }
}
