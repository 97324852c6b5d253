package top.jplayer.baseprolibrary.utils;

import android.util.Log;

public class LogUtil {
    public static void e(Object msg) {
        // String.valueOf logs a null msg as "null" instead of throwing.
        Log.e("LogUtil", String.valueOf(msg));
    }
}
