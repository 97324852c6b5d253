/*
 * Real-name verification: the user enters a name and ID number, makes a payment, then goes through
 * a face liveness check. The steps run in a fixed order: initRootData requests the profile,
 * userInfo arms the confirm button, and the button creates a payment order whose result opens
 * PaymentActivity. PaymentActivity's success event then initialises the liveness SDK, and the SDK
 * callback builds a token with AESUtils and starts LivenessActivity with the name, ID number and
 * token. The name and ID are read again just before the check starts, so edits made during payment
 * are the ones used.
 */
package top.jplayer.kbjp.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.hutool.core.util.StrUtil;

import com.chuanglan.cllc.CLLCSDKManager;
import com.example.chuanglanocr.activity.LivenessActivity;
import com.example.chuanglanocr.utils.CommonUtils;
import com.example.chuanglanocr.utils.SpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import top.jplayer.baseprolibrary.utils.MD5Utils;
import top.jplayer.baseprolibrary.utils.ToastUtils;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.AESUtils;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.PayInfoBean;
import top.jplayer.kbjp.bean.PayPojo;
import top.jplayer.kbjp.bean.TokenBean;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.me.presenter.ShiMingPresenter;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.kbjp.shop.activity.PaymentActivity;

public class ShiMingActivity extends CommonBaseTitleActivity {
    private ShiMingPresenter mPresenter;
    private EditText mTvName;
    private EditText mTvIdCard;
    private View mTvSure;
    private String mName;
    private String mCardNo;
    private TokenBean mTokenBean;
    private String mLivenessToken;

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mTvName = rootView.findViewById(R.id.tvName);
        mTvIdCard = rootView.findViewById(R.id.tvIdCard);
        mPresenter = new ShiMingPresenter(this);
        mPresenter.userInfo(new LoginPojo());

        // The confirm listener is only attached once the profile arrives in userInfo, so taps made
        // before that do nothing.
        mTvSure = rootView.findViewById(R.id.tvSure);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_shiming;
    }

    @Override
    public String toolTitle() {
        return "实名信息";
    }

    public void userInfo(UserInfoBean.DataBean data) {
        mTvSure.setOnClickListener(v -> {
            // Users already verified (userAuthReal above zero) are stopped before any order is
            // created.
            if (data.userAuthReal > 0) {
                ToastUtils.init().showQuickToast("已经实名过了");
                return;
            }
            mName = mTvName.getText().toString();
            mCardNo = mTvIdCard.getText().toString();
            if (StrUtil.isBlank(mName)) {
                ToastUtils.init().showQuickToast("请输入姓名");
                return;
            }
            if (StrUtil.isBlank(mCardNo)) {
                ToastUtils.init().showQuickToast("请输入身份证号");
                return;
            }
            // Creates the payment order; the result comes back in shiMingCreate, which opens the
            // payment screen.
            mPresenter.shiMingCreate(new PayPojo());
        });
    }

    @Subscribe()
    public void onEvent(PaymentActivity.PayOkEvent event) {
        // Each payment success event runs a fresh SDK init, and the token is built inside its
        // callback.
        CLLCSDKManager.getInstance().init(mActivity, "YOUR_APP_ID", new CLLCSDKManager.CallBack() {
            @Override
            public void setValue(int code, String s) {
                // The callback string is parsed as JSON into TokenBean; the code argument is not
                // read.
                mTokenBean = new Gson().fromJson(s, TokenBean.class);

                // The MD5 string is split at index 16, and the first part and the rest become the
                // two key arguments to AESUtils.encrypt.
                String key = MD5Utils.getMD5("YOUR_APP_SECRET");
                String head = key.substring(0, 16);
                String tail = key.substring(16);

                try {
                    // The plain text is the app id, preToken and current epoch milliseconds joined
                    // by hyphens; if any of this throws, the error is only printed and no liveness
                    // screen opens.
                    mLivenessToken = AESUtils.encrypt("YOUR_APP_ID-" + mTokenBean.preToken + "-" + new Date().getTime(), head, tail);
                    startLiveness(mLivenessToken);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The fields are checked again here because they can change while payment is in progress; a
     * blank value shows a toast and no liveness screen opens.
     */
    private void startLiveness(String token) {
        try {
            mName = mTvName.getText().toString();
            mCardNo = mTvIdCard.getText().toString();
            if (StrUtil.isBlank(mName)) {
                ToastUtils.init().showQuickToast("请输入姓名");
                return;
            }
            if (StrUtil.isBlank(mCardNo)) {
                ToastUtils.init().showQuickToast("请输入身份证号");
                return;
            }

            Bundle bundle = new Bundle();
            //选择是否是单个动作或者动作序列
            bundle.putString(LivenessActivity.OUTTYPE, SpUtils.getOutputType(getApplicationContext(), "multiImg"));

            //选择动作序列
            bundle.putString(LivenessActivity.EXTRA_MOTION_SEQUENCE, getActionSequence());

            //选择声效是否开启
            bundle.putBoolean(LivenessActivity.SOUND_NOTICE, SpUtils.getMusicTipSwitch(getApplicationContext()));

            //选择动作难易度设置
            bundle.putString(LivenessActivity.COMPLEXITY, SpUtils.getComplexity(getApplicationContext(), "normal"));

            //选择是否需要Hack检测
            bundle.putBoolean(LivenessActivity.IS_HACK, SpUtils.getHackState(getApplicationContext()));

            // The name, ID number and token are added as separate extras on top of the bundle
            // options.
            Intent intent = new Intent(mActivity, LivenessActivity.class).putExtras(bundle)
                    .putExtra(LivenessActivity.NAME, mName)
                    .putExtra(LivenessActivity.CARD_NO, mCardNo)
                    .putExtra(LivenessActivity.TOKEN, token);
            startActivity(intent);


        } catch (Exception e) {
            e.printStackTrace();
            // Any exception raised while building or starting the intent is shown as a short toast
            // with its message.
            Toast.makeText(getApplicationContext(), "e=" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 获取动作列表
     */
    private String getActionSequence() {
        // Uses the stored action sequence if there is one; an empty or missing value falls back to
        // the default list, converted by CommonUtils.
        String sequenceString = SpUtils.getActionSequence(getApplicationContext());
        if (TextUtils.isEmpty(sequenceString)) {
            sequenceString = CommonUtils.getActionSequence(getDefaultSequenceList());
        }
        return sequenceString;
    }

    /**
     * 获取默认动作序列
     */
    private List<String> getDefaultSequenceList() {
        // The default order is blink, mouth, nod, yaw, and it is used only when no sequence is
        // stored.
        List<String> sequenceList = new ArrayList<String>();
        sequenceList.add("BLINK");
        sequenceList.add("MOUTH");
        sequenceList.add("NOD");
        sequenceList.add("YAW");
        return sequenceList;
    }

    public void shiMingCreate(PayInfoBean payInfoBean) {
        // Presenter callback for the order; data.payId from the response opens the payment screen.
        PaymentActivity.start(payInfoBean.data.payId);
    }

}
