/*
 * Opens SendCodeActivity as soon as the screen is set up, without finishing itself, so pressing
 * back from that screen returns here.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;

public class UserTradePwdActivity extends CommonBaseTitleActivity {
    @Override
    public String toolTitle() {
        return "交易密码";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_trade_pwd;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        ActivityUtils.startActivity(SendCodeActivity.class);
    }
}
