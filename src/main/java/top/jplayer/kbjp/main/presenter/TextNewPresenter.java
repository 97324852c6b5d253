/*
 * Sends TextNewFragment's DynamicPojo, which the fragment sets to type 1, to mModel.newTipList. It
 * passes the whole NewUserListBean to the fragment's newTipList. It matches ImageNewPresenter
 * except for the view type, and a failed response makes no call on the fragment.
 */
package top.jplayer.kbjp.main.presenter;

import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.NewUserListBean;
import top.jplayer.kbjp.main.fragment.TextNewFragment;
import top.jplayer.kbjp.pojo.DynamicPojo;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

public class TextNewPresenter extends CommonPresenter$Auto<TextNewFragment> {

    public TextNewPresenter(TextNewFragment mIView) {
        super(mIView);
    }

    @Override
    public void newTipList(DynamicPojo pojo) {
        mModel.newTipList(pojo)
                .subscribe(new DefaultCallBackObserver<NewUserListBean>(this) {
                    @Override
                    public void responseSuccess(NewUserListBean bean) {
                        mIView.newTipList(bean);
                    }

                    @Override
                    public void responseFail(NewUserListBean bean) {

                    }
                });
    }
}
