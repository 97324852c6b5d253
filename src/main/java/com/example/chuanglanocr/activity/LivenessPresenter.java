package com.example.chuanglanocr.activity;

import java.util.Map;

import top.jplayer.baseprolibrary.net.tip.PostImplTip;
import top.jplayer.kbjp.base.CommonPresenter$Auto;
import top.jplayer.kbjp.bean.ShiMingBean;
import top.jplayer.networklibrary.net.retrofit.DefaultCallBackObserver;

/**
 * Presenter for the liveness screen. It sends the identity-check request and forwards only
 * successful responses to the activity.
 */
class LivenessPresenter extends CommonPresenter$Auto<LivenessActivity> {
    public LivenessPresenter(LivenessActivity view) {
        super(view);
    }

    @Override
    public void shiMingCheck(Map<String, Object> params) {
        // PostImplTip is given the view, and the observer is tied to this presenter. On failure
        // nothing reaches the activity.
        mModel.shiMingCheck(params).subscribe(new DefaultCallBackObserver<ShiMingBean>(this, new PostImplTip(mIView)) {
            @Override
            public void responseSuccess(ShiMingBean data) {
                mIView.shiMingCheck(data);
            }

            @Override
            public void responseFail(ShiMingBean data) {

            }
        });
    }
}
