/*
 * Shows today's sign-in state and lets the user sign. Setup asks the presenter for today's info,
 * and the answer comes back through todaySignInfo, which fills a scrolling marquee of messages, a
 * tip and a count. Tapping the get button plays a short wobble on a hidden label and sends a sign
 * request; the presenter's answer arrives in skinSign, which shows a toast and asks for today's
 * info again. The marquee flips only between onStart and onStop, and the presenter is detached in
 * onDestroy.
 */
package top.jplayer.kbjp.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.github.florent37.viewanimator.ViewAnimator;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import top.jplayer.baseprolibrary.utils.LogUtil;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.TodayInfoBean;
import top.jplayer.kbjp.databinding.ActivityTaskTodayBinding;
import top.jplayer.kbjp.main.presenter.TodayGetPresenter;
import top.jplayer.kbjp.pojo.EmptyPojo;

/**
 * 任务领取页面
 */
public class TodayGetActivity extends CommonBaseTitleActivity {
    private TodayGetPresenter mPresenter;
    private ActivityTaskTodayBinding mBinding;
    /**
     * Starts empty so the adapter built below has a list before the first response; todaySignInfo
     * later replaces it with the server's list.
     */
    private List<String> mList=new ArrayList<>();
    private XMarqueeViewAdapter mMarqueeViewAdapter;
    private XMarqueeView mViewFlipper;
    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mBinding= ActivityTaskTodayBinding.bind(rootView);
        mPresenter=new TodayGetPresenter(this);
        // todaySignInfo uses mMarqueeViewAdapter and mViewFlipper, which are assigned only at the
        // end of this method.
        mPresenter.todaySignInfo(new EmptyPojo());
        rootView.findViewById(R.id.tvToGet).setOnClickListener(v->{
            mBinding.tvToJiaoShui.setVisibility(View.VISIBLE);
            // The keyframes swing the label from 0 up to 10 degrees and back to 0 over 1500 ms,
            // repeated once; when the animation stops the label is hidden again.
            ViewAnimator.animate(mBinding.tvToJiaoShui)
                    .repeatMode(Animation.RESTART)
                    .repeatCount(1)
                    .rotation(0,1,2,3,4,5,6,7,8,9,10,9,8,7,6,5,4,3,2,1,0)
                    .duration(1500)
                    .onStop(() -> mBinding.tvToJiaoShui.setVisibility(View.GONE))
                    .start();
            // The sign request goes out at once, not after the animation ends.
            mPresenter.skinSign(new EmptyPojo());
        });
        mBinding.tvSign.setOnClickListener(v->{
            ActivityUtils.startActivity(ExpSignActivity.class);
        });
        mBinding.tvTask.setOnClickListener(v->{
            ActivityUtils.startActivity(TaskListActivity.class);
        });
        mMarqueeViewAdapter=new XMarqueeViewAdapter<String>(mList) {
            @Override
            public View onCreateView(XMarqueeView parent) {
                return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item_text,null);
            }

            @Override
            public void onBindView(View parent, View convertView, int position) {
                TextView tvName=convertView.findViewById(R.id.tvName);
                LogUtil.e("------------");
                // mDatas is the list the adapter currently holds, the one from the constructor or
                // the latest setData.
                tvName .setText(mDatas.get(position));
            }
        };
        mViewFlipper = mBinding.viewFlipper;
        mViewFlipper.setAdapter(mMarqueeViewAdapter);
    }
    public void todaySignInfo(TodayInfoBean.DataBean bean){
        mList.clear();
        // The field now points at the server's list, which is handed to the adapter; onChanged
        // makes the marquee rebuild its views from it.
        mList=bean.list;
        mMarqueeViewAdapter.setData(mList);
        mViewFlipper.onChanged();
        mBinding.tvTip.setText(bean.tip);
        // The count gets the suffix 次, e.g. 3 becomes "3次".
        mBinding.tvNum.setText(bean.count+"次");
    }
    @Override
    public void onStart() {
        super.onStart();
        // 开始轮播
        mViewFlipper.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 停止轮播
        mViewFlipper.stopFlipping();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    public void skinSign(BaseBean data) {
        // Any reply whose message contains 操作 shows a fixed success toast; every other message is
        // shown as sent.
        if(data.message.contains("操作")){
            ToastUtil.toastShortMessage("签到成功");
        }else {
            ToastUtil.toastShortMessage(data.message);
        }
        // Refetching after either outcome keeps the tip and count in step with the server.
        mPresenter.todaySignInfo(new EmptyPojo());
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_task_today;
    }

    @Override
    public String toolTitle() {
        return "";
    }
}
