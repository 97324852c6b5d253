// Stand-in for TUIKit's ToastUtil: a short toast on TUIKit's application context.
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
