/*
 * Shows the saved bank-card and Alipay withdrawal accounts and links to the screens that edit each
 * one. The accounts are fetched in onResume, so returning from AliNumActivity or BankNumActivity
 * reloads them. The presenter passes the result to meApplyInfo, which writes each entry's number
 * into the matching text view.
 */
package top.jplayer.kbjp.me.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.MeApplyInfoBean;
import top.jplayer.kbjp.me.presenter.ApplyInfoPresenter;
import top.jplayer.kbjp.pojo.ApplyPojo;

public class ApplyInfoActivity extends CommonBaseTitleActivity {


    private ApplyInfoPresenter mPresenter;
    private TextView mTvBank;
    private TextView mTvAli;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_apply_info;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPresenter = new ApplyInfoPresenter(this);
        rootView.findViewById(R.id.llAli).setOnClickListener(view -> ActivityUtils.startActivity(AliNumActivity.class));
        rootView.findViewById(R.id.llBank).setOnClickListener(view -> ActivityUtils.startActivity(BankNumActivity.class));
        mTvAli = rootView.findViewById(R.id.tvAli);
        mTvBank = rootView.findViewById(R.id.tvBank);
    }

    @Override
    public String toolTitle() {
        return "提现账号";
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading here, and not in initRootData, refreshes the numbers each time the screen
        // returns to the foreground.
        mPresenter.meApplyInfo(new ApplyPojo());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Only the first two list entries are read. Example: a list of [applyType "2", applyType "1"]
     * puts the first number in mTvAli and the second in mTvBank.
     */
    public void meApplyInfo(MeApplyInfoBean.DataBean dataBean) {

        // applyType 为 "1" 时是银行卡，否则是支付宝
        List<MeApplyInfoBean.DataBean.ListBean> list = dataBean.list;
        // An empty list leaves both views as they were.
        if(list.size()>0) {
            MeApplyInfoBean.DataBean.ListBean first = list.get(0);
            if (first != null) {
                // equals is called on applyType, so each entry read here needs a non-null type.
                if(first.applyType.equals("1")){
                    mTvBank.setText(first.applyNum);
                }else{
                    mTvAli.setText(first.applyNum);
                }
            }

            // A second entry of the same type as the first overwrites it; two Alipay entries, for
            // example, leave only the second number in mTvAli.
            if (list.size() > 1) {
                MeApplyInfoBean.DataBean.ListBean second = list.get(1);
                if (second != null) {
                    if(second.applyType.equals("1")){
                        mTvBank.setText(second.applyNum);
                    }else{
                        mTvAli.setText(second.applyNum);
                    }
                }
            }
        }
    }

}
