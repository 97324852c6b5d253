package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.kbjp.login.LoginByCodeActivity;
import top.jplayer.kbjp.login.LoginBySelActivity;
import top.jplayer.kbjp.msg.ChatActivity;

/**
 * Message-tab tests. Incoming messages are injected through TUIKit.receive.
 */
public class MsgJobsTest extends TestSupport {
    /** The message tab's conversation row at the position. */
    private static TextView conversation(MainActivity main, int position) {
        main.findViewById(R.id.llFour).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        ConversationLayout layout = main.getSupportFragmentManager().findFragmentByTag("3").getView().findViewById(R.id.conversation_layout);
        RecyclerView list = layout.getConversationList();
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsMyConversationsAfterTheImLogin() {
        String phone = "13920002001";
        MainActivity main = launch();
        // As a guest the message tab opens the login choice, so the test signs in through the
        // SMS-code screen.
        main.findViewById(R.id.llFour).performClick();
        next(LoginBySelActivity.class).findViewById(R.id.flLogin).performClick();
        LoginByCodeActivity login = next(LoginByCodeActivity.class);
        ((EditText) login.findViewById(R.id.edPhone)).setText(phone);
        login.findViewById(R.id.tvCode).performClick();
        waitUntil(() -> server.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.edCode)).setText(server.lastSmsCode(phone));
        login.findViewById(R.id.tvLogin).performClick();
        waitUntil(() -> KBJPApplication.isLogin);
        // A message arriving after the IM login must appear as the first conversation.
        TUIKit.receive(KBJPApplication.userId, "10086", "客服", "欢迎来到KBJP");
        assertEquals("客服\n欢迎来到KBJP", conversation(main, 0).getText().toString());
    }

    @Test
    public void opensTheTappedConversationAndSendsToIt() {
        JsonObject u = signIn("13920002002");
        // saved by the login screens with the session
        SharePreUtil.saveData(RuntimeEnvironment.getApplication(), "genSign", u.get("genSign").getAsString());
        // 20002 arrives first and 20001 later, so 20001 is listed first and 拼团客服 is row 1.
        TUIKit.receive(u.get("userId").getAsString(), "20002", "拼团客服", "您的拼团已开始");
        TUIKit.receive(u.get("userId").getAsString(), "20001", "店小二", "欢迎光临");
        conversation(launch(), 1).performClick();
        ViewGroup chat = next(ChatActivity.class).findViewById(R.id.chat_layout);
        assertEquals("拼团客服", ((TextView) chat.getChildAt(0)).getText().toString());
        // The chat layout's children are: 0 the title, 1 a container whose first child is the
        // message list, 2 the input row (text field, then send button).
        ViewGroup messages = (ViewGroup) ((ViewGroup) chat.getChildAt(1)).getChildAt(0);
        assertEquals("您的拼团已开始", ((TextView) messages.getChildAt(0)).getText().toString());
        ViewGroup input = (ViewGroup) chat.getChildAt(2);
        ((EditText) input.getChildAt(0)).setText("你好");
        input.getChildAt(1).performClick();
        assertEquals("你好", ((TextView) messages.getChildAt(messages.getChildCount() - 1)).getText().toString());
        List<ConversationInfo> all = TUIKit.getConversations();
        assertEquals(2, all.size());
        // Sending moves 20002 ahead of 20001. The sent text is appended after the received one.
        assertEquals(Arrays.asList("您的拼团已开始", "你好"), all.get(0).messages);
        assertEquals("20002", all.get(0).getId());
        assertEquals(Collections.singletonList("欢迎光临"), all.get(1).messages);
    }
}
