package com.example.chuanglanocr.utils;

import android.text.TextUtils;

import java.util.List;

public class CommonUtils {

    /** Joins the actions with spaces, the form LivenessActivity splits again. */
    public static String getActionSequence(List<String> actions) {
        // An empty list gives "", and each item is joined through its toString.
        return TextUtils.join(" ", actions);
    }
}
