package top.jplayer.kbjp.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.kbjp.KBJPApplication;
import top.jplayer.networklibrary.NetworkApplication;

/**
 * Receives "kb.net.error.login.receiver" (logout, or the backend's 401): forgets the saved and
 * in-memory session, then posts LogoutEvent.
 */
public class Login401Receiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        for (String key : new String[]{"uid", "token", "invCode", "genSign"}) {
            // Stores the empty string rather than removing the key, so readers get "" instead of
            // their own default.
            SharePreUtil.saveData(context, key, "");
        }
        // Drops the auth headers so later requests go out without them.
        NetworkApplication.mHeaderMap.remove("uid");
        NetworkApplication.mHeaderMap.remove("token");
        KBJPApplication.isLogin = false;
        KBJPApplication.userId = null;
        KBJPApplication.token = null;
        KBJPApplication.userInvCode = null;
        KBJPApplication.userAvatar = null;
        KBJPApplication.userPhone = null;
        // Posted last, after all state is cleared, so subscribers see the logged-out state.
        EventBus.getDefault().post(new LogoutEvent());
    }

    public static class LogoutEvent {
    }
}
