/*
 * Opens the chat for one conversation by filling a ChatInfo from the launching intent's extras and
 * handing it to the ChatLayout from activity_chat.
 */
package top.jplayer.kbjp.msg;

import android.os.Bundle;
import android.view.View;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import top.jplayer.kbjp.R;
import top.jplayer.kbjp.base.CommonBaseTitleActivity;

/**
 * Chat screen of the conversation tapped in MsgFragment, whose id, title and type come in the
 * extras.
 */
public class ChatActivity extends CommonBaseTitleActivity {


    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        ChatLayout layout = findViewById(R.id.chat_layout);
        layout.initDefault();
        // getExtras returns null when the intent has no extras, so this screen relies on being
        // started with the Bundle that MsgFragment builds.
        Bundle extras = getIntent().getExtras();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setChatName(extras.getString("title"));
        // getInt returns 0 when the "type" key is missing or was not stored as an int.
        chatInfo.setType(extras.getInt("type"));
        chatInfo.setId(extras.getString("id"));
        layout.setChatInfo(chatInfo);
    }

    @Override
    protected int initRootLayout() {
        return R.layout.activity_chat;
    }
}
