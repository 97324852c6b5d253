/*
 * Saves a bank-card withdrawal account. Save requires the name, card number and bank name in that
 * order, builds an ApplyPojo with type "1" and the bank name in applyExtra, and sends it through
 * BankNumPresenter.addApplyInfo. The success callback closes the screen, and ApplyInfoActivity
 * then reloads in onResume.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;
import android.widget.EditText;

import cn.hutool.core.util.StrUtil;

import top.jplayer.baseprolibrary.utils.ToastUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.databinding.ActivityBankNumBinding;
import top.jplayer.kbjp.me.presenter.BankNumPresenter;
import top.jplayer.kbjp.pojo.ApplyPojo;

public class BankNumActivity extends CommonBaseTitleActivity {


    private EditText mTvBank;
    private EditText mTvName;
    private EditText mTvBankName;
    private BankNumPresenter mBankNumPresenter;
    private ActivityBankNumBinding mBind;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_bank_num;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mBankNumPresenter = new BankNumPresenter(this);
        mBind = ActivityBankNumBinding.bind(rootView);
        mTvBank = mBind.tvBank;
        mTvBankName = mBind.tvBankName;
        mTvName = mBind.tvName;
        // A new ApplyPojo is built on each tap. Each check stops at the first blank field with its
        // toast, so no request is made until all three fields are filled.
        mBind.tvSave.setOnClickListener(view -> {
            ApplyPojo applyPojo = new ApplyPojo();
            applyPojo.applyName = mTvName.getText().toString();
            if (StrUtil.isBlank(applyPojo.applyName)) {
                ToastUtils.init().showQuickToast("请输入姓名");
                return;
            }
            applyPojo.applyNum = mTvBank.getText().toString();
            if (StrUtil.isBlank(applyPojo.applyNum)) {
                ToastUtils.init().showQuickToast("请输入账号");
                return;
            }
            // The bank name goes in applyExtra, a field that AliNumActivity leaves unset.
            applyPojo.applyExtra = mTvBankName.getText().toString();
            if (StrUtil.isBlank(applyPojo.applyExtra)) {
                ToastUtils.init().showQuickToast("请输入银行名称");
                return;
            }
            // Type "1" is the value ApplyInfoActivity reads as a bank card, so this number appears
            // in its bank row.
            applyPojo.type = "1";
            mBankNumPresenter.addApplyInfo(applyPojo);
        });
    }

    @Override
    public String toolTitle() {
        return "银行卡账号";
    }

    /**
     * Presenter success callback; the returned bean is not read.
     */
    public void addApplyInfo(BaseBean baseBean) {
        delayFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBankNumPresenter.detachView();
    }
}
