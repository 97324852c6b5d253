package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static top.jplayer.kbjp.MeMoneyJobsTest.app;
import static top.jplayer.kbjp.MeMoneyJobsTest.me;
import static top.jplayer.kbjp.MeMoneyJobsTest.toast;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.example.chuanglanocr.activity.LivenessActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.kbjp.me.activity.SafeVerActivity;
import top.jplayer.kbjp.me.activity.SendCodeActivity;
import top.jplayer.kbjp.me.activity.SettingActivity;
import top.jplayer.kbjp.me.activity.ShiMingActivity;
import top.jplayer.kbjp.me.activity.UserNameActivity;
import top.jplayer.kbjp.me.activity.UserTradePwdActivity;
import top.jplayer.kbjp.shop.activity.PaymentActivity;

/**
 * Each test signs in with its own phone number, so no two tests share an account.
 */
public class MeSettingJobsTest extends TestSupport {
    /**
     * Opens settings from the me tab. It returns only once the nickname is filled, which happens
     * after the profile has loaded; reading fields earlier would see empty text.
     */
    private static SettingActivity setting(String phone) {
        me(phone).findViewById(R.id.ivSetting).performClick();
        SettingActivity a = next(SettingActivity.class);
        waitUntil(() -> text(a, R.id.tvNickName).length() > 0);
        return a;
    }

    /** 实名认证 on the me tab: the screen once its 确认 is wired (after userInfo). */
    private static ShiMingActivity shiMing(View me) {
        ((RecyclerView) me.findViewById(R.id.recyclerViewGirdCommon)).findViewHolderForAdapterPosition(2).itemView.performClick();
        ShiMingActivity a = next(ShiMingActivity.class);
        waitUntil(() -> a.findViewById(R.id.tvSure).hasOnClickListeners());
        return a;
    }

    /**
     * Fills the ID card, confirms, and checks the ¥1.00 fee at the cashier. With pay false the
     * backend never records the payment, but the PayOkEvent is still posted. The liveness screen
     * then opens as if payment had worked, and the backend alone must refuse.
     */
    private static LivenessActivity liveness(ShiMingActivity a, boolean pay) {
        ((TextView) a.findViewById(R.id.tvIdCard)).setText("110101199001011234");
        a.findViewById(R.id.tvSure).performClick();
        PaymentActivity p = next(PaymentActivity.class);
        waitUntil(() -> text(p, R.id.tv_price).length() > 0);
        assertEquals("¥1.00", text(p, R.id.tv_price));
        if (pay) {
            // Marked before the event, so the payment is recorded by the time the liveness result
            // is submitted.
            server.markPaid(p.getIntent().getStringExtra("payId"));
        }
        // what the cashier posts when Alipay answers 9000 (the SDK can't reach Alipay here)
        EventBus.getDefault().post(new PaymentActivity.PayOkEvent());
        return next(LivenessActivity.class);
    }

    @Test
    public void verifiesRealNameWithLivenessAfterPaying() {
        View me = me("13950000027");
        ShiMingActivity a = shiMing(me);
        ((TextView) a.findViewById(R.id.tvName)).setText("张三");
        LivenessActivity l = liveness(a, true);
        ViewGroup dots = l.findViewById(R.id.viewGroup);
        StringBuilder notes = new StringBuilder();
        // Reads the prompt every 1500 ms of main-looper time, so each reading sees the next of the
        // four steps. A '!' would follow a prompt if the previous step's dot were already enabled
        // when it was read. The expected string has none.
        for (int i = 0; i < 4; i++) {
            notes.append(text(l, R.id.noteText)).append(i > 0 && dots.getChildAt(i - 1).isEnabled() ? "! " : " ");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        }
        assertEquals("请眨眨眼 请张张嘴 请点点头 请左右摇头 ", notes.toString());
        // The liveness screen closes itself after the fourth step.
        waitUntil(l::isFinishing);
        // The backend's record now carries userAuthReal 1 together with the typed name and ID
        // number.
        JsonObject u = app("userInfo", "{}");
        assertEquals("1 张三 110101199001011234", u.get("userAuthReal").getAsInt() + " " + u.get("realName").getAsString() + " "
                + u.get("idCard").getAsString());
        ((SmartRefreshLayout) me.findViewById(R.id.smartRefreshLayout)).performRefresh();
        // the me tab, refreshed, now stops a second verification (blankj's toast shows its text in its own view)
        waitUntil(() -> {
            ((RecyclerView) me.findViewById(R.id.recyclerViewGirdCommon)).findViewHolderForAdapterPosition(2).itemView.performClick();
            // The tap is retried until the refreshed profile has reached the tile.
            Toast t = ShadowToast.getLatestToast();
            return t != null && t.getView() != null && dump(t.getView(), "").contains("已经实名了");
        });
    }

