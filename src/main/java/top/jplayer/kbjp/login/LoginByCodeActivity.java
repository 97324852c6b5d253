/*
 * SMS-code login screen. Both buttons check the phone field, and the login button also checks the
 * code field; each shows a toast and stops at the first blank one. Otherwise they fill a LoginPojo
 * and hand it to the base presenter's smsCode or login. Two links open the password login and
 * unbind screens, and the smsCode override runs StringUtils.getSmCode on the code button.
 */
package top.jplayer.kbjp.login;

import android.view.View;
import android.widget.EditText;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import top.jplayer.baseprolibrary.utils.StringUtils;
import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.databinding.ActivityLoginByCodeBinding;
import top.jplayer.kbjp.pojo.LoginPojo;

public class LoginByCodeActivity extends LoginBaseActivity {
    private ActivityLoginByCodeBinding mBind;
    private EditText mEdPhone;
    private EditText mEdCode;

    @Override
    public void initRootData(View contentView) {
        super.initRootData(contentView);
        mBind = ActivityLoginByCodeBinding.bind(contentView);
        mBind.tvPwdLogin.setOnClickListener(view -> ActivityUtils.startActivity(LoginByPwdActivity.class));
        mBind.tvUnbing.setOnClickListener(view -> ActivityUtils.startActivity(LoginByUnbindActivity.class));
        // The lambda reads mEdPhone only when clicked, after the assignments further down in this
        // method have run.
        mBind.tvCode.setOnClickListener(view -> {
            LoginPojo loginPojo = new LoginPojo();
            // StrUtil.isBlank treats null, empty and whitespace-only text alike, so a phone of
            // only spaces is rejected too.
            if (StrUtil.isBlank(mEdPhone.getText())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            loginPojo.phone = mEdPhone.getText().toString().trim();
            mPresenter.smsCode(loginPojo);
        });
        mEdPhone = mBind.edPhone;
        mEdCode = mBind.edCode;
        mBind.tvLogin.setOnClickListener(view -> {
            if (StrUtil.isBlank(mEdPhone.getText())) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (StrUtil.isBlank(mEdCode.getText())) {
                ToastUtils.showShort("请输入验证码");
                return;
            }
            LoginPojo loginPojo = new LoginPojo();
            // Input is trimmed here; the password screen trims only the phone, and the other login screens send their text untrimmed.
            loginPojo.phone = mEdPhone.getText().toString().trim();
            loginPojo.code = mEdCode.getText().toString().trim();
            // deviceId comes from the application-wide value, not from anything on this screen.
            loginPojo.deviceId = KBJPApplication.deviceID;
            mPresenter.login(loginPojo);
        });
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_login_by_code;
    }

    @Override
    public void smsCode() {
        // Runs after the base no-op and acts on the same tvCode view that sent the request.
        super.smsCode();
        StringUtils.init().getSmCode(mBind.tvCode);
    }
}
