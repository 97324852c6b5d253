package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.jplayer.kbjp.me.activity.MeGroupListActivity;
import top.jplayer.kbjp.me.activity.OrderInfoActivity;
import top.jplayer.kbjp.me.activity.OrderListActivity;
import top.jplayer.kbjp.shop.activity.PaymentActivity;

/**
 * Order and group-buy screens of the me tab, checked against the backend's order states.
 */
public class MeOrderJobsTest extends TestSupport {
    /**
     * Answers {userId, token}, which is the order api reads.
     */
    static String[] user(String phone) {
        JsonObject u = signIn(phone);
        return new String[]{u.get("userId").getAsString(), u.get("token").getAsString()};
    }

    static JsonObject api(String[] u, String endpoint, String json) {
        return call(endpoint, json, u[0], u[1]);
    }

    /** Places an order (type "1" goods spuId, "2" group productId) and answers its orderId. */
    static String order(String[] u, String type, String spu) {
        String aid = api(u, "addressCU", "{\"name\":\"张三\",\"phone\":\"13900000000\",\"province\":\"北京市\",\"detail\":\"一号路\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("aid").getAsString();
        api(u, "orderCreate", "{\"type\":\"" + type + "\",\"spuId\":\"" + spu + "\",\"aid\":\"" + aid + "\"}");
        // Relies on myOrderList with an empty orderType listing every order, newest first.
        return orders(u, "").get(0).getAsJsonObject().get("orderId").getAsString();
    }

    static com.google.gson.JsonArray orders(String[] u, String type) {
        return api(u, "myOrderList", "{\"orderType\":\"" + type + "\"}").getAsJsonArray("data");
    }

    /**
     * meGroupList type "1" counts won rounds and "-1" counts rounds still running.
     */
    static int groups(String[] u, String type) {
        return api(u, "meGroupList", "{\"type\":\"" + type + "\"}").getAsJsonArray("data").size();
    }

    /** Buys into the 3-person group until the user has won a round and none is running; answers the won order. */
    static String wonOrder(String[] u) {
        while (groups(u, "1") == 0 || groups(u, "-1") > 0) {
            server.markPaid(order(u, "2", "2001"));
        }
        // Takes the first won order, which is the newest one.
        return orders(u, "1").get(0).getAsJsonObject().get("orderId").getAsString();
    }

    /** Launches the app, opens the me tab and answers its view. */
    static View me() {
        MainActivity m = launch();
        m.findViewById(R.id.llMe).performClick();
        Fragment[] f = new Fragment[1];
        // Unlike the money tests, this waits only for the view. Callers wait for the fields they
        // read.
        waitUntil(() -> (f[0] = m.getSupportFragmentManager().findFragmentByTag("4")) != null && f[0].getView() != null);
        return f[0].getView();
    }



    /** The list of the shown pager page. */
    private static RecyclerView list(Activity a) {
        ViewPager vp = a.findViewById(R.id.viewPager);
        Fragment f = ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem());
        waitUntil(() -> f.getView() != null);
        return f.getView().findViewById(R.id.recyclerView);
    }

