package top.jplayer.baseprolibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Values live in the SharedPreferences file "share_data", stored and read by the value's type. */
public class SharePreUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    /**
     * Integer, Boolean, Long and Float keep their type. Anything else is stored as its toString.
     */
    public static void saveData(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // null removes the key, so reading gives the default again
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background. A read right after it already sees the new value
        // in memory.
        editor.apply();
    }

    /**
     * The type of def picks the getter, so read with the type the value was saved with. A null def
     * reads a String.
     */
    public static Object getData(Context context, String key, Object def) {
        SharedPreferences sp = sp(context);
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        return sp.getString(key, def == null ? null : def.toString());
    }
}