    @Test
    public void realNameTileOpensBeforeTheProfileArrives() {
        signIn("13950000227");
        MainActivity main = launch();
        synchronized (server) { // the backend answers no request meanwhile
            main.findViewById(R.id.llMe).performClick();
            RecyclerView[] grid = new RecyclerView[1];
            // Tag "4" is the me tab's fragment. Row 2 must also be bound before it can be tapped.
            waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("4") != null
                    && (grid[0] = main.findViewById(R.id.recyclerViewGirdCommon)) != null && grid[0].findViewHolderForAdapterPosition(2) != null);
            grid[0].findViewHolderForAdapterPosition(2).itemView.performClick();
        }
        // The screen opens even though the profile request is still unanswered.
        next(ShiMingActivity.class);
    }

    @Test
    public void refusesBlankFieldsAndUnpaidFee() {
        // The name is checked before the ID number: first both are blank, then only the ID number
        // is.
        ShiMingActivity a = shiMing(me("13950000127"));
        a.findViewById(R.id.tvSure).performClick();
        assertEquals("请输入姓名", toast());
        ((TextView) a.findViewById(R.id.tvName)).setText("李四");
        a.findViewById(R.id.tvSure).performClick();
        assertEquals("请输入身份证号", toast());
        liveness(a, false);
        // 7 s covers the four 1500 ms liveness steps (6000 ms) plus the submission.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        waitUntil(() -> "请先支付实名认证费用".equals(toast()));
        // An unpaid fee leaves the account unverified.
        assertEquals(0, app("userInfo", "{}").get("userAuthReal").getAsInt());
    }

    @Test
    public void changesAvatar() throws Exception {
        View me = me("13950000028");
        me.findViewById(R.id.ivSetting).performClick();
        SettingActivity a = next(SettingActivity.class);
        a.findViewById(R.id.llAvatar).performClick();
        // The avatar picker is started for a result, so the test answers it the way the picker
        // would.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), pick.getComponent().getClassName());
        File f = png(new File(a.getCacheDir(), "face.png"));
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // Delivers one picked image, as the picker reports a selection.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        // The backend's avatar becomes non-empty only after the upload has finished.
        waitUntil(() -> app("userInfo", "{}").get("avatar").getAsString().length() > 0);
        String avatar = app("userInfo", "{}").get("avatar").getAsString();
        waitForPicture(a.findViewById(R.id.ivAvatar), avatar);
        ((SmartRefreshLayout) me.findViewById(R.id.smartRefreshLayout)).performRefresh();
        waitForPicture(me.findViewById(R.id.ivAvatar), avatar);
    }

    @Test
    public void changesNickname() {
        SettingActivity a = setting("13950000029");
        a.findViewById(R.id.llNickName).performClick();
        UserNameActivity n = next(UserNameActivity.class);
        ((TextView) n.findViewById(R.id.edName)).setText(" 小明 ");
        n.findViewById(R.id.tvSave).performClick();
        // The name screen closes, and settings shows the new name, at once. The backend save is
        // awaited separately.
        assertTrue(n.isFinishing());
        assertEquals("小明", text(a, R.id.tvNickName));
        waitUntil(() -> "小明".equals(app("userInfo", "{}").get("nickName").getAsString()));
    }

    /**
     * Settings → trade password opens the SMS code screen without another tap. The "s" suffix on
     * the send button means the countdown has started, so the code was sent.
     */
    private static SendCodeActivity sendCode(String phone) {
        setting(phone).findViewById(R.id.llTradePwd).performClick();
        next(UserTradePwdActivity.class);
        SendCodeActivity s = next(SendCodeActivity.class);
        assertEquals("验证码发送至" + phone, text(s, R.id.tvPhone));
        s.findViewById(R.id.tvSend).performClick();
        waitUntil(() -> text(s, R.id.tvSend).endsWith("s"));
        return s;
    }

    @Test
    public void setsTradePasswordWithSmsCode() throws Exception {
        SendCodeActivity s = sendCode("13950000030");
        ((TextView) s.findViewById(R.id.edCode)).setText(server.lastSmsCode("13950000030"));
        s.findViewById(R.id.tvSave).performClick();
        SafeVerActivity v = next(SafeVerActivity.class);
        ((TextView) v.findViewById(R.id.edCode)).setText("654321");
        waitUntil(() -> v.isFinishing() && s.isFinishing());
        assertEquals("操作成功", toast());
        // Reads the backend's user record by reflection. The trade password is stored exactly as
        // entered.
        assertEquals("654321", field(((Map<?, ?>) field(server, "users")).get(KBJPApplication.userId), "tradePwd"));
    }

    @Test
    public void refusesWrongSmsCode() {
        SendCodeActivity s = sendCode("13950000130");
        ((TextView) s.findViewById(R.id.edCode)).setText("000000");
        s.findViewById(R.id.tvSave).performClick();
        SafeVerActivity v = next(SafeVerActivity.class);
        ((TextView) v.findViewById(R.id.edCode)).setText("654321");
        // With a wrong SMS code, the failure shows only after the new password is entered, and
        // that screen stays open.
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(v.isFinishing());
    }

    @Test
    public void showsCacheSizeClearsItAndVersion() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.cache");
        // 2 MiB of zeros. The regex accepts 2.00 to 2.09 MB, leaving room for other cache files.
        Files.write(f.toPath(), new byte[2 * 1024 * 1024]);
        SettingActivity a = setting("13950000031");
        assertTrue(text(a, R.id.tvSize), text(a, R.id.tvSize).matches("2\\.0\\dMB"));
        assertEquals("1.0.054", text(a, R.id.tvVersion));
        a.findViewById(R.id.llCleanCatch).performClick();
        // A dialog is shown while the cache is cleared and is dismissed once the size reads
        // 0.00MB.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> "0.00MB".equals(text(a, R.id.tvSize)));
        assertFalse(f.exists());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logsOutBackToHomeAsGuest() {
        View me = me("13950000032");
        // Saved before logging out, to check afterwards that the backend no longer accepts this
        // token.
        String uid = KBJPApplication.userId, token = KBJPApplication.token;
        me.findViewById(R.id.ivSetting).performClick();
        SettingActivity a = next(SettingActivity.class);
        a.findViewById(R.id.btnLogout).performClick();
        waitUntil(a::isFinishing);
        MainActivity main = (MainActivity) me.getContext();
        assertTrue(main.findViewById(R.id.ivHome).isSelected());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("4").isHidden());
        assertFalse(KBJPApplication.isLogin);
        // The default "x" would come back for a missing key. "" means the token key is still
        // stored but emptied.
        assertEquals("", SharePreUtil.getData(a, "token", "x"));
        // The old session's token is refused with 401.
        assertEquals("401", call("userInfo", "{}", uid, token).get("code").getAsString());
    }
}
