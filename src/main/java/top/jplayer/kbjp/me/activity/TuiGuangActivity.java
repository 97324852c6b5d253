/*
 * Shows the user's promotion summary and links to the team, application-list and apply screens.
 * Each onResume asks TuiGuangPresenter for the level info, and groupLevelInfo then stores the
 * result in mData and fills the header views. The count taps read mData, so they only work once a
 * response has arrived. The apply button opens SelApplyDialog, and the type the dialog reports is
 * passed to ToApplyActivity as the "type" extra. The presenter is created in initRootData and
 * detached in onDestroy.
 */
package top.jplayer.kbjp.me.activity;

import android.os.Bundle;
import android.view.View;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;

import top.jplayer.kbjp.KBJPUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.GroupUserLevelBean;
import top.jplayer.kbjp.databinding.ActivityTuiguangBinding;
import top.jplayer.kbjp.me.dialog.SelApplyDialog;
import top.jplayer.kbjp.me.presenter.TuiGuangPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

public class TuiGuangActivity extends CommonBaseTitleActivity {

    private ActivityTuiguangBinding mBind;
    private TuiGuangPresenter mPresenter;
    /**
     * Latest level data; null until the first response, and replaced on every later one.
     */
    private GroupUserLevelBean.DataBean mData;

    @Override
    public String toolTitle() {
        return "";
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_tuiguang;
    }

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mPresenter = new TuiGuangPresenter(this);
        mBind = ActivityTuiguangBinding.bind(rootView);
        mBind.tvDirectNum.setOnClickListener(v -> {
            // mData is set only by groupLevelInfo after the level request answers; a tap on either
            // count before the first response does nothing.
            if (mData == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // Both count views send the combined direct plus indirect total, for example 3 direct
            // and 5 indirect give a "count" of 8.
            bundle.putInt("count", mData.directNum + mData.indirectNum);
            ActivityUtils.startActivity(bundle, DirectActivity.class);
        });
        mBind.tvIndirectNum.setOnClickListener(v -> {
            if (mData == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("count", mData.directNum + mData.indirectNum);
            ActivityUtils.startActivity(bundle, DirectActivity.class);
        });
        rootView.findViewById(R.id.tvLookMore).setOnClickListener(v -> {
            ActivityUtils.startActivity(ApplyListActivity.class);
        });
        rootView.findViewById(R.id.tvToApply).setOnClickListener(v -> {
            new SelApplyDialog(mActivity).setSel(type -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                ActivityUtils.startActivity(bundle, ToApplyActivity.class);
            }).show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the counts and balance refresh after coming
        // back from DirectActivity or ToApplyActivity; it relies on initRootData having already
        // created mPresenter.
        mPresenter.groupLevelInfo(new EmptyPojo());
    }

    /**
     * Called with the level response data; it must not be null, since its fields are read
     * directly.
     */
    public void groupLevelInfo(GroupUserLevelBean.DataBean data) {
        mData = data;
        KBJPUtils.bindPic(mBind.ivAvatar, mData.userAvatar);
        mBind.tvName.setText(data.nickName);
        int levelId = KBJPUtils.getGroupLevel(data.groupLevel);
        // A result of -1 means getGroupLevel had no image for this level, so ivLevel keeps
        // whatever image it showed before.
        if (levelId != -1) {
            mBind.ivLevel.setImageResource(levelId);
        }
        mBind.tvAmount.setText(KBJPUtils.getRMB() + KBJPUtils.getPrice(data.userAmount));
        // The count is drawn at 28dp, and the label goes on a second line at the default size.
        SpanUtils.with(mBind.tvDirectNum).append(data.directNum + "").setFontSize(28, true).append("人\n直推团队").create();
        SpanUtils.with(mBind.tvIndirectNum).append(data.indirectNum + "").setFontSize(28, true).append("人\n间推团队").create();
        // A null, empty or whitespace-only parent nickname shows "无" instead.
        mBind.tvPName.setText("我的上级：" + (StrUtil.isBlank(data.pnickName) ? "无" : data.pnickName));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
