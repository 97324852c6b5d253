/*
 * Unbind screen. Its button requires phone, code and password, and shows a toast and returns at
 * the first blank one in that order. Otherwise it sends them untrimmed, with the device id,
 * through the presenter's unbind call. The base class's unBind method, which calls delayFinish, is
 * the public hook that closes this screen.
 */
package top.jplayer.kbjp.login;

import android.view.View;
import android.widget.EditText;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ToastUtils;

import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.databinding.ActivityLoginByUnbindBinding;
import top.jplayer.kbjp.pojo.LoginPojo;

public class LoginByUnbindActivity extends LoginBaseActivity {
    private EditText mEdPhone;
    private EditText mEdCode;
    private EditText mEdPwd;
    private ActivityLoginByUnbindBinding mBind;

    @Override
    public void initRootData(View contentView) {
        super.initRootData(contentView);
        mBind = ActivityLoginByUnbindBinding.bind(contentView);
        mEdPhone = mBind.edPhone;
        mEdPwd = mBind.edPwd;
        mEdCode = mBind.edCode;
        // The button id tvReg is the same one the reset and register screens use; only the
        // presenter call differs.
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
            if (StrUtil.isBlank(mEdPwd.getText())) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            loginPojo.phone = mEdPhone.getText().toString();
            loginPojo.password = mEdPwd.getText().toString();
            loginPojo.code = mEdCode.getText().toString();
            // deviceId is the one value the user does not type; it is read from KBJPApplication at
            // click time.
            loginPojo.deviceId = KBJPApplication.deviceID;
            mPresenter.unBindJPushId(loginPojo);
        });
    }


    @Override
    protected int initRootLayout() {
        return R.layout.activity_login_by_unbind;
    }
}
