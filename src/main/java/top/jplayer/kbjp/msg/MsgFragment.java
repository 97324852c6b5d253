/*
 * Shows the conversation list from fragment_msg with its built-in title hidden, and turns a tap on
 * a row into a launch of ChatActivity. The Bundle keys id, title and type written here must match
 * the keys ChatActivity reads. type is stored with putInt so that ChatActivity's getInt finds it.
 */
package top.jplayer.kbjp.msg;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.R;

/**
 * Message tab listing conversations; tapping a row opens its chat in ChatActivity.
 */
public class MsgFragment extends SuperBaseFragment {


    /**
     * Assigned in initRootData and only used there.
     */
    private ConversationLayout mChatListLayout;

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mChatListLayout = rootView.findViewById(R.id.conversation_layout);
        mChatListLayout.initDefault();
        // Hides the conversation_title view inside the layout, so the list shows without that
        // header.
        mChatListLayout.findViewById(R.id.conversation_title).setVisibility(View.GONE);
        mChatListLayout.getConversationList().getAdapter().setOnItemClickListener((view, position, conversationInfo) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", conversationInfo.getId());
            bundle.putString("title", conversationInfo.getTitle());
            bundle.putInt("type", conversationInfo.getType());
            // The bundle becomes the extras of the started ChatActivity.
            ActivityUtils.startActivity(bundle, ChatActivity.class);
        });
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_msg;
    }
}
