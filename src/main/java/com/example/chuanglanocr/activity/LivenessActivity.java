package com.example.chuanglanocr.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.cllc.CLLCSDKManager;
import com.chuanglan.cllc.listener.LivenessListener;
import com.chuanglan.cllc.modle.CLLCParameter;
import com.example.chuanglanocr.listener.OcrAlertDialogListener;
import com.example.chuanglanocr.utils.DisplayUtils;
import com.example.chuanglanocr.utils.GetAppDataUtils;
import com.example.chuanglanocr.utils.OcrMediaPlayer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import top.jplayer.baseprolibrary.utils.LogUtil;
import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;
import top.jplayer.kbjp.bean.ShiMingBean;
import top.jplayer.kbjp.me.fragment.CameraOverlapFragment;

/**
 * 活体检测页面
 */
public class LivenessActivity extends CommonBaseTitleActivity {

    public static final String CARD_NO = "cardNo";
    public static final String TOKEN = "token";
    public static final String NAME = "name";
    private ProgressDialog m_Dialog;
    private LivenessPresenter mPresenter;
    private String cardNo;
    private String token;
    private String name;
    public static final String OUTTYPE = "outType";
    public static final String COMPLEXITY = "complexity";
    public static final String SOUND_NOTICE = "soundNotice";
    public static final String IS_HACK = "isHack";
    public static final String EXTRA_MOTION_SEQUENCE = "com.linkface.liveness.motionSequence";
    private static final int CURRENT_ANIMATION = -1; //当前动作检测的动画
    private int[] mDetectList = null; //动作检测列表
    private String[] mMotionList = null;

    private boolean isHack;
    private boolean mSoundNoticeOrNot = true;
    private Context mContext;

    private OcrMediaPlayer mMediaPlayer = new OcrMediaPlayer();
    private ViewGroup mVGBottomDots;
    private LFGifView mGvView;
    private TextView mNoteTextView;
    private OcrAlertDialog ocrAlertDialog;
    private ImageView iv_test;
    private RelativeLayout rl_back;
    private CameraOverlapFragment cameraOverlapFragment;

    @Override
    protected int initRootLayout() {
        return R.layout.activity_liveness;
    }

    @Override
    public void initRootData(View mRootView) {
        super.initRootData(mRootView);
        mContext = this;
        mPresenter = new LivenessPresenter(this);
        initView();
        setData();
        setListener();
    }



    /**
     * Looks up the views and the overlay fragment; setData and setListener both dereference these,
     * so this must run before them.
     */
    private void initView() {
        mGvView =  findViewById(R.id.id_gv_play_action);
        mNoteTextView =  findViewById(R.id.noteText);
        rl_back = findViewById(R.id.rl_back);
        iv_test = findViewById(R.id.iv_test);
        cameraOverlapFragment = (CameraOverlapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.overlapFragment);
        mVGBottomDots = findViewById(R.id.viewGroup);
    }

