package top.jplayer.kbjp.login;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.databinding.ActivityLoginByPwdBinding;

/**
 * Password login screen; its login button has no action yet, and only the forget link works.
 */
public class LoginByPwdActivity extends LoginBaseActivity {
    private ActivityLoginByPwdBinding mBinding;

    @Override
    public void initRootData(View contentView) {
        super.initRootData(contentView);
        mBinding = ActivityLoginByPwdBinding.bind(contentView);
        // mTvRight comes from the title base class; it must exist before initRootData runs here.
        mTvRight.setTextColor(getResources().getColor(R.color.colorPrimary));
        mBinding.tvLogin.setOnClickListener(view -> {
        });
        mBinding.tvForget.setOnClickListener(view -> ActivityUtils.startActivity(LoginByForgetActivity.class));
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_login_by_pwd;
    }

    @Override
    public String toolTitle() {
        return "";
    }
}
