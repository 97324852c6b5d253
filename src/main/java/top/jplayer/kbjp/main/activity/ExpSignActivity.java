/*
 * Runs the daily sign-in screen. Opening it sends a sign-in request through the presenter.
 * expDaySign, when called, asks for the sign-in info. expInfo spreads that info over a
 * seven-column grid of days, a status line, the streak text, the experience total and a second
 * list of experience tasks. expDaySignOk shows a confirmation dialog, and the presenter is
 * detached in onDestroy.
 */
package top.jplayer.kbjp.main.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.ExpinfoBean;
import top.jplayer.kbjp.bean.PayPojo;
import top.jplayer.kbjp.databinding.ActivityExpSignBinding;
import top.jplayer.kbjp.main.adapter.ExpCanMoreAdapter;
import top.jplayer.kbjp.main.adapter.ExpSignAdapter;
import top.jplayer.kbjp.main.dialog.SureDialog;
import top.jplayer.kbjp.main.presenter.ExpSignPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class ExpSignActivity extends CommonBaseTitleActivity {
    private ExpSignPresenter mPresenter;
    private ActivityExpSignBinding mBinding;
    private ExpSignAdapter mExpAdapter;
    private ExpCanMoreAdapter mAdapter;

    @Override
    public String toolTitle() {
        return "每日签到";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_exp_sign;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mBinding = ActivityExpSignBinding.bind(rootView);
        mPresenter = new ExpSignPresenter(this);
        mPresenter.expDaySign(new EmptyPojo());
        RecyclerView dayGrid = rootView.findViewById(R.id.recyclerViewGird);
        // Seven columns, so the day entries wrap after every seventh item.
        dayGrid.setLayoutManager(new GridLayoutManager(mActivity, 7));
        mExpAdapter = new ExpSignAdapter(null);
        dayGrid.setAdapter(mExpAdapter);
        // The experience-log link opens ExpLogActivity.
        mBinding.tvExpLog.setOnClickListener(v ->
                ActivityUtils.startActivity(ExpLogActivity.class));
        mAdapter = new ExpCanMoreAdapter(null);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void expInfo(ExpinfoBean bean) {
        ExpinfoBean.DataBean data = bean.data;
        mExpAdapter.initBean(data);
        mExpAdapter.setNewData(data.days);
        // dayIsSign alone chooses between the signed and not-yet-signed text.
        mBinding.tvSignTip.setText(data.dayIsSign ? "签到成功" : "尚未签到");
        // The streak text is built from continuity; for example, continuity 5 gives 已连续签到5天.
        String s = "已连续签到" + data.continuity + "天";
        mBinding.tvContinue.setText(s);
        // Appending an empty string turns the value into text, so the CharSequence overload of
        // setText is chosen; an int passed on its own would be read as a resource id.
        mBinding.tvExp.setText(data.userExperience + "");
        // The task list is replaced by each reply, not appended to.
        mAdapter.setNewData(data.expTaskList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * 签到完成后重新加载签到信息
     */
    public void expDaySign() {
        mPresenter.expInfo(new PayPojo());
    }

    public void expDaySignOk() {
        // Only a title is set on the dialog before it is shown.
        new SureDialog(mActivity)
                .setTitle("恭喜你，签到成功")
                .show();
    }
}