    private void setData() {
        Bundle mBundle = getIntent().getExtras();
        token = getIntent().getStringExtra(TOKEN);
        cardNo = getIntent().getStringExtra(CARD_NO);
        name = getIntent().getStringExtra(NAME);
        isHack = mBundle.getBoolean(IS_HACK);
        /**
         * 动作检测的list
         */
        mMotionList = mBundle.getString(EXTRA_MOTION_SEQUENCE).split("\\s+");
        // Each token is mapped to an SDK action code: 0 blink, 1 nod, 2 mouth, 3 yaw. For "BLINK
        // nod YAW" the result is [0, 1, 3]. An unrecognised token keeps the array default of 0, so
        // it is treated as a blink. A missing extra throws here, because split is called on null.
        String[] mDetection = mBundle.getString(EXTRA_MOTION_SEQUENCE).split("\\s+");
        mDetectList = new int[mDetection.length];
        // 0 眨眼，1 点头，2 张嘴，3 摇头
        for (int i = 0; i < mDetection.length; i++) {
            if (mDetection[i].equalsIgnoreCase("BLINK")) {
                mDetectList[i] = 0;
            } else if (mDetection[i].equalsIgnoreCase("NOD")) {
                mDetectList[i] = 1;
            } else if (mDetection[i].equalsIgnoreCase("MOUTH")) {
                mDetectList[i] = 2;
            } else if (mDetection[i].equalsIgnoreCase("YAW")) {
                mDetectList[i] = 3;
            }
        }
        /**
         * 播放带声音的语音提醒
         */
        mSoundNoticeOrNot = mBundle.getBoolean(SOUND_NOTICE);
        CLLCParameter cllcParameter = new CLLCParameter();
        cllcParameter.setMotionList(mDetectList);
        cllcParameter.setOutputType(mBundle.getString(OUTTYPE));
        cllcParameter.setComplexity(mBundle.getString(COMPLEXITY));
        // The SDK receives the same int codes that mDetectList holds, so the code order used by
        // the SDK and by playSoundNotice must stay in step.
        cllcParameter.setTime(10);
        CLLCSDKManager.getInstance().setCLLCParameter(cllcParameter);
        // Adds one 6dp dot per motion, in order. Dot i stands for motion i, and the dots are later
        // looked up by index, so the child count must equal mDetectList.length.
        if (mDetectList.length >= 1) {
            for (int i = 0; i < mDetectList.length; i++) {
                TextView view = new TextView(LivenessActivity.this);
                view.setBackgroundResource(R.drawable.drawable_liveness_detect_bottom_cicle_bg_selector);
                view.setEnabled(true);
                LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(DisplayUtils.dp2px(this, 6), DisplayUtils.dp2px(this, 6));
                mParams.leftMargin = DisplayUtils.dp2px(this, 6);
                mVGBottomDots.addView(view, mParams);
            }
        }
    }

