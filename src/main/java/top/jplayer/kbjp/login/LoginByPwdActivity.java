/*
 * Login by phone and password. The button shows a toast on a blank phone or password; otherwise it
 * sends the trimmed phone, the password as typed and the device id through the presenter's login.
 * The forget link opens the reset screen.
 */
package top.jplayer.kbjp.login;

import android.view.View;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.databinding.ActivityLoginByPwdBinding;
import top.jplayer.kbjp.pojo.LoginPojo;

/**
 * Password login screen, with a link to password reset.
 */
public class LoginByPwdActivity extends LoginBaseActivity {
    private ActivityLoginByPwdBinding mBinding;

    @Override
    public void initRootData(View contentView) {
        super.initRootData(contentView);
        mBinding = ActivityLoginByPwdBinding.bind(contentView);
        // mTvRight is the base class's right-hand title-bar view; only its colour changes here.
        mTvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
        mBinding.tvLogin.setOnClickListener(view -> {
            if (StrUtil.isBlank(mBinding.edPhone.getText())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (StrUtil.isBlank(mBinding.edPwd.getText())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            LoginPojo loginPojo = new LoginPojo();
            loginPojo.phone = mBinding.edPhone.getText().toString().trim();
            // The password is sent untrimmed, so leading or trailing spaces count as part of it.
            loginPojo.password = mBinding.edPwd.getText().toString();
            loginPojo.deviceId = KBJPApplication.deviceID;
            mPresenter.login(loginPojo);
        });
        // The reset screen joins the same login list, so a successful login closes it along with
        // this one.
        mBinding.tvForget.setOnClickListener(view -> ActivityUtils.startActivity(LoginByForgetActivity.class));
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_login_by_pwd;
    }

    /**
     * Overrides the base title text for this screen.
     */
    @Override
    public String toolTitle() {
        return "";
    }
}
