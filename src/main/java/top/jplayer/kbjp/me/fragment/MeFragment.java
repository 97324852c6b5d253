/*
 * Builds the personal-center screen: a header with profile stats, three group-purchase counters,
 * order-status shortcuts and two four-column grids of shortcut tiles. initRootData creates the
 * presenter and fires the user-info and group-info requests before wiring any views, and
 * refreshStart fires both again. userInfo and meGroupInfo take the returned data and write it into
 * the header and the counters. userInfo also keeps the user data, which the verification tile
 * checks, and copies the username into a static field on the application class. Grid tiles are
 * dispatched by their label text, so a label in a list and the string tested in its click handler
 * must match exactly.
 */
package top.jplayer.kbjp.me.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.bean.MeGroupInfoBean;
import top.jplayer.kbjp.bean.TabBean;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.databinding.FragmentMeBinding;
import top.jplayer.kbjp.dynamic.activity.MeDynamicActivity;
import top.jplayer.kbjp.main.activity.ExpLogActivity;
import top.jplayer.kbjp.main.activity.TaskListActivity;
import top.jplayer.kbjp.me.activity.AboutUsActivity;
import top.jplayer.kbjp.me.activity.AddressListActivity;
import top.jplayer.kbjp.me.activity.BindInvActivity;
import top.jplayer.kbjp.me.activity.CouponListActivity;
import top.jplayer.kbjp.me.activity.MeCollectionActivity;
import top.jplayer.kbjp.me.activity.MeGroupListActivity;
import top.jplayer.kbjp.me.activity.OrderListActivity;
import top.jplayer.kbjp.me.activity.PondChangeActivity;
import top.jplayer.kbjp.me.activity.SettingActivity;
import top.jplayer.kbjp.me.activity.SharePicActivity;
import top.jplayer.kbjp.me.activity.ShiMingActivity;
import top.jplayer.kbjp.me.activity.TuiGuangActivity;
import top.jplayer.kbjp.me.adpter.ToolsAdapter;
import top.jplayer.kbjp.me.presenter.MePresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;
import top.jplayer.kbjp.pojo.LoginPojo;

public class MeFragment extends SuperBaseFragment {
    /**
     * Bound to the inflated root in initRootData; every view access below goes through it.
     */
    private FragmentMeBinding mBind;
    private ToolsAdapter mAdapter;
    private ToolsAdapter mAdapterOther;
    private MePresenter mPresenter;
    /**
     * Last user data received by userInfo, null until that first runs.
     */
    private UserInfoBean.DataBean mUserInfoDataBean;

