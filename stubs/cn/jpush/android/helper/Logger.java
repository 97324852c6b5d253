// Stand-in for JPush's Logger: writes to logcat; info lines only in debug mode (JPushInterface.setDebugMode).
package cn.jpush.android.helper;

import android.util.Log;

public class Logger {
    public static boolean debug;

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (debug) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
