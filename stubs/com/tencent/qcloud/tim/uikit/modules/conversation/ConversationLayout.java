// Stand-in for TUIKit's ConversationLayout: a title (id conversation_title) over the list of the in-memory
// conversations kept by TUIKit (no IM server).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tim.uikit.R;

public class ConversationLayout extends LinearLayout {
    private ConversationListLayout mList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the title and the conversation list. */
    public void initDefault() {
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        TextView title = new TextView(getContext());
        title.setId(R.id.conversation_title);
        title.setText("会话");
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad);
        addView(title, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mList = new ConversationListLayout(getContext());
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mList.setAdapter(new ConversationListAdapter());
        addView(mList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public ConversationListLayout getConversationList() {
        return mList;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE && mList != null) {
            mList.getAdapter().notifyDataSetChanged();
        }
    }
}
