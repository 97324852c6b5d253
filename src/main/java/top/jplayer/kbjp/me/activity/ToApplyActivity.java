/*
 * Withdrawal screen for one payout type taken from the launching intent. The balance and saved
 * account numbers are reloaded from the presenter on each onResume, so coming back from the
 * account edit screens refreshes them. Confirming sends the type and the entered amount times 100,
 * then closes the screen on success.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.MeApplyInfoBean;
import top.jplayer.kbjp.databinding.ActivityToApplyBinding;
import top.jplayer.kbjp.me.presenter.ToApplyPresenter;
import top.jplayer.kbjp.pojo.ApplyPojo;

public class ToApplyActivity extends CommonBaseTitleActivity {
    private ActivityToApplyBinding mBind;
    private ToApplyPresenter mPresenter;
    private int mType;

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);

        mBind = ActivityToApplyBinding.bind(rootView);


        // getExtras() must not be null; a missing type extra reads as 0.
        mType = getIntent().getExtras().getInt("type");
        mPresenter = new ToApplyPresenter(this);


        mBind.clToEdit.setOnClickListener(v -> {
            // Type 1 opens the bank number editor; every other type opens the other account
            // editor.
            if (mType == 1) {
                ActivityUtils.startActivity(BankNumActivity.class);
            } else {
                ActivityUtils.startActivity(AliNumActivity.class);
            }
        });
        mBind.tvSure.setOnClickListener(v -> {
            ApplyPojo applyPojo = new ApplyPojo();
            applyPojo.type = mType + "";
            String price = mBind.tvAmount.getText().toString();
            // A blank amount becomes 0; any other text must parse as an integer, which is
            // multiplied by 100 and sent as a string, so 25 gives 2500.
            applyPojo.amount = Integer.parseInt(StrUtil.isBlank(price) ? "0" : price) * 100 + "";

            mPresenter.toApply(applyPojo);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once at setup, which picks up changes made in the edit
        // screens.
        mPresenter.meApplyInfo(new ApplyPojo());
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_to_apply;
    }

    @Override
    public String toolTitle() {
        return "提现";
    }

    public void toApply(BaseBean baseBean) {
        delayFinish();
    }

    public void meApplyInfo(MeApplyInfoBean meApplyInfoBean) {
        MeApplyInfoBean.DataBean data = meApplyInfoBean.data;

        // Type 1 shows only the bank line and type 2 only the other line; any other value hides
        // both while keeping their space, since they are set INVISIBLE.
        mBind.tvBankNum.setVisibility(mType == 1 ? View.VISIBLE : View.INVISIBLE);
        mBind.tvAliNum.setVisibility(mType == 2 ? View.VISIBLE : View.INVISIBLE);

        mBind.tvTip1.setText("可提现金额" + KBJPUtils.getRMB() + KBJPUtils.getPrice(data.amount));

        // A missing bank or ali entry leaves that line's existing text in place.
        if (null != data.bank) {
            mBind.tvBankNum.setText("银行卡（" + data.bank.applyNum + "）");
        }

        if (null != data.ali) {
            mBind.tvAliNum.setText("支付宝（" + data.ali.applyNum + "）");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
