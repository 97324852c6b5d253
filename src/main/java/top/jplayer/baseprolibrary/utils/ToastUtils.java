package top.jplayer.baseprolibrary.utils;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();
    private Toast mToast;

    public static ToastUtils init() {
        return INSTANCE;
    }

    /** Replaces the toast still on screen, if any. */
    public void showQuickToast(String msg) {
        if (mToast != null) {
            mToast.cancel();
        }
        // Uses the application context, so the toast holds no activity.
        mToast = Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public void showErrorToast(Context context, String msg) {
        // Not kept in mToast, so showQuickToast never cancels it.
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
