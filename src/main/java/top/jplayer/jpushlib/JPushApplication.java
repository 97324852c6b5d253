/*
 * Sets up JPush through one shared instance and hands the device's registration id to a caller.
 * with() must run first, since it stores the Application that jpush() uses to start the SDK and
 * poll for the id on a timer thread.
 */
package top.jplayer.jpushlib;

import android.app.Application;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class JPushApplication {
    private static JPushApplication mInit;
    private String jPushId;
    public static WeakReference<Application> mWeakReference;

    private JPushApplication(Application application) {
        mWeakReference = new WeakReference<>(application);
    }


    /**
     * Only the first call creates the instance; later calls return it and ignore their argument.
     */
    public static synchronized JPushApplication with(Application application) {
        if (mInit == null) {
            synchronized (JPushApplication.class) {
                if (mInit == null) {
                    mInit = new JPushApplication(application);
                }
            }
        }
        return mInit;
    }


    public JPushApplication jpush(JPushAddIdListener jPushAddIdListener) {
        JPushInterface.setDebugMode(true);
        JPushInterface.init(mWeakReference.get());

        timerGetId(jPushAddIdListener);

        return this;
    }

    /**
     * Polls every 10 seconds until a registration id is available, then reports it once.
     */
    private void timerGetId(JPushAddIdListener jPushAddIdListener) {
        // With a null listener no polling runs and jPushId stays unset.
        if (jPushAddIdListener != null) {
            Timer timer = new Timer();
            // The first check runs at once, on the Timer's own thread, so the listener is called
            // there and not on the main thread.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Log.e("JPushID", " 获取中...");
                    jPushId = JPushInterface.getRegistrationID(mWeakReference.get());
                    if (jPushId != null && !"".equals(jPushId)) {
                        jPushAddIdListener.getJPushAppId(jPushId);
                        // Cancelling ends the Timer thread.
                        timer.cancel();
                    }
                }
            }, 0, 10000);
        }
    }

    public interface JPushAddIdListener {
        void getJPushAppId(String jPushAppId);
    }

}