    public void setListener() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        CLLCSDKManager.getInstance().setLivenessListener(token,new LivenessListener() {
            @Override
            public void onLivenessDetect(int action, int progress) {
                Log.e("fff", "           value---->" + action + "       status--->" + progress);
                onLivenessDetectCallBack(action, progress);
            }

            @Override
            public void onLivenessFinish(int statusCode, String result) {
                // Only status 1000 counts as a finished detection. Any other status shows the
                // SDK's message as a toast and closes the screen.
                if(statusCode == 1000){
                    try {
                        JSONObject resultJson = new JSONObject(result);
                        String imageData = resultJson.optString("imageData");
                        String authenticationCode = resultJson.optString("authenticationCode");
                        // Missing keys become empty strings through optString, so the check
                        // request is still sent with blank values.
                        authentication(imageData, authenticationCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),"onLivenessFinish()=="+e.toString(),Toast.LENGTH_LONG).show();
                        onErrorHappen();
                    }
                }else{
                    Toast.makeText(getApplicationContext(),result,Toast.LENGTH_LONG).show();
                    onErrorHappen();
                }
            }

            @Override
            public void detectTimeout() {
                showDialog("动作超时");
            }

            @Override
            public void detectInterrupt(int code) {
                // Interrupt codes other than 0 and 1 are ignored, which leaves detection stopped
                // or running exactly as it was.
                if(code == 0){
                    showDialog("请勿移出框外，并连续完成检测动作");
                }else if(code == 1){
                    showDialog("检测到多个人脸，请重新尝试检测");
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * 验证身份信息
     *
     * @param imageData
     * @param authenticationCode
     */
    private void hackDetect(String imageData, String authenticationCode) {
        String packageName = GetAppDataUtils.getPackageName(getApplicationContext());
        String packageSign = GetAppDataUtils.getPackageSign(getApplicationContext());
        HashMap<String, Object> params = new HashMap<>();
        params.put("client", 2);
        params.put("packageName", packageName);
        params.put("packageSign", packageSign);
        params.put("token", token);
        params.put("idNumber", cardNo);
        params.put("name", name);
        params.put("imageData", imageData);
        params.put("authenticationCode", authenticationCode);
        mPresenter.shiMingCheck(params);
    }

    /**
     * 验证身份信息
     *
     * @param imageData
     * @param authenticationCode
     */
    private void authentication(String imageData, String authenticationCode) {
        String packageName = GetAppDataUtils.getPackageName(getApplicationContext());
        String packageSign = GetAppDataUtils.getPackageSign(getApplicationContext());
        HashMap<String, Object> params = new HashMap<>();
        params.put("client", 2);
        params.put("packageName", packageName);
        params.put("packageSign", packageSign);
        params.put("token", token);
        params.put("idNumber", cardNo);
        params.put("name", name);
        params.put("imageData", imageData);
        params.put("authenticationCode", authenticationCode);
        mPresenter.shiMingCheck(params);
    }

    /**
     * The gif changes only when a real resource id is passed; CURRENT_ANIMATION (-1) leaves the
     * current one playing.
     */
    private void startAnimation(int gifId) {
        if (gifId == CURRENT_ANIMATION) {
            return;
        }
        mGvView.setMovieResource(gifId);
        if (isDialogShowing(null)) {
            return;
        }
    }

    /**
     * 更新UI
     *
     * @param action
     * @param gifId
     * @param progress
     */
    private void updateUi(int action, int gifId, int progress) {
        mNoteTextView.setText(getStringWithID(action));
        if (gifId != 0) {
            startAnimation(gifId);
        }
        // The progress value is 1-based (state + 1). When the motion at progress moves on, the dot
        // two steps back is disabled. For example, progress 3 disables dot 1. Progress 1 disables
        // nothing.
        if (progress - 2 >= 0) {
            mVGBottomDots.getChildAt(progress - 2).setEnabled(false);
        }
        playSoundNotice(progress);
    }

    /**
     * 播放声音
     *
     * @param progress
     */
    private void playSoundNotice(int progress) {
        // The sound index is progress - 1, so progress must lie between 1 and mDetectList.length.
        // A larger value throws ArrayIndexOutOfBounds.
        if (progress > 0) {
            if (mDetectList[progress - 1] == 0) {
                if (mSoundNoticeOrNot) {
                    mMediaPlayer.setMediaSource(mContext, "notice_blink.mp3", true);
                }
            } else if (mDetectList[progress - 1] == 1) {
                if (mSoundNoticeOrNot) {
                    mMediaPlayer.setMediaSource(mContext, "notice_nod.mp3", true);
                }
            } else if (mDetectList[progress - 1] == 2) {
                if (mSoundNoticeOrNot) {
                    mMediaPlayer.setMediaSource(mContext, "notice_mouth.mp3", true);
                }
            } else if (mDetectList[progress - 1] == 3) {
                if (mSoundNoticeOrNot) {
                    mMediaPlayer.setMediaSource(mContext, "notice_yaw.mp3", true);
                }
            }
        }
    }

    private String getStringWithID(int resId) {
        return getResources().getString(resId);
    }

    /**
     * 对话框是否在显示状态
     *
     * @param msg
     * @return
     */
    private boolean isDialogShowing(String msg) {
        // When msg is non-null and the dialog is already showing, the existing dialog's text is
        // replaced, so a second dialog is never stacked.
        if (ocrAlertDialog != null && ocrAlertDialog.isShowing()) {
            if (msg != null) {
                ocrAlertDialog.setMsg(msg);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 处理返回信息
     *
     * @param resultCode
     * @param state
     */
    private void onLivenessDetectCallBack(int resultCode, int state) {
        if (resultCode == 0) {
            updateUi(R.string.note_blink, R.raw.raw_detect_blink, state + 1);
        } else if (resultCode == 1) {
            updateUi(R.string.note_nod, R.raw.raw_detect_nod, state + 1);
        } else if (resultCode == 2) {
            updateUi(R.string.note_mouth, R.raw.raw_detect_mouth, state + 1);
        } else if (resultCode == 3) {
            updateUi(R.string.note_yaw, R.raw.raw_detect_yaw, state + 1);
        } else if (resultCode == 4) {
            /*最后一个动作完成成功*/
            updateTheLastStepUI(mVGBottomDots);
        } else if (resultCode == 5) {
            showDialog("追踪目标丢失");
        } else if (resultCode == 8) {
            removeDetectWaitUI();
        } else if (resultCode == -1000) {
            // The sub-codes from 1002 to 1005 get specific toasts; every other value falls under
            // the generic message. In all of these cases the screen is then finished.
            String msg;
            switch (state) {
                case 1002:
                    msg = "未获取到图片数据";
                    break;
                case 1003:
                    msg = "内部错误";
                    break;
                case 1004:
                    msg = "包名绑定错误";
                    break;
                case 1005:
                    msg = "sdk初始化失败,模型加载失败";
                    break;
                default:
                    msg = "未知异常";
                    break;
            }
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            onErrorHappen();
        }
    }

    public void onErrorHappen() {
        finish();
    }

    private void hideIndicateView() {
        if (mGvView != null) {
            mGvView.setVisibility(View.GONE);
        }
        if (mVGBottomDots != null) {
            mVGBottomDots.setVisibility(View.GONE);
        }
        if (mNoteTextView != null) {
            mNoteTextView.setVisibility(View.GONE);
        }
    }

    private void showIndicateView() {
        if (mGvView != null) {
            mGvView.setVisibility(View.VISIBLE);
        }
        if (mVGBottomDots != null) {
            mVGBottomDots.setVisibility(View.VISIBLE);
        }
        if (mNoteTextView != null) {
            mNoteTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sound is silenced while the retry dialog is showing, so prompts are never heard behind
        // it.
        if (isDialogShowing(null)) {
            mMediaPlayer.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mMediaPlayer.stop();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The dialogs are dismissed in onDestroy so they do not outlive the activity's window.
        // detachView comes last, after which presenter callbacks must no longer reach this view.
        super.onDestroy();
        cameraOverlapFragment = null;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        ocrAlertDialogClose();
        dismissDialog();
        mPresenter.detachView();
    }

    /**
     * 关闭最后一步的动作
     *
     * @param bottomView
     */
    private void updateTheLastStepUI(ViewGroup bottomView) {
        // The player is released rather than stopped, so a later setMediaSource on the same
        // instance is needed before sound plays again.
        mMediaPlayer.release();
        hideIndicateView();
    }

    /**
     * 显示需要重新检测的提示对话框
     *
     * @param msg
     */
    private void showDialog(String msg) {
        // Detection stops before any UI change, so no further SDK callbacks come in while the user
        // reads the message.
        setLivenessState(true);
        //对话框已在显示时只更新提示信息
        if (isDialogShowing(msg)) {
            return;
        }
        //展示之前需要的重置档期那的动作检测的状态信息
        if (mDetectList.length >= 1) {
            for (int i = 0; i < mDetectList.length; i++) {
                View childAt = mVGBottomDots.getChildAt(i);
                if (childAt != null) childAt.setEnabled(true);
            }
        }
        hideIndicateView();
        ocrAlertDialog = new OcrAlertDialog(mContext, msg, new OcrAlertDialogListener() {
            @Override
            public void onClick(View v) {
                showIndicateView();
                restartAnimationAndLiveness();
                setLivenessState(false);
            }
        });
        // A dialog must not be shown on a finishing activity, since its window is going away. In
        // that case the player is also left untouched.
        if(!((Activity)mContext).isFinishing()) {
            ocrAlertDialog.show();
        }else{
            return;
        }
        mMediaPlayer.release();
    }

    public void ocrAlertDialogClose() {
        if (ocrAlertDialog != null) {
            if (ocrAlertDialog.isShowing()) {
                ocrAlertDialog.dismiss();
            }
            ocrAlertDialog = null;
        }
    }

    /**
     * 重新开启动画及动作检测
     */
    private void restartAnimationAndLiveness() {
        // Restarts the detector. removeDetectWaitUI then shows the first motion's prompt again
        // with progress 1.
        setLivenessState(false);
        //重置状态信息
        if (mDetectList.length >= 1) {
            // The first dot is disabled as soon as the retry begins. This marks the first motion
            // as current, because updateUi at progress 1 does not touch any dot.
            mVGBottomDots.getChildAt(0).setEnabled(false);
        }
        mMediaPlayer.release();
        removeDetectWaitUI();
    }

    private void setLivenessState(boolean setStop) {
        if (setStop && cameraOverlapFragment != null) {
            cameraOverlapFragment.stopDetector();
        } else {
            if (cameraOverlapFragment != null) {
                cameraOverlapFragment.resetDetector();
            }
        }
    }

    private void skipResultActivity(boolean success, String message, String result) {
        LogUtil.e("****************");
        LogUtil.e(success);
        LogUtil.e(message);
        LogUtil.e(result);
        LogUtil.e("****************");

    }

    /**
     * 去除等待动画ui
     */
    private void removeDetectWaitUI() {
        // Requires at least one motion. An empty list throws here. A code outside 0–3 updates
        // nothing.
        switch (mDetectList[0]) {
            case 0:
                updateUi(R.string.note_blink, R.raw.raw_detect_blink, 1);
                break;
            case 1:
                updateUi(R.string.note_nod, R.raw.raw_detect_nod, 1);
                break;
            case 2:
                updateUi(R.string.note_mouth, R.raw.raw_detect_mouth, 1);
                break;
            case 3:
                updateUi(R.string.note_yaw, R.raw.raw_detect_yaw, 1);
                break;
        }
    }

    private void dataAnalysis(String result) {
        try {
            Log.e("fff", "dataAnalysis()==result=" + result);
            JSONObject json = new JSONObject(result);
            // Success requires, in order: outer code "200000", judgment res_code "200",
            // citizen_result 2000, face_result 2000, and photo_score ≥ 45. Each failed step
            // reports its own message field. A missing "data" or "judgment" object throws
            // NullPointerException, which this catch does not handle.
            if (json.optString("code").equals("200000")) {
                JSONObject judgment = json.optJSONObject("data")
                        .optJSONObject("judgment");
                if (judgment.optString("res_code").equals("200")) {
                    if (judgment.optInt("citizen_result") == 2000) {
                        if (judgment.optInt("face_result") == 2000) {
                            double photo_score = judgment
                                    .getDouble("photo_score");
                            if (photo_score >= 45) {
                                skipResultActivity(true, "认证成功", result);
                            } else {
                                skipResultActivity(false, "活体照片与身份证照片置信度过低", result);
                            }
                        } else {
                            skipResultActivity(false,
                                    judgment.optString("photo_result"), result);
                        }
                    } else {
                        skipResultActivity(false,
                                judgment.optString("id_no_result"), result);
                    }
                } else {
                    skipResultActivity(false,
                            judgment.has("error_message") ? judgment
                                    .optString("error_message") : judgment
                                    .optString("message"), result);
                }
            } else {
                skipResultActivity(false, json.optString("message"), result);
            }
        } catch (JSONException e) {
            skipResultActivity(false,
                    e.toString(), result);

        }
    }

    private void showProgressDialog() {
        // If a dialog exists but has been hidden, it is dropped and recreated through recursion.
        // That recursion runs only once, because m_Dialog is null on the second call.
        if(m_Dialog == null) {
            m_Dialog = ProgressDialog.show(this, "请等待...", "正在校验...", true);
        }else if (!m_Dialog.isShowing()) {
            m_Dialog.dismiss();
            m_Dialog = null;
            showProgressDialog();
        }
    }

    private void dismissDialog(){
        if(m_Dialog !=null){
            m_Dialog.dismiss();
            m_Dialog=null;
        }
    }

    /**
     * Invoked by the presenter only when the identity check succeeds.
     */
    public void shiMingCheck(ShiMingBean bean) {
        delayFinish();
    }

}
