// Stand-in for Tencent's TUIKit. The IM server can't be had: conversations and messages live in memory on this
// machine (the static store below); login only checks that it got a user id and a signature.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIKit {
    private static Context sAppContext;
    private static TUIKitConfigs sConfigs;
    private static final Map<String, ConversationInfo> sStore = new HashMap<>();
    private static final List<ConversationInfo> sConversations = new ArrayList<>();

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
        sConfigs = configs;
    }

    public static TUIKitConfigs getConfigs() {
        if (sConfigs == null) {
            sConfigs = new TUIKitConfigs();
        }
        return sConfigs;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static void login(String userId, String userSig, IUIKitCallBack callBack) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            callBack.onError("TUIKit", -1, "userId or userSig is empty");
        } else {
            callBack.onSuccess(null);
        }
    }

    /** Conversations that have messages, most recent first. */
    public static List<ConversationInfo> getConversations() {
        return sConversations;
    }

    public static ConversationInfo getConversation(String id, String title) {
        ConversationInfo info = sStore.get(id);
        if (info == null) {
            info = new ConversationInfo(id, title);
            sStore.put(id, info);
        }
        return info;
    }

    public static void sendMessage(ConversationInfo info, String text) {
        info.messages.add(text);
        sConversations.remove(info);
        sConversations.add(0, info);
    }
}
