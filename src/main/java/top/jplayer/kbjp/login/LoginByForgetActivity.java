/*
 * Password reset screen. The reset button checks phone, code and password in that order, and shows
 * a toast and stops at the first blank one. Otherwise it sends all three, untrimmed, plus the
 * device id through the presenter's forget.
 */
package top.jplayer.kbjp.login;

import android.view.View;
import android.widget.EditText;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;

import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.databinding.ActivityLoginByForgetBinding;
import top.jplayer.kbjp.pojo.LoginPojo;

public class LoginByForgetActivity extends LoginBaseActivity {
    private EditText mEdPhone;
    private EditText mEdCode;
    private EditText mEdPwd;
    private ActivityLoginByForgetBinding mBind;

    @Override
    public void initRootData(View contentView) {
        super.initRootData(contentView);
        mBind = ActivityLoginByForgetBinding.bind(contentView);
        mEdPhone = mBind.edPhone;
        mEdPwd = mBind.edPwd;
        mEdCode = mBind.edCode;
        // A fresh LoginPojo is built on each click, so no field carries over from an earlier
        // attempt.
        mBind.tvReg.setOnClickListener(view -> {
            LoginPojo loginPojo = new LoginPojo();
            if (StrUtil.isBlank(mEdPhone.getText())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (StrUtil.isBlank(mEdCode.getText())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            // Only blankness is checked; this screen applies no length or format rule.
            if (StrUtil.isBlank(mEdPwd.getText())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            loginPojo.phone = mEdPhone.getText().toString();
            loginPojo.code = mEdCode.getText().toString();
            loginPojo.password = mEdPwd.getText().toString();
            loginPojo.deviceId = KBJPApplication.deviceID;
            // As a registered login screen, this one is also closed when a later login succeeds.
            mPresenter.forget(loginPojo);
        });
    }


    @Override
    protected int initRootLayout() {
        return R.layout.activity_login_by_forget;
    }
}
