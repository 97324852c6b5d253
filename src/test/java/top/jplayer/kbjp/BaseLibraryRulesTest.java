package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.baseprolibrary.utils.StringUtils;
import top.jplayer.kbjp.bean.UserInfoBean;
import top.jplayer.kbjp.login.LoginByCodeActivity;
import top.jplayer.kbjp.main.activity.RankListActivity;
import top.jplayer.kbjp.me.activity.AddressAddActivity;
import top.jplayer.kbjp.me.activity.AddressListActivity;
import top.jplayer.kbjp.me.adpter.AddressListAdapter;
import top.jplayer.networklibrary.NetworkApplication;

public class BaseLibraryRulesTest extends TestSupport {
    @Test
    public void pricesAndBlanksFollowOneRule() {
        // Prices are fen as text, shown in yuan. 4695 gives 46.95, 1200 drops to 12 and 1250 to
        // 12.5. Null or non-numeric text gives "0".
        assertEquals("46.95", StringUtils.getPrice("4695"));
        assertEquals("12", StringUtils.getPrice("1200"));
        assertEquals("12.5", StringUtils.getPrice("1250"));
        assertEquals("0.01", StringUtils.getPrice("1"));
        assertEquals("0", StringUtils.getPrice(null));
        assertEquals("0", StringUtils.getPrice("元"));
        // Rounds to two places: 12.345 shows as 12.35.
        assertEquals("12.35", StringUtils.numToPointsSmart(12.345F));
        assertEquals(3.5F, StringUtils.str2Float(" 3.5 "), 0F);
        // Text is trimmed before parsing, and NaN reads as 0.
        assertEquals(0F, StringUtils.str2Float("NaN"), 0F);
        assertTrue(StringUtils.isBlank(null) && StringUtils.isBlank(" \t") && StringUtils.isNotBlank(" a "));
        // The int and text paths must agree, negatives included.
        for (int fen : new int[]{5990, 1999, -300}) {
            assertEquals(KBJPUtils.getPrice(fen), StringUtils.getPrice("" + fen));
        }
        // a blank saved token is no session: the app starts as a guest, and the home list shows fen as yuan
        SharePreUtil.saveData(RuntimeEnvironment.getApplication(), "token", " ");
        MainActivity main = launch();
        assertFalse(KBJPApplication.isLogin);
        RecyclerView rv = main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the test waits for it before scrolling.
        waitUntil(() -> rv.getAdapter().getItemCount() > 2);
        // Scrolling makes sure holder 1 is laid out before it is read.
        rv.scrollToPosition(1);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(1) != null);
        TextView price = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvPrice);
        assertEquals("¥" + KBJPUtils.getPrice(5990), price.getText().toString());
    }

    @Test
    public void aSavedSessionComesBackOnTheNextStart() {
        String phone = "13960000011";
        call("smsCode", "{\"phone\":\"" + phone + "\"}", null, null);
        UserInfoBean bean = new Gson().fromJson(call("login", "{\"phone\":\"" + phone + "\",\"code\":\""
                + server.lastSmsCode(phone) + "\"}", null, null), UserInfoBean.class);
        Robolectric.buildActivity(LoginByCodeActivity.class).setup().get().login(bean);
        assertEquals(bean.data.userId, SharePreUtil.getData(RuntimeEnvironment.getApplication(), "uid", ""));
        assertEquals(bean.data.token, SharePreUtil.getData(RuntimeEnvironment.getApplication(), "token", ""));
        // Clearing the in-memory session and headers acts as a fresh start. launch must then
        // restore them from the saved preferences.
        KBJPApplication.isLogin = false;
        KBJPApplication.userId = KBJPApplication.token = null;
        NetworkApplication.mHeaderMap.clear();
        launch();
        assertTrue(KBJPApplication.isLogin);
        assertEquals(bean.data.userId, KBJPApplication.userId);
        assertEquals(bean.data.token, NetworkApplication.mHeaderMap.get("token"));
        // The restored token must still be accepted by the backend.
        assertEquals("200", call("userInfo", "{}", bean.data.userId, KBJPApplication.token).get("code").getAsString());
    }

    @Test
    public void screensFindTheirListAndGetEventsWhileAlive() {
        JsonObject user = signIn("13960000012");
        String uid = user.get("userId").getAsString();
        String token = user.get("token").getAsString();
        MainActivity main = launch();
        assertTrue(EventBus.getDefault().isRegistered(main));
        ActivityController<AddressListActivity> screen = Robolectric.buildActivity(AddressListActivity.class).setup();
        AddressListActivity list = screen.get();
        assertTrue(EventBus.getDefault().isRegistered(list));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        assertTrue(rv.getLayoutManager() instanceof LinearLayoutManager);
        AddressListAdapter adapter = (AddressListAdapter) rv.getAdapter();
        waitUntil(() -> rv.getVisibility() == View.VISIBLE);
        String address = "{\"name\":\"周七\",\"phone\":\"13960000012\",\"detail\":\"三号路\"}";
        call("addressCU", address, uid, token);
        // The first address was added on the server after the list loaded, so only a
        // pull-to-refresh shows it.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).performRefresh());
        waitUntil(() -> adapter.getData().size() == 1);
        call("addressCU", address, uid, token);
        // The second address arrives through the change event, proving the screen listens while
        // alive.
        EventBus.getDefault().post(new AddressAddActivity.AddressChangeEvent());
        waitUntil(() -> adapter.getData().size() == 2);
        screen.pause().stop().destroy();
        // Destroying the screen must unregister it from EventBus.
        assertFalse(EventBus.getDefault().isRegistered(list));
        RankListActivity rank = Robolectric.buildActivity(RankListActivity.class).setup().get();
        assertFalse(EventBus.getDefault().isRegistered(rank));
        // RankListActivity registers for no events and has no refresh layout.
        assertNull(rank.findViewById(R.id.smartRefreshLayout));
    }
}
