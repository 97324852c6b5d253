package com.example.chuanglanocr.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

import cn.hutool.core.util.HexUtil;

public class GetAppDataUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** MD5 hex of the app's signing certificate, or "" when it has none. */
    public static String getPackageSign(Context context) {
        try {
            Signature[] signs = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signs == null || signs.length == 0) {
                return "";
            }
            // Hashes only the first certificate, which gives 32 hex characters.
            return HexUtil.encodeHexStr(MessageDigest.getInstance("MD5").digest(signs[0].toByteArray()));
        } catch (Exception e) {
            // A missing package info or a missing MD5 provider also yields "".
            return "";
        }
    }
}
