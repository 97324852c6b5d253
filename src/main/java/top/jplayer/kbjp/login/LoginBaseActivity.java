/*
 * Shared base for the login screens. initRootData creates the presenter that subclasses call, adds
 * the screen to the static KBJPApplication.mLoginBaseActivities list, and wires the two agreement
 * links when the layout has them; onDestroy detaches the presenter and removes the list entry.
 * login stores the returned credentials in preferences, request headers and application statics,
 * then closes every registered login screen and posts LoginSuccessEvent. Subclasses must call
 * super.initRootData before they use mPresenter.
 */
package top.jplayer.kbjp.login;

import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import top.jplayer.baseprolibrary.ui.activity.WebViewActivity;
import top.jplayer.baseprolibrary.utils.OblActivityUtil;
import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.event.LoginSuccessEvent;
import top.jplayer.kbjp.login.presenter.LoginBasePresenter;
import top.jplayer.networklibrary.NetworkApplication;

public abstract class LoginBaseActivity extends CommonBaseTitleActivity {
    public LoginBasePresenter mPresenter;

    @Override
    public void initRootData(View contentView) {
        super.initRootData(contentView);
        mPresenter = new LoginBasePresenter(this);
        // This registration is what lets login close the whole stack of login screens at once.
        KBJPApplication.mLoginBaseActivities.add(this);
        View tvXY = contentView.findViewById(R.id.tvUserXY);
        View yinshi = contentView.findViewById(R.id.tvYinShiXY);
        // Either view may be absent from a subclass layout, so each link is wired only when
        // findViewById finds it.
        if (tvXY != null) {
            tvXY.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.app.example/app_user.html");
                OblActivityUtil.init().start(mActivity, WebViewActivity.class, bundle);
            });
        }
        if (yinshi != null) {
            yinshi.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.app.example/app_yinshi.html");
                OblActivityUtil.init().start(mActivity, WebViewActivity.class, bundle);
            });
        }
    }

    /**
     * Empty hook; LoginByCodeActivity overrides it to act on its code button.
     */
    public void smsCode() {
    }

    public void login(UserInfoBean bean) {
        UserInfoBean.DataBean dataBean = bean.data;
        SharePreUtil.saveData(mActivity, "uid", dataBean.userId);
        SharePreUtil.saveData(mActivity, "token", dataBean.token);
        SharePreUtil.saveData(mActivity, "invCode", dataBean.invCode);
        SharePreUtil.saveData(mActivity, "genSign", dataBean.genSign);
        // Header values must be Strings, and the + "" turns each field into one whatever its type.
        NetworkApplication.mHeaderMap.put("uid", dataBean.userId + "");
        NetworkApplication.mHeaderMap.put("token", dataBean.token + "");
        KBJPApplication.userId = dataBean.userId;
        KBJPApplication.userInvCode = dataBean.invCode;
        KBJPApplication.userAvatar = dataBean.avatar;
        KBJPApplication.userPhone = dataBean.username;
        KBJPApplication.token = dataBean.token;
        // Every static is set before the event below is posted, so subscribers read the new login
        // state.
        KBJPApplication.isLogin = true;
        //结束所有登录页面
        for (LoginBaseActivity activity : KBJPApplication.mLoginBaseActivities) {
            // The loop also reaches this screen, so the screen that completed the login closes as
            // well.
            activity.finish();
        }
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // initRootData above sets the presenter; onDestroy assumes that call already ran.
        mPresenter.detachView();
        KBJPApplication.mLoginBaseActivities.remove(this);
    }

    public void unBind(BaseBean bean) {
        delayFinish();
    }
}
