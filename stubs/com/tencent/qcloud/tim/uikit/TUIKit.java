// Stand-in for Tencent's TUIKit. The IM server can't be had: each IM user's conversations and messages live in memory
// on this machine (the static store below); login only checks that it got a user id and a signature.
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
    private static String sUserId;
    private static final Map<String, List<ConversationInfo>> sConversations = new HashMap<>();

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        // sdkAppId is ignored here; TUIKit starts the IM SDK with it.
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
        // Answers at once on the calling thread, where TUIKit answers after a server round trip.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            callBack.onError("TUIKit", -1, "userId or userSig is empty");
        } else {
            sUserId = userId;
            callBack.onSuccess(null);
        }
    }

    /** The logged-in IM user's conversations that have messages, most recent first. */
    public static List<ConversationInfo> getConversations() {
        return conversations(sUserId);
    }

    private static List<ConversationInfo> conversations(String userId) {
        return sConversations.computeIfAbsent(String.valueOf(userId), k -> new ArrayList<>());
    }

    public static ConversationInfo getConversation(String id, String title) {
        return find(sUserId, id, title);
    }

    private static ConversationInfo find(String userId, String id, String title) {
        for (ConversationInfo info : conversations(userId)) {
            if (info.id.equals(id)) {
                return info;
            }
        }
        return new ConversationInfo(id, title);
    }

    public static void sendMessage(ConversationInfo info, String text) {
        add(sUserId, info, text);
    }

    /** The IM server's delivery of another user's message to userId (tests call it). */
    public static void receive(String userId, String fromId, String fromName, String text) {
        add(userId, find(userId, fromId, fromName), text);
    }

    private static void add(String userId, ConversationInfo info, String text) {
        info.messages.add(text);
        conversations(userId).remove(info);
        conversations(userId).add(0, info);
    }
}