    @Override
    public int initLayout() {
        return R.layout.fragment_me;
    }



    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPresenter = new MePresenter(this);
        mBind = FragmentMeBinding.bind(rootView);
        mPresenter.userInfo(new LoginPojo());
        mPresenter.meGroupInfo(new EmptyPojo());
        // Four columns per row: the first list of four tiles fills exactly one row, and the second
        // list of seven tiles takes two rows (4 + 3).
        mBind.recyclerViewGirdCommon.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBind.recyclerViewGird.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // Each TabBean pairs an icon with the label that the click handler compares against.
        ArrayList<TabBean> strings = new ArrayList<>();
        strings.add(new TabBean(R.drawable.me_wodezhudui, "我的团队"));
        strings.add(new TabBean(R.drawable.me_task, "任务中心"));
        strings.add(new TabBean(R.drawable.me_shiming, "实名认证"));
        strings.add(new TabBean(R.drawable.me_gerenzhongxin, "个人空间"));
        mAdapter = new ToolsAdapter(strings);
        // This adapter is replaced further down before it is ever attached, so only the second list
        // is shown in the lower grid.
        mAdapterOther = new ToolsAdapter(strings);
        mBind.recyclerViewGirdCommon.setAdapter(mAdapter);
        // Only three of the four labels have a branch, so tapping "我的团队" does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TabBean type = mAdapter.getItem(position);
            if ("实名认证".equals(type.name)) {
                // mUserInfoDataBean is only set once userInfo has returned; before that the
                // verification screen opens.
                if (mUserInfoDataBean != null && mUserInfoDataBean.userAuthReal == 1) {
                    ToastUtils.showShort("已经实名了");
                    return;
                }
                ActivityUtils.startActivity(ShiMingActivity.class);
            } else if ("个人空间".equals(type.name)) {
                ActivityUtils.startActivity(MeDynamicActivity.class);
            } else if ("任务中心".equals(type.name)) {
                ActivityUtils.startActivity(TaskListActivity.class);
            }
        });

        mBind.tvBindInv.setOnClickListener(v -> ActivityUtils.startActivity(BindInvActivity.class));

        ArrayList<TabBean> stringsOther = new ArrayList<>();
        stringsOther.add(new TabBean(R.drawable.me_guiguang, "推广赚钱"));
        stringsOther.add(new TabBean(R.drawable.me_collect, "我的收藏"));
        stringsOther.add(new TabBean(R.drawable.me_gouwujin, "购物券收益"));
        stringsOther.add(new TabBean(R.drawable.me_duihuanfen, "积累池"));
        stringsOther.add(new TabBean(R.drawable.me_about, "关于我们"));
        stringsOther.add(new TabBean(R.drawable.me_address, "收货地址"));
        stringsOther.add(new TabBean(R.drawable.me_haibao, "分享海报"));
        mAdapterOther = new ToolsAdapter(stringsOther);
        mBind.recyclerViewGird.setAdapter(mAdapterOther);
        // Each of the seven labels in stringsOther has its own branch; a label that matches none
        // is ignored.
        mAdapterOther.setOnItemClickListener((adapter, view, position) -> {
            TabBean type = mAdapterOther.getItem(position);
            if ("分享海报".equals(type.name)) {
                //个人中心 分享海报
                ActivityUtils.startActivity(SharePicActivity.class);
            } else if ("推广赚钱".equals(type.name)) {
                ActivityUtils.startActivity(TuiGuangActivity.class);
            } else if ("收货地址".equals(type.name)) {
                ActivityUtils.startActivity(AddressListActivity.class);
            } else if ("购物券收益".equals(type.name)) {
                ActivityUtils.startActivity(CouponListActivity.class);
            } else if ("积累池".equals(type.name)) {
                ActivityUtils.startActivity(PondChangeActivity.class);
            } else if ("关于我们".equals(type.name)) {
                ActivityUtils.startActivity(AboutUsActivity.class);
            } else if ("我的收藏".equals(type.name)) {
                ActivityUtils.startActivity(MeCollectionActivity.class);
            }
        });

        mBind.tvExp.setOnClickListener(v -> ActivityUtils.startActivity(ExpLogActivity.class));
        mBind.ivSetting.setOnClickListener(v -> ActivityUtils.startActivity(SettingActivity.class));
        // The "orderType" extra is "" for all orders and "0" to "3" for the four status buttons.
        // OrderListFragment reads the same key from its arguments.
        mBind.tvAllOrder.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderType", "");
            ActivityUtils.startActivity(bundle, OrderListActivity.class);
        });
        mBind.tvOrder0.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderType", "0");
            ActivityUtils.startActivity(bundle, OrderListActivity.class);
        });
        mBind.tvOrder1.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderType", "1");
            ActivityUtils.startActivity(bundle, OrderListActivity.class);
        });
        mBind.tvOrder2.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderType", "2");
            ActivityUtils.startActivity(bundle, OrderListActivity.class);
        });
        mBind.tvOrder3.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("orderType", "3");
            ActivityUtils.startActivity(bundle, OrderListActivity.class);
        });
    }

    @Override
    public void refreshStart() {
        super.refreshStart();
        // Re-running both requests refills the header and the counters with fresh values.
        mPresenter.userInfo(new LoginPojo());
        mPresenter.meGroupInfo(new EmptyPojo());
    }



    /**
     * Appends the two parts into one text with SpanUtils, with no styling on either part. Callers
     * start the second part with "\n" so the caption sits under the value, e.g. level 3 gives
     * "Lv3\n等级".
     */
    private void bindSize(TextView textView, String str, String sh) {
        SpanUtils
                .with(textView)
                .append(str)
                .append(sh)
                .create();
    }

    public void userInfo(UserInfoBean.DataBean userInfoBean) {
        responseSuccess();
        this.mUserInfoDataBean = userInfoBean;
        // Static field, so code outside this fragment can read the current username after the
        // first successful load.
        KBJPApplication.userPhone = userInfoBean.username;
        KBJPUtils.bindPic(mBind.ivAvatar, userInfoBean.avatar);
        mBind.tvName.setText(userInfoBean.nickName);
        mBind.tvInv.setText("邀请码：" + userInfoBean.invCode);
        //积分
        bindSize(mBind.tvJiFen, userInfoBean.tempUserIncome, "\n积分");
        bindSize(mBind.tvLevel, "Lv" + userInfoBean.userLevel, "\n等级");
        // Shows the two activity values joined by "+", e.g. 10 and 5 give "10+5\n活跃度".
        bindSize(mBind.tvDongLi, userInfoBean.userActive + "+" + userInfoBean.userExtraActive, "\n活跃度");
        // Appending "" turns the experience value into the String that bindSize takes.
        bindSize(mBind.tvExp, userInfoBean.userExperience + "", "\n经验值");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Listeners are set again on each call and all three counters open the same list screen. In
     * each counter, setForegroundColor colors only the count just appended (e.g. countZhong 2
     * gives a colored "2单"), and the caption on the next line stays in the default color.
     */
    public void meGroupInfo(MeGroupInfoBean.DataBean dataBean) {
        mBind.tvZhongJiang.setOnClickListener(v -> ActivityUtils.startActivity(MeGroupListActivity.class));
        mBind.tvUnZhongJiang.setOnClickListener(v -> ActivityUtils.startActivity(MeGroupListActivity.class));
        mBind.tvIng.setOnClickListener(v -> ActivityUtils.startActivity(MeGroupListActivity.class));
        SpanUtils.with(mBind.tvZhongJiang)
                .append(dataBean.countZhong + "单")
                .setForegroundColor(ColorUtils.getColor(R.color.color_fcb02c))
                .append("\n拼中记录")
                .create();
        SpanUtils.with(mBind.tvUnZhongJiang)
                .append(dataBean.countUnZhong + "单")
                .setForegroundColor(ColorUtils.getColor(R.color.color_fcb02c))
                .append("\n未拼中记录")
                .create();
        SpanUtils.with(mBind.tvIng)
                .append(dataBean.countIng + "单")
                .setForegroundColor(ColorUtils.getColor(R.color.color_fcb02c))
                .append("\n拼购中")
                .create();
    }
}
