package com.example.chuanglanocr.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Liveness settings; unset ones fall back to the defaults. */
public class SpUtils {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("liveness_settings", Context.MODE_PRIVATE);
    }

    public static String getOutputType(Context context, String def) {
        // Callers supply the default for string settings, while boolean defaults are fixed here.
        return sp(context).getString("outType", def);
    }

    public static boolean getMusicTipSwitch(Context context) {
        // Sound prompts stay on unless they have been turned off.
        return sp(context).getBoolean("soundNotice", true);
    }

    public static String getComplexity(Context context, String def) {
        return sp(context).getString("complexity", def);
    }

    public static boolean getHackState(Context context) {
        // Off unless it has been explicitly set.
        return sp(context).getBoolean("isHack", false);
    }

    /** Space-separated actions (BLINK, MOUTH, NOD, YAW); "" when none is saved. */
    public static String getActionSequence(Context context) {
        return sp(context).getString("motionSequence", "");
    }
}
