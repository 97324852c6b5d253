package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.kbjp.base.BaseBean;
import top.jplayer.kbjp.base.CommonModel$Auto;
import top.jplayer.kbjp.base.JNetServer;
import top.jplayer.kbjp.pojo.AddressPojo;
import top.jplayer.kbjp.pojo.DynamicPojo;
import top.jplayer.kbjp.pojo.LoginPojo;
import top.jplayer.kbjp.pojo.OrderPojo;
import top.jplayer.networklibrary.NetworkApplication;

public class BackendRulesTest extends TestSupport {
    @SuppressWarnings("unchecked")
    private static <T> T get(Observable<T> call) {
        Object[] answer = new Object[1];
        call.subscribe(t -> answer[0] = t);
        waitUntil(() -> answer[0] != null);
        return (T) answer[0];
    }

    private static String fail(Observable<? extends BaseBean> call) {
        BaseBean bean = get(call);
        assertFalse(bean.message, "200".equals(bean.code));
        return bean.message;
    }

    /** The model with the phone's session in the headers, as after a login. */
    private static CommonModel$Auto as(String phone) {
        JsonObject user = signIn(phone);
        NetworkApplication.mHeaderMap.put("uid", user.get("userId").getAsString());
        NetworkApplication.mHeaderMap.put("token", user.get("token").getAsString());
        return new CommonModel$Auto(JNetServer.class);
    }

    @Test
    public void r1_refusesAWrongSmsCodeAndACallWithoutToken() {
        CommonModel$Auto model = new CommonModel$Auto(JNetServer.class);
        LoginPojo pojo = new LoginPojo();
        pojo.phone = "13960000001";
        assertEquals("200", get(model.smsCode(pojo)).code);
        pojo.code = "x";
        assertEquals("验证码错误", fail(model.login(pojo)));
        pojo.code = server.lastSmsCode(pojo.phone);
        assertEquals("200", get(model.login(pojo)).code);
        assertEquals("验证码错误", fail(model.login(pojo)));
        assertEquals("请先登录", fail(model.userInfo(new LoginPojo())));
    }

    @Test
    public void r2_aRefusedTokenEndsTheAppSession() {
        JsonObject user = signIn("13960000002");
        MainActivity main = launch();
        call("logout", "{}", user.get("userId").getAsString(), user.get("token").getAsString());
        main.findViewById(R.id.llMe).performClick();
        waitUntil(() -> !KBJPApplication.isLogin && main.findViewById(R.id.ivHome).isSelected());
        assertEquals("", SharePreUtil.getData(main, "token", "x"));
        assertNull(NetworkApplication.mHeaderMap.get("token"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void r3_orderStatusMovesThroughCreateCancelConfirm() {
        CommonModel$Auto model = as("13960000003");
        AddressPojo address = new AddressPojo();
        address.name = "张三";
        address.phone = "13960000003";
        address.detail = "一号路";
        OrderPojo order = new OrderPojo();
        order.type = "1";
        order.spuId = "1001";
        order.aid = get(model.addressCU(address)).data.get(0).aid;
        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            assertEquals("200", get(model.orderCreate(order)).code);
            ids[i] = get(model.myOrderList(new OrderPojo())).data.get(0).orderId;
        }
        order.orderId = ids[0];
        assertEquals(0, get(model.orderInfo(order)).data.status);
        assertEquals("200", get(model.cancelOrder(order)).code);
        assertEquals(-1, get(model.orderInfo(order)).data.status);
        assertEquals("只有待付款的订单可以取消", fail(model.cancelOrder(order)));
        order.orderId = ids[1];
        assertEquals("订单还未发货", fail(model.sureOrder(order)));
        server.markPaid(ids[1]);
        assertEquals("订单还未发货", fail(model.sureOrder(order)));
        server.markShipped(ids[1]);
        assertEquals("200", get(model.sureOrder(order)).code);
        assertEquals(3, get(model.orderInfo(order)).data.status);
        assertEquals("订单不存在", fail(as("13960000004").cancelOrder(order)));
    }

    @Test
    public void r4_aLikeToggles() {
        CommonModel$Auto model = as("13960000005");
        DynamicPojo dynamic = new DynamicPojo();
        dynamic.content = "你好";
        assertEquals("200", get(model.createDynamic(dynamic)).code);
        dynamic.dynamicId = get(model.oneDynamicList(dynamic)).data.records.get(0).dyId;
        assertEquals("点赞成功", get(model.zanDynamic(dynamic)).message);
        assertEquals(1, get(model.dynamicInfo(dynamic)).data.zan);
        assertEquals("已取消点赞", get(model.zanDynamic(dynamic)).message);
        assertEquals(0, get(model.dynamicInfo(dynamic)).data.zan);
    }

    @Test
    public void r5_addressesAreTheCallersOnly() {
        CommonModel$Auto owner = as("13960000006");
        AddressPojo address = new AddressPojo();
        address.name = "李四";
        address.phone = "13960000006";
        address.detail = "二号路";
        address.aid = get(owner.addressCU(address)).data.get(0).aid;
        address.name = "王五";
        assertEquals("王五", get(owner.addressCU(address)).data.get(0).name);
        CommonModel$Auto other = as("13960000007");
        address.name = "赵六";
        assertEquals("地址不存在", fail(other.addressCU(address)));
        assertEquals("地址不存在", fail(other.addressDel(address)));
        assertTrue(get(other.addressList(new AddressPojo())).data.isEmpty());
        owner = as("13960000006");
        assertEquals("王五", get(owner.addressList(new AddressPojo())).data.get(0).name);
        assertTrue(get(owner.addressDel(address)).data.isEmpty());
    }
}
