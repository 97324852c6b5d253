package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import top.jplayer.baseprolibrary.ui.activity.WebViewActivity;
import top.jplayer.kbjp.login.LoginByCodeActivity;
import top.jplayer.kbjp.login.LoginByForgetActivity;
import top.jplayer.kbjp.login.LoginByPwdActivity;
import top.jplayer.kbjp.login.LoginByRegActivity;
import top.jplayer.kbjp.login.LoginBySelActivity;
import top.jplayer.kbjp.login.LoginByUnbindActivity;

public class LoginJobsTest extends TestSupport {
    /**
     * Set by sel() and used afterwards to reopen the me tab.
     */
    private MainActivity main;

    /**
     * Tapping the me tab while signed out opens the login choice screen.
     */
    private LoginBySelActivity sel() {
        main = launch();
        main.findViewById(R.id.llMe).performClick();
        return next(LoginBySelActivity.class);
    }

    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(type);
    }

    private LoginByCodeActivity code() {
        return open(sel(), R.id.flLogin, LoginByCodeActivity.class);
    }

    private LoginByPwdActivity pwd() {
        return open(code(), R.id.tvPwdLogin, LoginByPwdActivity.class);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void toast(Activity a, int id, String text) {
        toast(a.findViewById(id), text);
    }

    static void toast(View v, String text) {
        // Clearing first keeps an older toast with the same text from ending the wait early.
        ShadowToast.reset();
        v.performClick();
        waitUntil(() -> text.equals(toastText()));
    }

    /** The latest toast's text; blankj's ToastUtils puts it in a view of its own. */
    static String toastText() {
        Toast t = ShadowToast.getLatestToast();
        // When ToastUtils gives no view of its own, this falls back to the plain toast text.
        TextView m = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return m != null ? m.getText().toString() : ShadowToast.getTextOfLatestToast();
    }



    /** The list's row at the position, once the list has it. */
    static View row(RecyclerView rv, int i) {
        // Exactly 1080x6000, so only rows within 6000px are ever bound. Layout repeats inside the
        // wait because the adapter may fill later.
        int w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int h = View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY);
        waitUntil(() -> {
            rv.measure(w, h);
            rv.layout(0, 0, 1080, 6000);
            return rv.findViewHolderForAdapterPosition(i) != null;
        });
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The list of the activity's fragment that passes the test, once its view exists. */
    static RecyclerView list(FragmentActivity a, Predicate<Fragment> p) {
        // A one-slot array so the lambda can hand the fragment out.
        Fragment[] f = new Fragment[1];
        waitUntil(() -> (f[0] = a.getSupportFragmentManager().getFragments().stream().filter(p).findFirst().orElse(null)) != null
                && f[0].getView() != null);
        return f[0].getView().findViewById(R.id.recyclerView);
    }

    /** Taps the view of the home list's header and follows to the activity it starts. */
    static <T extends Activity> T home(MainActivity main, int id, Class<T> type) {
        row(main.findViewById(R.id.recyclerView), 0).findViewById(id).performClick();
        return next(type);
    }

    private static String sms(String phone) {
        // Asks with no credentials, then reads the code the test server issued.
        call("smsCode", "{\"phone\":\"" + phone + "\"}", null, null);
        return server.lastSmsCode(phone);
    }

    /** Registers on the backend, as from another device; answers the user. */
    private static JsonObject reg(String phone, String pwd) {
        // Phone and password go into the JSON unescaped.
        return call("register", "{\"phone\":\"" + phone + "\",\"password\":\"" + pwd + "\",\"code\":\"" + sms(phone) + "\"}",
                null, null).getAsJsonObject("data");
    }

    private static JsonObject me() {
        // Uses the credentials the app currently holds.
        return call("userInfo", "{}", KBJPApplication.userId, KBJPApplication.token).getAsJsonObject("data");
    }

    /** The phone, code and password checks of the register, forget and unbind screens, in order. */
    private static void threeBlanks(Activity a, String phone) {
        toast(a, R.id.tvReg, "请输入手机号");
        type(a, R.id.edPhone, phone);
        toast(a, R.id.tvReg, "请输入验证码");
        type(a, R.id.edCode, "1");
        toast(a, R.id.tvReg, "请输入密码");
        type(a, R.id.edPwd, "pw");
    }

    @Test
    public void logsInWithSmsCode() {
        String phone = "13910000002";
        LoginByCodeActivity a = code();
        type(a, R.id.edPhone, phone);
        a.findViewById(R.id.tvCode).performClick();
        waitUntil(() -> server.lastSmsCode(phone) != null);
        type(a, R.id.edCode, server.lastSmsCode(phone));
        a.findViewById(R.id.tvLogin).performClick();
        // Both the login flag and the screen closing are awaited.
        waitUntil(() -> KBJPApplication.isLogin && a.isFinishing());
        assertEquals(phone, me().get("username").getAsString());
        // Once signed in, the me tab opens fragment "4" instead of the choice screen.
        main.findViewById(R.id.llMe).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("4") != null);
    }

    @Test
    public void codeScreenChecks() {
        LoginByCodeActivity a = code();
        toast(a, R.id.tvCode, "请输入手机号");
        toast(a, R.id.tvLogin, "请输入手机号");
        type(a, R.id.edPhone, "13910000021");
        toast(a, R.id.tvLogin, "请输入验证码");
        // No code was requested for this phone, so any code is wrong.
        type(a, R.id.edCode, "000000");
        toast(a, R.id.tvLogin, "验证码错误");
    }

    @Test
    public void logsInWithPassword() {
        // The account must exist on the backend before the password login.
        String uid = reg("13910000003", "pw3").get("userId").getAsString();
        LoginByPwdActivity a = pwd();
        type(a, R.id.edPhone, "13910000003");
        type(a, R.id.edPwd, "pw3");
        a.findViewById(R.id.tvLogin).performClick();
        waitUntil(() -> KBJPApplication.isLogin);
        assertEquals(uid, KBJPApplication.userId);
    }

    @Test
    public void pwdScreenChecks() {
        LoginByPwdActivity a = pwd();
        toast(a, R.id.tvLogin, "请输入手机号");
        type(a, R.id.edPhone, "13910000031");
        toast(a, R.id.tvLogin, "请输入密码");
        type(a, R.id.edPwd, "wrong");
        toast(a, R.id.tvLogin, "手机号或密码错误");
    }

    @Test
    public void registers() {
        // The inviter registers first. Its invitation code must come back as the new user's
        // regInvCode.
        String inv = reg("13910000014", "pw").get("invCode").getAsString();
        LoginByRegActivity a = open(sel(), R.id.flReg, LoginByRegActivity.class);
        type(a, R.id.edPhone, "13910000004");
        type(a, R.id.edCode, sms("13910000004"));
        type(a, R.id.edPwd, "pw4");
        type(a, R.id.edInvCode, inv);
        a.findViewById(R.id.tvReg).performClick();
        waitUntil(() -> KBJPApplication.isLogin);
        assertEquals("13910000004", me().get("username").getAsString());
        assertEquals(inv, me().get("regInvCode").getAsString());
    }

    @Test
    public void regScreenChecks() {
        reg("13910000041", "pw");
        LoginByRegActivity a = open(sel(), R.id.flReg, LoginByRegActivity.class);
        threeBlanks(a, "13910000041");
        toast(a, R.id.tvReg, "该手机号已注册");
    }

    @Test
    public void resetsPassword() {
        reg("13910000005", "old");
        LoginByForgetActivity a = open(pwd(), R.id.tvForget, LoginByForgetActivity.class);
        type(a, R.id.edPhone, "13910000005");
        type(a, R.id.edCode, sms("13910000005"));
        type(a, R.id.edPwd, "new5");
        a.findViewById(R.id.tvReg).performClick();
        waitUntil(() -> KBJPApplication.isLogin);
        // A 200 on logging in with the new password proves the reset reached the backend.
        assertEquals("200", call("login", "{\"phone\":\"13910000005\",\"password\":\"new5\"}", null, null).get("code").getAsString());
    }

    @Test
    public void forgetScreenChecks() {
        LoginByForgetActivity a = open(pwd(), R.id.tvForget, LoginByForgetActivity.class);
        threeBlanks(a, "13910000051");
        toast(a, R.id.tvReg, "该手机号未注册");
    }

    @Test
    public void unbindsTheDevice() {
        JsonObject u = reg("13910000006", "pw6");
        LoginByUnbindActivity a = open(code(), R.id.tvUnbing, LoginByUnbindActivity.class);
        type(a, R.id.edPhone, "13910000006");
        type(a, R.id.edPwd, "pw6");
        type(a, R.id.edCode, sms("13910000006"));
        a.findViewById(R.id.tvReg).performClick();
        // After unbinding, the old token is answered with 401.
        waitUntil(() -> "401".equals(call("userInfo", "{}", u.get("userId").getAsString(), u.get("token").getAsString())
                .get("code").getAsString()));
    }

    @Test
    public void unbindScreenChecks() {
        reg("13910000061", "pw6");
        LoginByUnbindActivity a = open(code(), R.id.tvUnbing, LoginByUnbindActivity.class);
        threeBlanks(a, "13910000061");
        toast(a, R.id.tvReg, "密码错误");
    }

    @Test
    public void opensAgreementAndPrivacy() {
        LoginBySelActivity a = sel();
        WebView web = open(a, R.id.tvUserXY, WebViewActivity.class).findViewById(R.id.webView);
        assertEquals("http://www.app.example/app_user.html", shadowOf(web).getLastLoadedUrl());
        // The privacy link opens the same web screen as the agreement, with a different page.
        web = open(a, R.id.tvYinShiXY, WebViewActivity.class).findViewById(R.id.webView);
        assertEquals("http://www.app.example/app_yinshi.html", shadowOf(web).getLastLoadedUrl());
    }
}
