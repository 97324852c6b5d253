// Stand-in for TUIKit's ChatInfo: which conversation a ChatLayout shows.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class ChatInfo {
    private String id;
    private String chatName;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /**
     * Stored only; there is no getter here.
     */
    public void setType(int type) {
        this.type = type;
    }
}
