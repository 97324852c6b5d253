// Stand-in for TUIKit's ChatLayout: the chat name, the conversation's messages and an input with a send button.
// No IM server: a sent message goes into TUIKit's in-memory store and shows here and in the conversation list.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ChatLayout extends LinearLayout {
    private TextView mTitle;
    private ScrollView mScroll;
    private LinearLayout mMessages;
    private ConversationInfo mConversation;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the title, the message list and the input row. */
    public void initDefault() {
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        mTitle = new TextView(getContext());
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(pad, pad, pad, pad);
        addView(mTitle, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mScroll = new ScrollView(getContext());
        mMessages = new LinearLayout(getContext());
        mMessages.setOrientation(VERTICAL);
        mScroll.addView(mMessages);
        addView(mScroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout input = new LinearLayout(getContext());
        EditText edit = new EditText(getContext());
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = edit.getText().toString().trim();
            if (mConversation == null || text.isEmpty()) {
                return;
            }
            TUIKit.sendMessage(mConversation, text);
            addMessage(text);
            edit.setText("");
        });
        input.addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        input.addView(send);
        addView(input, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mTitle.setText(chatInfo.getChatName());
        mConversation = TUIKit.getConversation(chatInfo.getId(), chatInfo.getChatName());
        mMessages.removeAllViews();
        for (String message : mConversation.messages) {
            addMessage(message);
        }
    }

    private void addMessage(String text) {
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        TextView tv = new TextView(getContext());
        tv.setText(text);
        // Every message, received ones too, is right-aligned; TUIKit shows others' messages on the
        // left.
        tv.setGravity(Gravity.END);
        tv.setPadding(pad, pad, pad, pad);
        mMessages.addView(tv, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mScroll.post(() -> mScroll.fullScroll(FOCUS_DOWN));
    }
}
