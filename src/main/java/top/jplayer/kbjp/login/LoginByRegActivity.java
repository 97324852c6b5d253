/*
 * Registration screen. The register button requires phone, code and password, checked in that
 * order, and shows a toast and returns at the first blank one. Otherwise it sends them with the
 * invite code and device id through the presenter's register. A link opens the unbind screen.
 */
package top.jplayer.kbjp.login;

import android.view.View;
import android.widget.EditText;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.databinding.ActivityLoginByRegBinding;
import top.jplayer.kbjp.pojo.LoginPojo;

public class LoginByRegActivity extends LoginBaseActivity {
    private ActivityLoginByRegBinding mBind;
    private EditText mEdPhone;
    private EditText mEdCode;
    private EditText mEdPwd;
    private EditText mEdInvCode;

    @Override
    public void initRootData(View contentView) {
        super.initRootData(contentView);
        mBind = ActivityLoginByRegBinding.bind(contentView);
        // The unbind screen opens on top of this one, and both stay in the registered login list.
        mBind.tvUnbind.setOnClickListener(view -> ActivityUtils.startActivity(LoginByUnbindActivity.class));
        mEdPhone = mBind.edPhone;
        mEdPwd = mBind.edPwd;
        mEdCode = mBind.edCode;
        mEdInvCode = mBind.edInvCode;
        mBind.tvReg.setOnClickListener(view -> {
            LoginPojo loginPojo = new LoginPojo();
            // The invite code field is never checked, so whatever it holds, even nothing, is sent.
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
            // Values are sent exactly as typed, without the trimming that the code and password
            // login screens apply to the phone.
            loginPojo.phone = mEdPhone.getText().toString();
            loginPojo.password = mEdPwd.getText().toString();
            loginPojo.code = mEdCode.getText().toString();
            loginPojo.regInvCode = mEdInvCode.getText().toString();
            loginPojo.deviceId = KBJPApplication.deviceID;
            mPresenter.register(loginPojo);
        });
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_login_by_reg;
    }
}
