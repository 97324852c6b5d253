/*
 * Startup screen that restores or fetches the login state, then opens MainActivity and closes
 * itself. With a stored token it rebuilds the request headers and statics from preferences and
 * moves on after two seconds as logged in; without one it asks the presenter for user info. The
 * public userInfo and errorLogin methods lead on to the main screen after one or two seconds,
 * marked logged in or not.
 */
package top.jplayer.kbjp.login;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import top.jplayer.baseprolibrary.ui.activity.SuperBaseActivity;
import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.baseprolibrary.utils.StringUtils;
import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.MainActivity;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.login.presenter.SplashPresenter;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.networklibrary.NetworkApplication;
import top.jplayer.networklibrary.net.retrofit.IoMainSchedule;

public class SplashActivity extends SuperBaseActivity {
    private SplashPresenter mPresenter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.fitsSystemWindows(true).init();
    }

    @Override
    public void initRootData(View contentView) {
        super.initRootData(contentView);
        // Must be created before initLoginInfo, which needs it in both branches, in the token
        // branch through toMain's addDisposable.
        mPresenter = new SplashPresenter(this);
        initLoginInfo();
    }

    private void initLoginInfo() {
        // The casts assume both values were saved as Strings.
        String userId = (String) SharePreUtil.getData(mActivity, "uid", "");
        String token = (String) SharePreUtil.getData(mActivity, "token", "");
        // Only the token decides the branch; a stored uid without a token still falls through to
        // the user-info request.
        if (StringUtils.isNotBlank(token)) {
            NetworkApplication.mHeaderMap.put("uid", userId + "");
            NetworkApplication.mHeaderMap.put("token", token);
            KBJPApplication.userId = userId;
            KBJPApplication.token = token;
            KBJPApplication.isLogin = true;
            toMain(2, true);
        } else {
            // No field of the LoginPojo is set here.
            mPresenter.userInfo(new LoginPojo());
        }
    }

    public void errorLogin() {
        toMain(2, false);
    }

    private void toMain(int delay, boolean isLogin) {
        // Waits off the main thread, then moves back to it to start an activity. isLogin is set
        // again at that moment, so it overrides any earlier value. The wait ends with the screen.
        mPresenter.addDisposable(Observable.timer(delay, TimeUnit.SECONDS).compose(new IoMainSchedule<>()).subscribe(aLong -> {
            KBJPApplication.isLogin = isLogin;
            ActivityUtils.startActivity(MainActivity.class);
            delayFinish();
        }));
    }

    /**
     * Fills the profile statics but not the token or headers, and waits only one second before the
     * main screen.
     */
    public void userInfo(UserInfoBean.DataBean dataBean) {
        KBJPApplication.userId = dataBean.userId;
        KBJPApplication.userAvatar = dataBean.avatar;
        KBJPApplication.userPhone = dataBean.username;
        KBJPApplication.userInvCode = dataBean.invCode;
        toMain(1, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放P
        mPresenter.detachView();
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_splash;
    }
}
