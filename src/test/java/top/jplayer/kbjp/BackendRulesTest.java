package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonModel$Auto;
import top.jplayer.kbjp.base.JNetServer;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.networklibrary.NetworkApplication;

public class BackendRulesTest extends TestSupport {
    @SuppressWarnings("unchecked")
    private static <T> T get(Observable<T> call) {
        Object[] answer = new Object[1];
        // Only onNext is handled. waitUntil polls until an answer arrives.
        call.subscribe(t -> answer[0] = t);
        waitUntil(() -> answer[0] != null);
        return (T) answer[0];
    }

    private static String refusal(Observable<? extends BaseBean> call) {
        BaseBean bean = get(call);
        // The message is the assertion text, so an unexpected success shows what the backend said.
        assertFalse(bean.message, "200".equals(bean.code));
        return bean.message;
    }

    @Test
    public void refusesAWrongSmsCodeAndACallWithoutToken() {
        CommonModel$Auto model = new CommonModel$Auto(JNetServer.class);
        LoginPojo pojo = new LoginPojo();
        pojo.phone = "13960000001";
        assertEquals("200", get(model.smsCode(pojo)).code);
        pojo.code = "x";
        assertEquals("验证码错误", refusal(model.login(pojo)));
        pojo.code = server.lastSmsCode(pojo.phone);
        assertEquals("200", get(model.login(pojo)).code);
        // Replaying the accepted code is refused, so a code works once.
        assertEquals("验证码错误", refusal(model.login(pojo)));
        // userInfo without a signed-in session is refused with the same kind of message.
        assertEquals("请先登录", refusal(model.userInfo(new LoginPojo())));
    }

    @Test
    public void aRefusedTokenEndsTheAppSession() {
        JsonObject user = signIn("13960000002");
        MainActivity main = launch();
        // Logging out on the server voids the token the app still holds, so the next tab request
        // is refused.
        call("logout", "{}", user.get("userId").getAsString(), user.get("token").getAsString());
        main.findViewById(R.id.llMe).performClick();
        waitUntil(() -> !KBJPApplication.isLogin && main.findViewById(R.id.ivHome).isSelected());
        // The default "x" proves the token was rewritten as empty, not just missing.
        assertEquals("", SharePreUtil.getData(main, "token", "x"));
        assertNull(NetworkApplication.mHeaderMap.get("token"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
