package top.jplayer.baseprolibrary;

import android.app.Application;
import android.os.StrictMode;
import android.util.Log;

import top.jplayer.baseprolibrary.utils.LogUtil;

/**
 * Fluent setup for the Application, where each step returns this for chaining.
 */
public class BaseInitApplication {
    /**
     * Static, so a second with() in the same process does not chain a second handler.
     */
    private static Thread.UncaughtExceptionHandler sCrashHandler;
    private final Application mApp;

    private BaseInitApplication(Application app) {
        mApp = app;
    }

    public static BaseInitApplication with(Application app) {
        return new BaseInitApplication(app);
    }

    /** No screen of the app swipes back, so nothing to set up. */
    public BaseInitApplication swipeBack() {
        return this;
    }

    /** Lets file:// URIs be handed to other apps (gallery scan broadcasts). */
    public BaseInitApplication fixFileProvide() {
        // An empty VmPolicy replaces the whole VM policy, which removes every VM-level check and
        // not only file URI exposure.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        return this;
    }

    /** The app only encodes QR codes with zxing core, which needs no setup. */
    public BaseInitApplication zxing() {
        return this;
    }

    /** Logs uncaught exceptions, then hands them to the previous handler; installed once per process. */
    public BaseInitApplication crash() {
        if (sCrashHandler == null) {
            // Captured before it is replaced, so the earlier handler still runs after logging.
            Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            sCrashHandler = (t, e) -> {
                LogUtil.e("crash in " + t.getName() + ": " + Log.getStackTraceString(e));
                if (previous != null) {
                    previous.uncaughtException(t, e);
                }
            };
            Thread.setDefaultUncaughtExceptionHandler(sCrashHandler);
        }
        return this;
    }

    public BaseInitApplication lifecycle(Application.ActivityLifecycleCallbacks callbacks) {
        // Callbacks stay registered for the life of the Application.
        mApp.registerActivityLifecycleCallbacks(callbacks);
        return this;
    }
}
