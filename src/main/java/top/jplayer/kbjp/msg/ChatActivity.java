package top.jplayer.kbjp.msg;

import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;

/**
 * Chat screen; the chat name, type and id set below are the same for every opening, whatever
 * conversation was tapped.
 */
public class ChatActivity extends CommonBaseTitleActivity {


    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        ChatLayout layout = findViewById(R.id.chat_layout);
        // initDefault runs before setChatInfo, so the default setup is in place when the
        // conversation is set.
        layout.initDefault();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setChatName("asd");
        chatInfo.setType(1);
        chatInfo.setId("123");
        layout.setChatInfo(chatInfo);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_chat;
    }
}