    static View row(RecyclerView rv, int i) {
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i);
        // Lays the list out at 1080 px wide and up to 5000 px tall so rows get view holders.
        // Without layout, findViewHolderForAdapterPosition answers null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private static OrderListActivity orderList(View m, int button) {
        m.findViewById(button).performClick();
        return next(OrderListActivity.class);
    }

    @Test
    public void showsProfileSummary() {
        String[] u = user("13940000001");
        server.markPaid(order(u, "2", "2003"));
        View m = me();
        waitUntil(() -> text(m, R.id.tvIng).startsWith("1单") && text(m, R.id.tvInv).length() > 0);
        String inv = api(u, "userInfo", "{}").getAsJsonObject("data").get("invCode").getAsString();
        assertEquals("邀请码：" + inv, text(m, R.id.tvInv));
        assertEquals("用户0001", text(m, R.id.tvName));
        // Figures for a fresh user with one unpaid-for round running and none won.
        assertEquals("0\n积分", text(m, R.id.tvJiFen));
        assertEquals("Lv1\n等级", text(m, R.id.tvLevel));
        assertEquals("0+0\n活跃度", text(m, R.id.tvDongLi));
        assertEquals("0\n经验值", text(m, R.id.tvExp));
        assertEquals("0单\n拼中记录", text(m, R.id.tvZhongJiang));
        assertEquals("1单\n拼购中", text(m, R.id.tvIng));
    }

    @Test
    public void showsGroupBuyRecords() {
        String[] u = user("13940000002");
        wonOrder(u);
        View m = me();
        waitUntil(() -> text(m, R.id.tvZhongJiang).startsWith("1单"));
        m.findViewById(R.id.tvZhongJiang).performClick();
        MeGroupListActivity a = next(MeGroupListActivity.class);
        View r = row(list(a), 0);
        assertEquals("五常有机大米 3人团", text(r, R.id.tvTitle));
        assertTrue(text(r, R.id.tvNum).startsWith("参团期数："));
        assertEquals(View.VISIBLE, r.findViewById(R.id.tvStatus).getVisibility());
    }

    @Test
    public void showsOrdersByStatus() {
        String[] u = user("13940000003");
        // One unpaid order (1001) and one paid order (1002). The tvOrder0 tab lists only unpaid
        // orders, so only 1001 appears.
        order(u, "1", "1001");
        server.markPaid(order(u, "1", "1002"));
        OrderListActivity a = orderList(me(), R.id.tvOrder0);
        RecyclerView rv = list(a);
        View r = row(rv, 0);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("五常有机大米5kg", text(r, R.id.tvTitle));
        assertEquals("待付款", text(r, R.id.tvStatusStr));
        assertEquals("普通订单", text(r, R.id.tvTip));
        assertEquals(View.VISIBLE, r.findViewById(R.id.tvPayOrder).getVisibility());
    }

    @Test
    public void showsOrderDetail() {
        String[] u = user("13940000004");
        String id = order(u, "1", "1001");
        OrderListActivity a = orderList(me(), R.id.tvAllOrder);
        row(list(a), 0).performClick();
        OrderInfoActivity info = next(OrderInfoActivity.class);
        waitUntil(() -> text(info, R.id.tvStatusStr).length() > 0);
        assertEquals("待付款", text(info, R.id.tvStatusStr));
        // Name and phone are joined by three spaces.
        assertEquals("张三   13900000000", text(info, R.id.tvName));
        assertEquals("五常有机大米5kg", text(info, R.id.tvGoodsTitle));
        // The detail page shows ¥59.9, while the cashier shows two decimals (¥59.90).
        assertEquals("¥59.9", text(info, R.id.tvPayPrice));
        info.findViewById(R.id.tvOrderId).performClick();
        ClipboardManager cm = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void cancelsAnUnpaidOrder() {
        String[] u = user("13940000005");
        order(u, "1", "1001");
        OrderListActivity a = orderList(me(), R.id.tvOrder0);
        RecyclerView rv = list(a);
        row(rv, 0).findViewById(R.id.tvCancelOrder).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        // Status "-1" marks a cancelled order. It is still listed among all orders.
        assertEquals("-1", orders(u, "").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void paysAnUnpaidOrderAtTheCashier() {
        String[] u = user("13940000006");
        order(u, "1", "1001");
        OrderListActivity a = orderList(me(), R.id.tvOrder0);
        row(list(a), 0).findViewById(R.id.tvPayOrder).performClick();
        PaymentActivity pay = next(PaymentActivity.class);
        waitUntil(() -> text(pay, R.id.tv_price).length() > 0);
        assertEquals("¥59.90", text(pay, R.id.tv_price));
        // Opening the cashier alone leaves the order at status "0", unpaid.
        assertEquals("0", orders(u, "").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void confirmsReceipt() {
        String[] u = user("13940000007");
        String id = order(u, "1", "1001");
        server.markPaid(id);
        server.markShipped(id);
        // The tvOrder2 tab lists shipped orders. Confirming receipt moves the order to status "3"
        // and off that tab.
        OrderListActivity a = orderList(me(), R.id.tvOrder2);
        RecyclerView rv = list(a);
        row(rv, 0).findViewById(R.id.tvSureOrder).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals("3", orders(u, "").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void buysBackAWonOrdersCoupon() {
        String[] u = user("13940000008");
        String id = wonOrder(u);
        int amount = api(u, "userInfo", "{}").getAsJsonObject("data").get("userAmount").getAsInt();
        OrderListActivity a = orderList(me(), R.id.tvOrder1);
        row(list(a), 0).findViewById(R.id.tvBackCoupon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        waitUntil(() -> api(u, "orderInfo", "{\"orderId\":\"" + id + "\"}").getAsJsonObject("data").get("backCoupon").getAsInt() == 1);
        // Buying back the coupon sets backCoupon to 1 and adds 500 to userAmount.
        assertEquals(amount + 500, api(u, "userInfo", "{}").getAsJsonObject("data").get("userAmount").getAsInt());
    }

    @Test
    public void orderList_refusesBuyBackOfAnUnwonOrder() {
        String[] u = user("13940000009");
        // Unpaid group order 2002 has not won, so buying back its coupon is refused.
        order(u, "2", "2002");
        OrderListActivity a = orderList(me(), R.id.tvOrder0);
        row(list(a), 0).findViewById(R.id.tvBackCoupon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSure).performClick();
        waitUntil(() -> "拼中的订单才能回购".equals(ShadowToast.getTextOfLatestToast()));
    }
}
