package top.jplayer.kbjp.msg;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

import top.jplayer.baseprolibrary.ui.fragment.SuperBaseFragment;
import top.jplayer.kbjp.R;

/**
 * Message tab listing conversations; tapping any row opens ChatActivity.
 */
public class MsgFragment extends SuperBaseFragment {


    private ConversationLayout mChatListLayout;

    @Override
    public void initRootData(View rootView) {
        super.initRootData(rootView);
        mChatListLayout = rootView.findViewById(R.id.conversation_layout);
        mChatListLayout.initDefault();
        // The list's own title bar is hidden.
        mChatListLayout.findViewById(R.id.conversation_title).setVisibility(View.GONE);
        mChatListLayout.getConversationList().getAdapter().setOnItemClickListener((view, position, conversationInfo) -> {
            // The clicked conversationInfo and position are not passed on, so ChatActivity shows
            // the same chat for every row.
            ActivityUtils.startActivity(ChatActivity.class);
        });
    }

    @Override
    public int initLayout() {
        return R.layout.fragment_msg;
    }
}
