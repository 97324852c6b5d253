/*
 * Saves an Alipay withdrawal account. Save checks that the name and account are not blank, builds
 * an ApplyPojo with type "2" and sends it through AliNumPresenter.addApplyInfo; the success
 * callback then closes the screen. ApplyInfoActivity reloads in onResume, so it shows the new
 * account once this screen closes.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;
import android.widget.EditText;

import cn.hutool.core.util.StrUtil;

import top.jplayer.baseprolibrary.utils.ToastUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.databinding.ActivityAliNumBinding;
import top.jplayer.kbjp.me.presenter.AliNumPresenter;
import top.jplayer.kbjp.pojo.ApplyPojo;

public class AliNumActivity extends CommonBaseTitleActivity {


    private EditText mTvAli;
    private EditText mTvAliName;
    private AliNumPresenter mAliNumPresenter;
    private ActivityAliNumBinding mBind;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_ali_num;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mAliNumPresenter = new AliNumPresenter(this);
        mBind = ActivityAliNumBinding.bind(rootView);
        mTvAli = mBind.tvAli;
        mTvAliName = mBind.tvAliName;
        // Each tap builds a new ApplyPojo, so nothing carries over from an earlier failed attempt.
        mBind.tvSave.setOnClickListener(view -> {
            ApplyPojo applyPojo = new ApplyPojo();
            applyPojo.applyName = mTvAliName.getText().toString();
            // The name is checked before the account. The first blank field shows its toast and
            // returns without sending a request.
            if (StrUtil.isBlank(applyPojo.applyName)) {
                ToastUtils.init().showQuickToast("请输入姓名");
                return;
            }
            applyPojo.applyNum = mTvAli.getText().toString();
            if (StrUtil.isBlank(applyPojo.applyNum)) {
                ToastUtils.init().showQuickToast("请输入账号");
                return;
            }
            // Type "2" is the value ApplyInfoActivity files under Alipay, since it treats any
            // applyType other than "1" that way.
            applyPojo.type = "2";
            mAliNumPresenter.addApplyInfo(applyPojo);
        });
    }

    @Override
    public String toolTitle() {
        return "支付宝账号";
    }

    /**
     * Called by the presenter on success; the response body is not read.
     */
    public void addApplyInfo(BaseBean baseBean) {
        delayFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAliNumPresenter.detachView();
    }
}
