package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.jplayer.kbjp.shop.activity.AllShopListActivity;
import top.jplayer.kbjp.shop.activity.CreateGoodsOrderActivity;
import top.jplayer.kbjp.shop.activity.CreateGroupOrderActivity;
import top.jplayer.kbjp.shop.activity.GoodsInfoActivity;
import top.jplayer.kbjp.shop.activity.GroupGoodsInfoActivity;
import top.jplayer.kbjp.shop.activity.GroupUserInfoActivity;
import top.jplayer.kbjp.shop.activity.GroupUserInfoLastActivity;
import top.jplayer.kbjp.shop.activity.PaymentActivity;
import top.jplayer.kbjp.shop.activity.PingTuanActivity;

/**
 * A 2000dp-tall screen, so the rows the tests read are laid out. findViewHolderForAdapterPosition
 * answers null for rows that are not bound.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class ShopJobsTest extends TestSupport {
    /**
     * Waits for a shown list holding exactly count items, so the test does not read a list that is
     * still loading. When several lists match, the first one found is used.
     */
    private static RecyclerView list(View root, int count) {
        waitUntil(() -> {
            RecyclerView rv = root.findViewById(R.id.recyclerView);
            return rv != null && rv.isShown() && rv.getAdapter() != null && rv.getAdapter().getItemCount() == count;
        });
        return root.findViewById(R.id.recyclerView);
    }

    private static View row(RecyclerView rv, int pos) {
        waitUntil(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }



    /** Signs the phone in (the app's saved session) with one address; answers uid, token, aid. */
    private static String[] user(String phone) {
        JsonObject u = signIn(phone);
        String uid = u.get("userId").getAsString(), token = u.get("token").getAsString();
        // The new address is the first entry in the returned data.
        JsonObject a = call("addressCU", "{\"name\":\"张三\",\"phone\":\"13900000000\",\"detail\":\"幸福路1号\"}", uid, token)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        return new String[]{uid, token, a.get("aid").getAsString()};
    }

    /** Another user's paid group order for the product. */
    private static void join(String phone, String productId) {
        String[] u = user(phone);
        server.markPaid(call("orderCreate", "{\"type\":\"2\",\"aid\":\"" + u[2] + "\",\"spuId\":\"" + productId + "\"}", u[0], u[1])
                .getAsJsonObject("data").get("payId").getAsString());
    }

    /** The signed-in user's latest order on the backend. */
    private static JsonObject lastOrder() {
        return call("myOrderList", "{}", KBJPApplication.userId, KBJPApplication.token).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** The view of the pager's i-th tab page. */
    private static View page(FragmentActivity a, int i) {
        Fragment[] f = new Fragment[1];
        waitUntil(() -> (f[0] = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i)) != null
                && f[0].getView() != null);
        return f[0].getView();
    }

    private static View tab(MainActivity main, int id, String tag) {
        main.findViewById(id).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Home -> the first goods item's detail. */
    private static GoodsInfoActivity goodsInfo() {
        MainActivity main = launch();
        // The home list has 7 items, and row 1 is the first goods item.
        row(list(main.findViewById(R.id.flFragment), 7), 1).performClick();
        GoodsInfoActivity a = next(GoodsInfoActivity.class);
        list(a.getWindow().getDecorView(), 2);
        return a;
    }

    /** Home grid 拼团专区 -> the first tab's i-th product. */
    private static GroupGoodsInfoActivity groupInfo(int i) {
        MainActivity main = launch();
        row(main.findViewById(R.id.recyclerViewGird), 1).performClick();
        // Grid row 1 is 拼团专区. Its first tab lists 3 products.
        row(list(page(next(PingTuanActivity.class), 0), 3), i).performClick();
        GroupGoodsInfoActivity a = next(GroupGoodsInfoActivity.class);
        list(a.getWindow().getDecorView(), 2);
        return a;
    }

    /** Buys up to the cashier: goods detail, 2 pieces in the spec dialog, the order with the first address. */
    private static PaymentActivity buy(String phone) {
        user(phone);
        goodsInfo().findViewById(R.id.llToGroup).performClick();
        Dialog spec = ShadowDialog.getLatestDialog();
        // The total below, ¥119.8, is 2 × the ¥59.9 unit price.
        spec.findViewById(R.id.tvDel).performClick();
        spec.findViewById(R.id.tvAdd).performClick();
        spec.findViewById(R.id.tvSure).performClick();
        CreateGoodsOrderActivity o = next(CreateGoodsOrderActivity.class);
        waitUntil(() -> text(o, R.id.tvName).startsWith("张三") && text(o, R.id.tvPayPrice).length() > 0);
        assertEquals("合计：¥119.8", text(o, R.id.tvPayPrice));
        o.findViewById(R.id.tvCreate).performClick();
        PaymentActivity p = next(PaymentActivity.class);
        waitUntil(() -> text(p, R.id.tv_price).length() > 0);
        return p;
    }

    @Test
    public void browsesTheShopTab() {
        signIn("13920000101");
        View shop = tab(launch(), R.id.llThree, "2");
        // The shop tab is tag "2". It shows 7 list items and 4 categories.
        RecyclerView rv = list(shop, 7);
        assertEquals("五常有机大米5kg", text(row(rv, 1), R.id.tvTitle));
        assertEquals("¥59.9", text(row(rv, 1), R.id.tvPrice));
        RecyclerView cats = shop.findViewById(R.id.recyclerViewGird);
        assertEquals(4, cats.getAdapter().getItemCount());
        assertEquals("食品", text(row(cats, 0), R.id.tvTitle));
    }

    @Test
    public void searchesGoods() {
        signIn("13920000201");
        tab(launch(), R.id.llThree, "2").findViewById(R.id.tvSearch).performClick();
        AllShopListActivity a = next(AllShopListActivity.class);
        // 6 goods unfiltered, 2 for 耳机.
        list(a.getWindow().getDecorView(), 6);
        EditText search = a.findViewById(R.id.tvSearch);
        search.setText("耳机");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = list(a.getWindow().getDecorView(), 2);
        assertEquals("蓝牙耳机", text(row(rv, 0), R.id.tvTitle));
        SmartRefreshLayout refresh = a.findViewById(R.id.smartRefreshLayout);
        // performLoadMore answers true only when a load starts, so the wait below ends once page 2
        // has been handled.
        assertTrue(refresh.performLoadMore());
        waitUntil(refresh::performLoadMore); // free again once page 2 (empty) was appended
        // Page 2 added nothing.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void showsGoodsDetail() {
        GoodsInfoActivity a = goodsInfo();
        View header = row(a.findViewById(R.id.recyclerView), 0);
        assertEquals("五常有机大米5kg", text(header, R.id.tvTitle));
        assertEquals("¥59.9", text(header, R.id.tvPrice));
        assertTrue(text(header, R.id.tvSale).startsWith("已售"));
        assertEquals("60", text(header, R.id.tvIntegral));
        // A product not yet collected reads 收藏.
        assertEquals("收藏", text(a.getWindow().getDecorView(), R.id.tvShare));
    }

    @Test
    public void detailButtonsWaitForTheDetail() {
        GoodsInfoActivity goods;
        GroupGoodsInfoActivity group;
        // While the backend is blocked, the favourite and last-round buttons must do nothing:
        // after the detail loads, tvShare still reads 收藏 and no activity was started.
        synchronized (server) { // the backend answers no request meanwhile
            GoodsInfoActivity.start("1001");
            goods = next(GoodsInfoActivity.class);
            GroupGoodsInfoActivity.start("2001");
            group = next(GroupGoodsInfoActivity.class);
            for (FragmentActivity a : new FragmentActivity[]{goods, group}) {
                a.findViewById(R.id.tvLast).performClick();
                a.findViewById(R.id.tvShare).performClick();
            }
        }
        list(goods.getWindow().getDecorView(), 2);
        list(group.getWindow().getDecorView(), 2);
        assertEquals("收藏", text(goods, R.id.tvShare));
        assertEquals("收藏", text(group, R.id.tvShare));
        assertNull(shadowOf(goods.getApplication()).getNextStartedActivity());
    }

    @Test
    public void collectsAndUncollectsAProduct() {
        String[] u = user("13920000401");
        TextView share = goodsInfo().findViewById(R.id.tvShare);
        // The label flips at once, and the backend's collect list follows.
        share.performClick();
        assertEquals("已收藏", share.getText().toString());
        waitUntil(() -> call("collectList", "{}", u[0], u[1]).getAsJsonArray("data").size() == 1);
        share.performClick();
        assertEquals("收藏", share.getText().toString());
        waitUntil(() -> call("collectList", "{}", u[0], u[1]).getAsJsonArray("data").size() == 0);
    }

    @Test
    public void buysGoodsAndGoesToTheCashier() {
        PaymentActivity p = buy("13920000501");
        assertEquals("¥119.80", text(p, R.id.tv_price));
        JsonObject order = lastOrder();
        // Two pieces, status "0" (unpaid).
        assertEquals(2, order.get("orderNum").getAsInt());
        assertEquals("0", order.get("status").getAsString());
    }

    @Test
    public void browsesTheGroupBuyZoneByType() {
        MainActivity main = launch();
        row(main.findViewById(R.id.recyclerViewGird), 1).performClick();
        PingTuanActivity a = next(PingTuanActivity.class);
        ViewGroup tabs = a.findViewById(R.id.tabLayout);
        // Two type tabs, each a direct child of the tab layout.
        waitUntil(() -> tabs.getChildCount() == 2);
        assertEquals("家居数码", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("五常有机大米 3人团", text(row(list(page(a, 0), 3), 0), R.id.tvTitle));
        tabs.getChildAt(1).performClick();
        assertEquals("蓝牙耳机 4人团", text(row(list(page(a, 1), 2), 0), R.id.tvTitle));
    }

    @Test
    public void showsGroupBuyDetail() {
        View header = row(groupInfo(0).findViewById(R.id.recyclerView), 0);
        assertEquals("3人团", text(header, R.id.tvNumGroup));
        assertEquals("¥49.9", text(header, R.id.tvPrice));
        assertTrue(text(header, R.id.tvTitle).endsWith("五常有机大米 3人团"));
        assertTrue(text(header, R.id.tvLeftUser).startsWith("还差"));
    }

    @Test
    public void showsARoundsParticipantsAndTheLastRoundsResults() {
        int joined = call("groupInfo", "{\"spuId\":\"2001\"}", null, null).getAsJsonObject("data").getAsJsonArray("curUsersList").size();
        // Counting from those already joined, the loop tops the total up to four paid joins. For a
        // 3人团 that fills one round of 3 and leaves 1 in the next, so 还差2人成团 and the current list
        // holds 用户0803.
        for (int i = joined; i <= 3; i++) {
            join("1392000080" + i, "2001");
        }
        signIn("13920000810");
        GroupGoodsInfoActivity a = groupInfo(0);
        View header = row(a.findViewById(R.id.recyclerView), 0);
        assertEquals("还差2人成团", text(header, R.id.tvLeftUser));
        header.findViewById(R.id.view3).performClick();
        GroupUserInfoActivity cur = next(GroupUserInfoActivity.class);
        assertEquals("用户0803", text(row(list(cur.getWindow().getDecorView(), 1), 0), R.id.tvName));
        a.findViewById(R.id.tvLast).performClick();
        RecyclerView last = list(next(GroupUserInfoLastActivity.class).getWindow().getDecorView(), 3);
        int won = 0;
        for (int i = 0; i < 3; i++) {
            ImageView badge = row(last, i).findViewById(R.id.tvStatus);
            won += shadowOf(badge.getDrawable()).getCreatedFromResId() == R.drawable.group_pinzhong ? 1 : 0;
        }
        // Exactly one of the last round's 3 members carries the 拼中 badge.
        assertEquals(1, won);
    }

    @Test
    public void joinsAGroupBuyAndGoesToTheCashier() {
        user("13920000901");
        groupInfo(1).findViewById(R.id.llToGroup).performClick();
        CreateGroupOrderActivity o = next(CreateGroupOrderActivity.class);
        waitUntil(() -> text(o, R.id.tvName).startsWith("张三") && text(o, R.id.tvPayPrice).length() > 0);
        assertEquals("坚果礼盒 5人团", text(o, R.id.tvGoodsTitle));
        o.findViewById(R.id.tvCreate).performClick();
        PaymentActivity p = next(PaymentActivity.class);
        waitUntil(() -> text(p, R.id.tv_price).length() > 0);
        assertEquals("¥59.00", text(p, R.id.tv_price));
        JsonObject order = lastOrder();
        // orderType "2" is a group order; it is still unpaid.
        assertEquals("2", order.get("orderType").getAsString());
        assertEquals("0", order.get("status").getAsString());
    }

    @Test
    public void orderWithoutAnAddressAsksForOne() {
        signIn("13920000902");
        launch();
        GoodsInfoActivity.start("1001");
        GoodsInfoActivity info = next(GoodsInfoActivity.class);
        list(info.getWindow().getDecorView(), 2);
        info.findViewById(R.id.llToGroup).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSure).performClick();
        CreateGoodsOrderActivity goods = next(CreateGoodsOrderActivity.class);
        waitUntil(() -> text(goods, R.id.tvPayPrice).length() > 0);
        goods.findViewById(R.id.tvCreate).performClick();
        waitUntil(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the next wait cannot match the first order's toast.
        ShadowToast.reset();
        GroupGoodsInfoActivity.start("2001");
        GroupGoodsInfoActivity groupInfo = next(GroupGoodsInfoActivity.class);
        list(groupInfo.getWindow().getDecorView(), 2);
        groupInfo.findViewById(R.id.llToGroup).performClick();
        CreateGroupOrderActivity group = next(CreateGroupOrderActivity.class);
        waitUntil(() -> text(group, R.id.tvPayPrice).length() > 0);
        group.findViewById(R.id.tvCreate).performClick();
        waitUntil(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        // The group order additionally starts one PermissionActivity and nothing else.
        assertTrue(shadowOf(group.getApplication()).getNextStartedActivity().getComponent().getClassName().endsWith("PermissionActivity"));
        assertNull(shadowOf(group.getApplication()).getNextStartedActivity());
    }

    @Test
    public void paysWithAlipayAndTheOrderStaysUnpaid() {
        PaymentActivity p = buy("13920001001");
        // the Alipay SDK answers at once here (5000 under Robolectric's clock; it can't reach Alipay anyway)
        p.findViewById(R.id.cbAli).performClick();
        p.findViewById(R.id.tvGo).performClick();
        waitUntil(() -> "订单支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The failed Alipay answer leaves the order unpaid on the backend.
        assertEquals("0", lastOrder().get("status").getAsString());
    }

    @Test
    public void cashierRefusesAnOrderPaidMeanwhile() {
        PaymentActivity p = buy("13920001002");
        // Paid on the backend before tapping pay, so the cashier's check refuses it.
        server.markPaid(p.getIntent().getStringExtra("payId"));
        p.findViewById(R.id.cbAli).performClick();
        p.findViewById(R.id.tvGo).performClick();
        waitUntil(() -> "该订单无需支付".equals(ShadowToast.getTextOfLatestToast()));
    }
}
