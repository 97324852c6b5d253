/*
 * Binds an inviter. The entered code is sent as regInvCode in a UserInfoPojo through
 * BindInvPresenter.updateUserInfo, and the screen closes once the presenter reports success.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;
import android.widget.EditText;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.me.presenter.BindInvPresenter;
import top.jplayer.kbjp.pojo.UserInfoPojo;

public class BindInvActivity extends CommonBaseTitleActivity {

    private EditText mEdInvCode;
    private BindInvPresenter mPresenter;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_bind_inv;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPresenter = new BindInvPresenter(this);
        mEdInvCode = rootView.findViewById(R.id.edInvCode);
        rootView.findViewById(R.id.tvSave).setOnClickListener(view -> {
            UserInfoPojo userInfoPojo = new UserInfoPojo();
            // The code is sent exactly as typed; no other UserInfoPojo field is set here.
            userInfoPojo.regInvCode = mEdInvCode.getText().toString();
            mPresenter.updateUserInfo(userInfoPojo);
        });
    }

    @Override
    public String toolTitle() {
        return "绑定邀请人";
    }

    /**
     * Called by the presenter on success; the response body is not read.
     */
    public void updateUserInfo(BaseBean baseBean){
        delayFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
