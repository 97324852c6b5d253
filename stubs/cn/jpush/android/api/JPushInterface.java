// Stand-in for JPush's JPushInterface. The JPush push service can't be had: no pushes arrive; the registration id
// is made here on first use and kept in this device's SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

import cn.jpush.android.helper.Logger;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
        Logger.debug = debug;
    }

    /** Registers this device and tells the app's receiver its registration id. */
    public static void init(Context context) {
        Intent intent = new Intent("cn.jpush.android.intent.REGISTRATION")
                .addCategory(context.getPackageName())
                .setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.REGISTRATION_ID", getRegistrationID(context));
        context.sendBroadcast(intent);
    }

    public static synchronized String getRegistrationID(Context context) {
        if (context == null) {
            return null;
        }
        SharedPreferences sp = context.getSharedPreferences("jpush_stub", Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
