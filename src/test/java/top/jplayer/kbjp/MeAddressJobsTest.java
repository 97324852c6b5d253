package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static top.jplayer.kbjp.MeOrderJobsTest.api;
import static top.jplayer.kbjp.MeOrderJobsTest.groups;
import static top.jplayer.kbjp.MeOrderJobsTest.me;
import static top.jplayer.kbjp.MeOrderJobsTest.order;
import static top.jplayer.kbjp.MeOrderJobsTest.row;
import static top.jplayer.kbjp.MeOrderJobsTest.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import top.jplayer.kbjp.me.activity.AddressAddActivity;
import top.jplayer.kbjp.me.activity.AddressListActivity;
import top.jplayer.kbjp.me.activity.CouponListActivity;
import top.jplayer.kbjp.me.activity.MeCollectionActivity;
import top.jplayer.kbjp.me.activity.PondChangeActivity;
import top.jplayer.kbjp.me.activity.ToChangePondActivity;

public class MeAddressJobsTest extends TestSupport {
    /**
     * Every address gets the same phone and region, so only the name tells them apart.
     */
    private static void addr(String[] u, String name) {
        api(u, "addressCU", "{\"name\":\"" + name + "\",\"phone\":\"13900000000\",\"province\":\"北京市\",\"city\":\"北京市\","
                + "\"area\":\"东城区\",\"detail\":\"一号路\"}");
    }

