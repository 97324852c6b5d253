// Stand-in for the Chuanglan liveness SDK (CLLCSDKManager). The real check needs the camera and the vendor's
// service, neither of which is here: this verifies nobody. It plays the requested actions one after another
// through the listener, then reports success (1000) with an empty imageData and an authenticationCode made here.
package com.chuanglan.cllc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.cllc.listener.LivenessListener;
import com.chuanglan.cllc.modle.CLLCParameter;

import java.util.UUID;

public class CLLCSDKManager {
    private static final long STEP_MS = 1500;
    private static final CLLCSDKManager INSTANCE = new CLLCSDKManager();
    private Handler mHandler;
    private CLLCParameter mParameter = new CLLCParameter();

    public static CLLCSDKManager getInstance() {
        return INSTANCE;
    }

    /** Answers with a pre-token made on this device, as JSON {"preToken": ...}. */
    public void init(Context context, String appId, CallBack callBack) {
        callBack.setValue(1000, "{\"preToken\":\"" + UUID.randomUUID() + "\"}");
    }

    public void setCLLCParameter(CLLCParameter parameter) {
        mParameter = parameter;
    }

    /** Starts the run: action i is reported at step i, then the last-step code 4, then the result. */
    public void setLivenessListener(String token, LivenessListener listener) {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler = new Handler(Looper.getMainLooper());
        final int[] motions = mParameter.getMotionList();
        for (int i = 0; i < motions.length; i++) {
            final int step = i;
            mHandler.postDelayed(() -> listener.onLivenessDetect(motions[step], step), STEP_MS * i);
        }
        mHandler.postDelayed(() -> listener.onLivenessDetect(4, motions.length), STEP_MS * motions.length);
        String result = "{\"imageData\":\"\",\"authenticationCode\":\"" + UUID.randomUUID() + "\"}";
        mHandler.postDelayed(() -> listener.onLivenessFinish(1000, result), STEP_MS * motions.length + 500);
    }

    public interface CallBack {
        void setValue(int code, String s);
    }
}
