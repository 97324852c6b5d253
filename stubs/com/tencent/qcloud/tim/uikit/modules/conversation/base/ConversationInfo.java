// Stand-in for TUIKit's ConversationInfo: one in-memory conversation (see TUIKit's store).
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.util.ArrayList;
import java.util.List;

public class ConversationInfo {
    public final String id;
    public final String title;
    public final List<String> messages = new ArrayList<>();

    public ConversationInfo(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /** Every conversation here is a one-to-one chat (type 1). */
    public int getType() {
        return 1;
    }
}
