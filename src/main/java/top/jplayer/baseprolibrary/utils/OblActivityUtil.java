package top.jplayer.baseprolibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class OblActivityUtil {
    /**
     * One shared, stateless instance that init() always returns.
     */
    private static final OblActivityUtil INSTANCE = new OblActivityUtil();

    public static OblActivityUtil init() {
        return INSTANCE;
    }

    /**
     * Starts clazz from activity. A null bundle adds no extras.
     */
    public void start(Activity activity, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
