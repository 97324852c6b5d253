/*
 * Presenter for GroupUserInfoLastActivity with a single request. lastIssue sends a GroupPojo
 * through the shared model and, on success, hands the GroupUserInfoBean's data field to the view's
 * lastIssue. Its body matches GroupUserPresenter apart from the view type. The failure callback
 * passes nothing to the view.
 */
package top.jplayer.kbjp.shop.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.GroupUserInfoBean;
import top.jplayer.kbjp.pojo.GroupPojo;
import top.jplayer.kbjp.shop.activity.GroupUserInfoLastActivity;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class GroupUserListPresenter extends CommonPresenter$Auto<GroupUserInfoLastActivity> {

    public GroupUserListPresenter(GroupUserInfoLastActivity mIView) {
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
