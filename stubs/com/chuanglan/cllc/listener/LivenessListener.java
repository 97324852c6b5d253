// Stand-in for the Chuanglan liveness SDK's listener (callbacks as LivenessActivity implements them).
package com.chuanglan.cllc.listener;

public interface LivenessListener {
    void onLivenessDetect(int action, int progress);

    void onLivenessFinish(int statusCode, String result);

    void detectTimeout();

    void detectInterrupt(int code);

    void onError(int code, String msg);
}
