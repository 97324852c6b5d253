package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import top.jplayer.kbjp.me.activity.AboutUsActivity;
import top.jplayer.kbjp.me.activity.AliNumActivity;
import top.jplayer.kbjp.me.activity.ApplyInfoActivity;
import top.jplayer.kbjp.me.activity.ApplyListActivity;
import top.jplayer.kbjp.me.activity.BankNumActivity;
import top.jplayer.kbjp.me.activity.BindInvActivity;
import top.jplayer.kbjp.me.activity.DirectActivity;
import top.jplayer.kbjp.me.activity.SettingActivity;
import top.jplayer.kbjp.me.activity.SharePicActivity;
import top.jplayer.kbjp.me.activity.ToApplyActivity;
import top.jplayer.kbjp.me.activity.TuiGuangActivity;

/**
 * Flows behind the me tab's money tools. Each test uses its own phone numbers, so the users it
 * creates on the shared backend don't collide with other tests.
 */
public class MeMoneyJobsTest extends TestSupport {
    /**
     * Withdrawal account bodies for addApplyInfo. Type "2" is the Alipay account and type "1" the
     * bank card, the same codes toApply takes.
     */
    private static final String ALI = "{\"applyName\":\"张三\",\"applyNum\":\"zs@alipay.example\",\"type\":\"2\"}";
    private static final String BANK = "{\"applyName\":\"张三\",\"applyNum\":\"6222000011112222\",\"applyExtra\":\"工商银行\",\"type\":\"1\"}";
    /**
     * Suffix for filler users' phones. The first filler user is 13950991000. Numbers stay 11
     * digits until filler reaches 9000, when 1000 + filler gets a fifth digit.
     */
    private static int filler;

    /** Signs in, starts the app and opens the me tab: answers the tab's view. */
    static View me(String phone) {
        signIn(phone);
        MainActivity main = launch();
        main.findViewById(R.id.llMe).performClick();
        Fragment[] me = new Fragment[1];
        // Tag "4" is the me tab. Waiting for tvInv to fill ensures the user info has loaded,
        // because callers read the invite code from it.
        waitUntil(() -> (me[0] = main.getSupportFragmentManager().findFragmentByTag("4")) != null && me[0].getView() != null
                && ((TextView) me[0].getView().findViewById(R.id.tvInv)).getText().length() > 0);
        return me[0].getView();
    }

    /**
     * Position 0 opens 推广赚钱, 4 opens the about page and 6 the posters. The grid must already be
     * laid out, or findViewHolderForAdapterPosition answers null and the click throws.
     */
    static void tool(View me, int pos) {
        ((RecyclerView) me.findViewById(R.id.recyclerViewGird)).findViewHolderForAdapterPosition(pos).itemView.performClick();
    }


    /**
     * Only the most recent toast is kept, so assert right after the action that shows it.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Calls the backend with the app's session; answers the data. */
    static JsonObject app(String endpoint, String json) {
        // Uses the session the app stored at sign-in, so it acts as the user who is signed into
        // the app.
        return call(endpoint, json, KBJPApplication.userId, KBJPApplication.token).getAsJsonObject("data");
    }

    private static JsonObject api(JsonObject u, String endpoint, String json) {
        return call(endpoint, json, u.get("userId").getAsString(), u.get("token").getAsString());
    }

    /** Registers the phone, invited by the code (or none). */
    private static JsonObject user(String phone, String inv) {
        // register needs the code that smsCode just issued. An empty inv means the user has no
        // inviter.
        call("smsCode", "{\"phone\":\"" + phone + "\"}", null, null);
        return call("register", "{\"phone\":\"" + phone + "\",\"password\":\"123456\",\"code\":\"" + server.lastSmsCode(phone)
                + "\",\"regInvCode\":\"" + inv + "\"}", null, null).getAsJsonObject("data");
    }

    private static String inv(JsonObject u) {
        return u.get("invCode").getAsString();
    }

