/*
 * Entry chooser among the login screens: one tile opens SMS-code login, the other opens
 * registration, and the cancel icon closes this screen through delayFinish. Because it is a
 * LoginBaseActivity, it is also closed when any login succeeds.
 */
package top.jplayer.kbjp.login;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.databinding.ActivityLoginBySelBinding;

public class LoginBySelActivity extends LoginBaseActivity {
    private ActivityLoginBySelBinding mBind;

    @Override
    public void initRootData(View contentView) {
        super.initRootData(contentView);
        mBind = ActivityLoginBySelBinding.bind(contentView);
        mBind.flLogin.setOnClickListener(view -> ActivityUtils.startActivity(LoginByCodeActivity.class));
        mBind.flReg.setOnClickListener(view -> ActivityUtils.startActivity(LoginByRegActivity.class));
        // Cancel closes only this screen; other registered login screens stay open.
        mBind.ivCancel.setOnClickListener(view -> {
            delayFinish();
        });
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_login_by_sel;
    }
}