    /** Taps the tool of the me tab's lower grid and follows the screen it opens. */
    private static <T extends Activity> T tool(int pos, Class<T> type) {
        // Grid positions: 1 collections, 2 coupons, 3 pond, 5 addresses.
        row(me().findViewById(R.id.recyclerViewGird), pos).performClick();
        return next(type);
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    private static JsonArray addresses(String[] u) {
        return api(u, "addressList", "{}").getAsJsonArray("data");
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void pickRegion(Activity a) {
        a.findViewById(R.id.llLocal).performClick();
        // Accepts the picker's default region, which here is 北京市 北京市 东城区.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> text(a, R.id.tvLocation).length() > 0);
    }

    private static void saveShows(Activity a, String toast) {
        a.findViewById(R.id.tvSave).performClick();
        // Read without waiting: the checks happen on the tap itself.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsMyAddresses() {
        String[] u = user("13940000101");
        addr(u, "李四");
        addr(u, "王五");
        RecyclerView rv = list(tool(5, AddressListActivity.class));
        // Waiting for row 1 makes sure both addresses are bound before row 0 is checked.
        row(rv, 1);
        View first = row(rv, 0);
        assertEquals("李四", text(first, R.id.tvName));
        assertEquals("13900000000", text(first, R.id.tvPhone));
        assertEquals("一号路", text(first, R.id.tvAddressDetail));
        assertEquals("北京市 北京市 东城区", text(first, R.id.tvAddress));
        // The first address added becomes the default.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.tv_default).getVisibility());
    }

    @Test
    public void createsAnAddress() {
        String[] u = user("13940000102");
        AddressListActivity list = tool(5, AddressListActivity.class);
        list.findViewById(R.id.tvAdd).performClick();
        AddressAddActivity add = next(AddressAddActivity.class);
        type(add, R.id.etName, "赵六");
        type(add, R.id.etMobile, "13911112222");
        pickRegion(add);
        assertEquals("北京市 北京市 东城区", text(add, R.id.tvLocation));
        type(add, R.id.etAddress, "二号路");
        add.findViewById(R.id.tvSave).performClick();
        waitUntil(add::isFinishing);
        View r = row(list(list), 0);
        assertEquals("赵六", text(r, R.id.tvName));
        assertEquals("北京市 北京市 东城区", text(r, R.id.tvAddress));
        JsonObject a = addresses(u).get(0).getAsJsonObject();
        assertEquals("13911112222", a.get("phone").getAsString());
        assertEquals("东城区", a.get("area").getAsString());
    }

    @Test
    public void addressAdd_refusesBlankFields() {
        user("13940000103");
        tool(5, AddressListActivity.class).findViewById(R.id.tvAdd).performClick();
        AddressAddActivity add = next(AddressAddActivity.class);
        // The checks run in the order name, region, phone, detail, not in screen order.
        saveShows(add, "请输入姓名");
        type(add, R.id.etName, "赵六");
        saveShows(add, "请输入地址");
        pickRegion(add);
        saveShows(add, "请输入手机号");
        type(add, R.id.etMobile, "13911112222");
        saveShows(add, "请输入详细地址");
        assertFalse(add.isFinishing());
    }

    @Test
    public void editsAnAddressAndMakesItTheDefault() {
        String[] u = user("13940000104");
        addr(u, "李四");
        addr(u, "王五");
        AddressListActivity list = tool(5, AddressListActivity.class);
        row(list(list), 1).findViewById(R.id.ivEdit).performClick();
        AddressAddActivity edit = next(AddressAddActivity.class);
        assertEquals("王五", text(edit, R.id.etName));
        // The edit screen joins the region with dashes, while the list uses spaces.
        assertEquals("北京市-北京市-东城区", text(edit, R.id.tvLocation));
        type(edit, R.id.etName, "王小五");
        // Making the edited address the default moves it to row 0. The backend flips def to 1 for
        // it and 0 for the other.
        edit.findViewById(R.id.shSwitch).performClick();
        edit.findViewById(R.id.tvSave).performClick();
        waitUntil(() -> "王小五".equals(text(row(list(list), 0), R.id.tvName)));
        assertEquals(View.VISIBLE, row(list(list), 0).findViewById(R.id.tv_default).getVisibility());
        JsonObject a = addresses(u).get(0).getAsJsonObject();
        assertEquals("1", a.get("def").getAsString());
        assertEquals("东城区", a.get("area").getAsString());
        assertEquals("0", addresses(u).get(1).getAsJsonObject().get("def").getAsString());
    }

    @Test
    public void deletesAnAddress() {
        String[] u = user("13940000105");
        addr(u, "李四");
        AddressListActivity list = tool(5, AddressListActivity.class);
        row(list(list), 0).findViewById(R.id.ivEdit).performClick();
        next(AddressAddActivity.class).findViewById(R.id.tvDelete).performClick();
        waitUntil(() -> list(list).getAdapter().getItemCount() == 0);
        assertEquals(0, addresses(u).size());
    }

    @Test
    public void showsVoucherIncome() {
        String[] u = user("13940000106");
        // Places and pays group orders of spu 2001 until some group has status 1 or 0 and none is
        // left at -1. Only then is the coupon list compared.
        while (groups(u, "1") + groups(u, "0") == 0 || groups(u, "-1") > 0) {
            server.markPaid(order(u, "2", "2001"));
        }
        JsonObject c = api(u, "couponList", "{}").getAsJsonObject("data");
        CouponListActivity a = tool(2, CouponListActivity.class);
        View r = row(list(a), 0);
        JsonObject first = c.getAsJsonArray("list").get(0).getAsJsonObject();
        // Amounts are formatted through KBJPUtils.getPrice, just as the screen does.
        assertEquals(KBJPUtils.getPrice(c.get("coupon").getAsInt()), text(a, R.id.tvAmount));
        assertEquals(first.get("remark").getAsString(), text(r, R.id.tvTitle));
        assertEquals("+ ¥" + KBJPUtils.getPrice(first.get("payFee").getAsInt()), text(r, R.id.tvAmount));
    }

    @Test
    public void showsTheAccumulationPond() {
        String[] u = user("13940000107");
        // Paying for spu 1001 at ¥59.9 adds 59 to the pond, shown as "59" and "+ 59".
        server.markPaid(order(u, "1", "1001"));
        PondChangeActivity a = tool(3, PondChangeActivity.class);
        View r = row(list(a), 0);
        assertEquals("59", text(a, R.id.tvAmount));
        assertEquals("上月积累池：" + api(u, "pondChangeList", "{}").getAsJsonObject("data").get("sumPond").getAsString(), text(a, R.id.tvAll));
        assertEquals("购物积累", text(r, R.id.tvTitle));
        assertEquals("+ 59", text(r, R.id.tvAmount));
    }

    private static ToChangePondActivity exchange(String[] u) {
        server.markPaid(order(u, "1", "1001"));
        tool(3, PondChangeActivity.class).findViewById(R.id.tvToChange).performClick();
        return next(ToChangePondActivity.class);
    }

    @Test
    public void exchangesPondPoints() {
        String[] u = user("13940000108");
        ToChangePondActivity a = exchange(u);
        type(a, R.id.etChange, "20");
        a.findViewById(R.id.tvToChange).performClick();
        waitUntil(a::isFinishing);
        // 59 in the pond minus 20 exchanged leaves 39, and the 20 lands in tempUserIncome.
        assertEquals(39, api(u, "pondChangeList", "{}").getAsJsonObject("data").get("exchange").getAsInt());
        assertEquals("20", api(u, "userInfo", "{}").getAsJsonObject("data").get("tempUserIncome").getAsString());
    }

    @Test
    public void toChange_refusesWhatThePondCannotPay() {
        ToChangePondActivity a = exchange(user("13940000109"));
        // An empty amount is refused. So is 60, which is more than the 59 in the pond.
        a.findViewById(R.id.tvToChange).performClick();
        waitUntil(() -> "请输入正确的数量".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.etChange, "60");
        a.findViewById(R.id.tvToChange).performClick();
        waitUntil(() -> "积累池数量不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void showsAndRemovesMyCollections() {
        String[] u = user("13940000110");
        api(u, "collectIt", "{\"spuId\":\"1001\"}");
        api(u, "collectIt", "{\"spuId\":\"1002\"}");
        MeCollectionActivity a = tool(1, MeCollectionActivity.class);
        // Waits for both collections before reading row 0.
        row(list(a), 1);
        View r = row(list(a), 0);
        assertEquals("五常有机大米5kg", text(r, R.id.tvTitle));
        assertEquals("¥59.9", text(r, R.id.tvPrice));
        assertEquals("¥79.9", text(r, R.id.tvOtPrice));
        r.findViewById(R.id.btnDelete).performClick();
        waitUntil(() -> list(a).getAdapter().getItemCount() == 1);
        assertEquals("纯棉四件套", text(row(list(a), 0), R.id.tvTitle));
        // The backend list must shrink too, not just the screen.
        assertEquals(1, api(u, "collectList", "{}").getAsJsonArray("data").size());
    }
}