    /** Joins 3-person group buys (new users fill each round) until u loses one: the refund 49.90 is then the balance. */
    private static JsonObject fund(JsonObject u) {
        // amount is in cents. It stays 0 until u loses a round, and then the refund makes it 4990.
        while (api(u, "applyList", "{}").getAsJsonObject("data").get("amount").getAsInt() == 0) {
            join(u);
            while (api(u, "meGroupInfo", "{}").getAsJsonObject("data").get("countIng").getAsInt() > 0) {
                // Filler users join without an inviter until no round of u's is still running, so
                // every round u joins gets settled.
                join(user("1395099" + (1000 + filler++), ""));
            }
        }
        return u;
    }

    private static void join(JsonObject u) {
        String aid = api(u, "addressCU", "{\"name\":\"张三\",\"phone\":\"13900000000\",\"detail\":\"一号路\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("aid").getAsString();
        // orderCreate type "2" is a group buy of product 2001. markPaid settles the payment
        // without the cashier.
        server.markPaid(api(u, "orderCreate", "{\"type\":\"2\",\"spuId\":\"2001\",\"aid\":\"" + aid + "\"}")
                .getAsJsonObject("data").get("payId").getAsString());
    }

    /** Inviter p1 -> me p2 -> direct p3 -> indirect p4; opens 推广赚钱 as p2. */
    private static TuiGuangActivity team(String p) {
        // Phones are p + "1" to "4". The app names a user 用户 plus the last four digits, so p2 =
        // 13950001902 shows as 用户1902.
        JsonObject inviter = user(p + "1", "");
        JsonObject direct = user(p + "3", inv(user(p + "2", inv(inviter))));
        user(p + "4", inv(direct));
        return tuiGuang(p + "2");
    }

    private static TuiGuangActivity tuiGuang(String phone) {
        tool(me(phone), 0);
        TuiGuangActivity a = next(TuiGuangActivity.class);
        // tvPName fills only once the level info has arrived, so the other fields are ready too.
        waitUntil(() -> text(a, R.id.tvPName).length() > 0);
        return a;
    }

    @Test
    public void showsAboutUsAndCopiesContacts() {
        tool(me("13950000017"), 4);
        AboutUsActivity a = next(AboutUsActivity.class);
        waitUntil(() -> text(a, R.id.tvEmail).length() > 0);
        assertEquals("400-000-0000", text(a, R.id.tvPhone));
        assertEquals("KBJP 是一个拼团购物平台。", text(a, R.id.tvHtml).trim());
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        a.findViewById(R.id.tvEmail).performClick();
        assertEquals("邮箱已复制", toast());
        assertEquals("service@kbjp.example", clip.getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.tvPhone).performClick();
        assertEquals("客服电话已复制", toast());
        assertEquals("400-000-0000", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void postersCarryTheInviteQrCodeAndSave() throws Exception {
        // a phone with its external storage mounted (else PathUtils answers "" and the poster goes to /KBCache)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        View me = me("13950000018");
        tool(me, 6);
        SharePicActivity a = next(SharePicActivity.class);
        ViewPager posters = a.findViewById(R.id.viewPager);
        for (int i = 0; i < 3; i++) {
            // The three posters come from the kbjp.oss.url base as pic1.png to pic3.png, in page
            // order.
            waitForPicture(posters.getChildAt(i).findViewById(R.id.ivTipSrc), System.getProperty("kbjp.oss.url") + "pic" + (i + 1) + ".png");
        }
        ImageView code = a.findViewById(R.id.ivCode);
        waitUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // tvInv reads "邀请码：" plus the code. Those four prefix characters are cut off. PURE_BARCODE
        // works because the bitmap holds only the code.
        assertEquals("http://apk-download.example/invite?invNum=" + ((TextView) me.findViewById(R.id.tvInv)).getText().toString().substring(4), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))), Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
        a.findViewById(R.id.tvSave).performClick();
        assertEquals("图片已保存", toast());
        // Exactly one poster file is written, inside KBCache under the external cache dir.
        assertEquals(1, new File(a.getExternalCacheDir(), "KBCache").list().length);
    }

    @Test
    public void showsPromotionLevelAndTeam() {
        TuiGuangActivity a = team("1395000190");
        assertEquals("用户1902", text(a, R.id.tvName));
        assertEquals("我的上级：用户1901", text(a, R.id.tvPName));
        assertEquals("1人\n直推团队", text(a, R.id.tvDirectNum));
        assertEquals("1人\n间推团队", text(a, R.id.tvIndirectNum));
        assertEquals("¥0", text(a, R.id.tvAmount));
        assertEquals(R.drawable.group_lv1, shadowOf(((ImageView) a.findViewById(R.id.ivLevel)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void teamCountsWaitForTheLevelInfo() {
        View me = me("13950000191");
        TuiGuangActivity a;
        synchronized (server) { // the backend answers no request meanwhile
            tool(me, 0);
            a = next(TuiGuangActivity.class);
            a.findViewById(R.id.tvDirectNum).performClick();
            a.findViewById(R.id.tvIndirectNum).performClick();
        }
        waitUntil(() -> text(a, R.id.tvPName).length() > 0);
    }

    @Test
    public void listsDirectAndIndirectTeam() {
        // Tapping the indirect count opens DirectActivity. Page 0 lists p3, who has p4 under them,
        // and page 1 lists p4.
        team("1395000200").findViewById(R.id.tvIndirectNum).performClick();
        DirectActivity a = next(DirectActivity.class);
        assertEquals("2", text(a, R.id.tvDirectNum));
        ViewPager vp = a.findViewById(R.id.viewPager);
        assertEquals("用户2003 1人 0单", row(vp, 0));
        vp.setCurrentItem(1);
        assertEquals("用户2004 0人 0单", row(vp, 1));
    }

    /** Name, team size and orders of the first row on the page. */
    private static String row(ViewPager vp, int page) {
        RecyclerView rv = vp.getChildAt(page).findViewById(R.id.recyclerView);
        // Waits for both the data and a laid-out child. Before layout, getChildAt(0) answers null.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        View r = rv.getChildAt(0);
        return ((TextView) r.findViewById(R.id.tvName)).getText() + " " + ((TextView) r.findViewById(R.id.tvNum)).getText() + " "
                + ((TextView) r.findViewById(R.id.tvOrderNum)).getText();
    }

    /** The user's balance history as the backend holds it. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> amountLog(JsonObject u) {
        // Reads the server's private users map, keyed by userId. The returned list is the server's
        // own, so adding to it changes what the backend answers.
        return (List<Map<String, Object>>) field(((Map<?, ?>) field(server, "users")).get(u.get("userId").getAsString()), "amountLog");
    }

    @Test
    public void showsBalanceHistory() {
        List<Map<String, Object>> log = amountLog(fund(user("13950000021", "")));
        synchronized (server) { // a fractional fee, as the server's sample data has
            Map<String, Object> fee = new LinkedHashMap<>(log.get(0));
            // Fees are in cents. 250.5 shows as "+ ¥2.51", because 2.505 rounds up. 4990 shows as
            // "49.9", with the trailing zero dropped.
            fee.put("payFee", 250.5);
            log.add(fee);
        }
        tuiGuang("13950000021").findViewById(R.id.tvLookMore).performClick();
        ApplyListActivity a = next(ApplyListActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // One row per log entry, including the entry added above.
        waitUntil(() -> rv.getChildCount() == log.size());
        assertEquals("49.9", text(a, R.id.tvAmount));
        assertEquals("未拼中退款", ((TextView) rv.getChildAt(0).findViewById(R.id.tvTitle)).getText());
        assertEquals("+ ¥49.9", ((TextView) rv.getChildAt(0).findViewById(R.id.tvAmount)).getText());
        assertEquals("+ ¥2.51", ((TextView) rv.getChildAt(log.size() - 1).findViewById(R.id.tvAmount)).getText());
    }

    @Test
    public void returningFromAWithdrawalShowsEachEntryOnce() {
        JsonObject u = fund(user("13950000121", ""));
        api(u, "addApplyInfo", ALI);
        // Each withdrawal of 100 cents adds one log entry. 12 entries need two pages of 10.
        // Starting from 4990, at most 1200 is spent.
        while (amountLog(u).size() < 12) {
            api(u, "toApply", "{\"type\":\"2\",\"amount\":\"100\"}");
        }
        tuiGuang("13950000121").findViewById(R.id.tvLookMore).performClick();
        ApplyListActivity a = next(ApplyListActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        long settled = System.currentTimeMillis() + 500; // both first-page loads (create, resume) are in
        waitUntil(() -> System.currentTimeMillis() > settled && rv.getAdapter().getItemCount() == 10);
        // true means a second-page load began. 10 + 2 rows follow.
        assertTrue(((SmartRefreshLayout) a.findViewById(R.id.smartRefreshLayout)).performLoadMore());
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        a.findViewById(R.id.tvToApply).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvApplyAli).performClick();
        next(ToApplyActivity.class).finish();
        // Pausing and resuming reloads the first page. That page must replace the 12 rows rather
        // than be added to them, which leaves exactly 10.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        waitUntil(() -> rv.getAdapter().getItemCount() != 12);
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    @Test
    public void withdrawsToAlipay() {
        // fund leaves 4990 cents, shown as ¥49.9. Withdrawing "20" yuan takes 2000 cents, so 2990
        // remain. The newest log entry comes first.
        api(fund(user("13950000022", "")), "addApplyInfo", ALI);
        tuiGuang("13950000022").findViewById(R.id.tvToApply).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvApplyAli).performClick();
        ToApplyActivity a = next(ToApplyActivity.class);
        waitUntil(() -> text(a, R.id.tvTip1).length() > 0);
        assertEquals("可提现金额¥49.9", text(a, R.id.tvTip1));
        assertEquals("支付宝（zs@alipay.example）", text(a, R.id.tvAliNum));
        ((TextView) a.findViewById(R.id.tvAmount)).setText("20");
        a.findViewById(R.id.tvSure).performClick();
        waitUntil(a::isFinishing);
        JsonObject log = app("applyList", "{}");
        assertEquals(2990, log.get("amount").getAsInt());
        assertEquals("提现到支付宝 -2000", log.getAsJsonArray("list").get(0).getAsJsonObject().get("remark").getAsString() + " "
                + log.getAsJsonArray("list").get(0).getAsJsonObject().get("payFee").getAsInt());
    }

    @Test
    public void refusesBlankAmountMissingAccountAndOverdraft() {
        // This user was never funded, so the balance is 0 and the amount check below must fail.
        tuiGuang("13950000122").findViewById(R.id.tvLookMore).performClick();
        next(ApplyListActivity.class).findViewById(R.id.tvToApply).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvApplyBank).performClick();
        ToApplyActivity a = next(ToApplyActivity.class);
        a.findViewById(R.id.tvSure).performClick();
        waitUntil(() -> "请输入提现金额".equals(toast()));
        TextView amount = a.findViewById(R.id.tvAmount);
        // The amount field takes whole yuan only. The period is dropped, so "5", ".", "5" yields
        // "55".
        for (int key : new int[]{KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            amount.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("55", amount.getText().toString());
        a.findViewById(R.id.tvSure).performClick();
        waitUntil(() -> "请先设置提现账号".equals(toast()));
        app("addApplyInfo", BANK);
        a.findViewById(R.id.tvSure).performClick();
        // With an account set, only the balance check is left, and 55 exceeds 0.
        waitUntil(() -> "可提现余额不足".equals(toast()));
    }

    private static ApplyInfoActivity applyInfo(String phone) {
        me(phone).findViewById(R.id.ivSetting).performClick();
        next(SettingActivity.class).findViewById(R.id.llApplyBank).performClick();
        return next(ApplyInfoActivity.class);
    }

    @Test
    public void showsWithdrawalAccounts() {
        JsonObject u = user("13950000023", "");
        api(u, "addApplyInfo", ALI);
        api(u, "addApplyInfo", BANK);
        ApplyInfoActivity a = applyInfo("13950000023");
        // tvAli shows the Alipay applyNum. Waiting on it means the account info has loaded.
        waitUntil(() -> text(a, R.id.tvAli).equals("zs@alipay.example"));
        assertEquals("6222000011112222", text(a, R.id.tvBank));
    }

    @Test
    public void setsAlipayAccount() {
        applyInfo("13950000024").findViewById(R.id.llAli).performClick();
        AliNumActivity a = next(AliNumActivity.class);
        ((TextView) a.findViewById(R.id.tvAliName)).setText("李四");
        ((TextView) a.findViewById(R.id.tvAli)).setText("ls@alipay.example");
        a.findViewById(R.id.tvSave).performClick();
        waitUntil(a::isFinishing);
        JsonObject ali = app("meApplyInfo", "{}").getAsJsonObject("ali");
        assertEquals("李四 ls@alipay.example", ali.get("applyName").getAsString() + " " + ali.get("applyNum").getAsString());
    }

    @Test
    public void aliNumToastsBlankFields() {
        applyInfo("13950000124").findViewById(R.id.llAli).performClick();
        AliNumActivity a = next(AliNumActivity.class);
        a.findViewById(R.id.tvSave).performClick();
        // These checks run before any request, so the toast is already there right after the
        // click.
        assertEquals("请输入姓名", toast());
        ((TextView) a.findViewById(R.id.tvAliName)).setText("李四");
        a.findViewById(R.id.tvSave).performClick();
        assertEquals("请输入账号", toast());
    }

    @Test
    public void setsBankCard() {
        applyInfo("13950000025").findViewById(R.id.llBank).performClick();
        BankNumActivity a = next(BankNumActivity.class);
        ((TextView) a.findViewById(R.id.tvName)).setText("王五");
        ((TextView) a.findViewById(R.id.tvBank)).setText("6222000033334444");
        ((TextView) a.findViewById(R.id.tvBankName)).setText("建设银行");
        a.findViewById(R.id.tvSave).performClick();
        waitUntil(a::isFinishing);
        JsonObject bank = app("meApplyInfo", "{}").getAsJsonObject("bank");
        assertEquals("王五 6222000033334444 建设银行", bank.get("applyName").getAsString() + " " + bank.get("applyNum").getAsString()
                + " " + bank.get("applyExtra").getAsString());
    }

    @Test
    public void bankNumToastsBlankFields() {
        applyInfo("13950000125").findViewById(R.id.llBank).performClick();
        BankNumActivity a = next(BankNumActivity.class);
        a.findViewById(R.id.tvSave).performClick();
        assertEquals("请输入姓名", toast());
        ((TextView) a.findViewById(R.id.tvName)).setText("王五");
        a.findViewById(R.id.tvSave).performClick();
        assertEquals("请输入账号", toast());
        ((TextView) a.findViewById(R.id.tvBank)).setText("6222000033334444");
        a.findViewById(R.id.tvSave).performClick();
        assertEquals("请输入银行名称", toast());
    }

    @Test
    public void bindsInviter() {
        JsonObject top = user("13950002601", "");
        me("13950002602").findViewById(R.id.tvBindInv).performClick();
        BindInvActivity a = next(BindInvActivity.class);
        ((TextView) a.findViewById(R.id.edInvCode)).setText(inv(top));
        a.findViewById(R.id.tvSave).performClick();
        waitUntil(a::isFinishing);
        assertEquals("操作成功", toast());
        // pnickName is the bound inviter's display name: 用户 plus the last four digits of
        // 13950002601.
        assertEquals("用户2601", app("groupLevelInfo", "{}").get("pnickName").getAsString());
    }

    @Test
    public void refusesUnknownCodeAndSecondInviter() {
        JsonObject top = user("13950002611", "");
        // This user already has an inviter from registration, so a second binding is refused.
        user("13950002612", inv(top));
        me("13950002612").findViewById(R.id.tvBindInv).performClick();
        BindInvActivity a = next(BindInvActivity.class);
        ((TextView) a.findViewById(R.id.edInvCode)).setText("NOSUCH");
        a.findViewById(R.id.tvSave).performClick();
        waitUntil(() -> "邀请码不存在".equals(toast()));
        ((TextView) a.findViewById(R.id.edInvCode)).setText(inv(top));
        a.findViewById(R.id.tvSave).performClick();
        waitUntil(() -> "已经绑定过邀请人".equals(toast()));
    }
}
