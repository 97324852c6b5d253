package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static top.jplayer.kbjp.LoginJobsTest.home;
import static top.jplayer.kbjp.LoginJobsTest.list;
import static top.jplayer.kbjp.LoginJobsTest.row;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.google.gson.JsonObject;

import org.junit.Test;

import top.jplayer.kbjp.dynamic.activity.ImageViewPagerActivity;
import top.jplayer.kbjp.main.activity.NewUserActivity;
import top.jplayer.kbjp.main.activity.SxyActivity;
import top.jplayer.kbjp.main.activity.SxyInfoActivity;
import top.jplayer.kbjp.main.activity.ZiXunInfoActivity;
import top.jplayer.kbjp.main.activity.ZiXunListActivity;
import top.jplayer.kbjp.main.fragment.ImageNewFragment;
import top.jplayer.kbjp.main.fragment.TextNewFragment;
import top.jplayer.kbjp.shop.activity.GoodsInfoActivity;

public class HomeJobsTest extends TestSupport {
    /** Taps the home grid's item (0 任务, 1 拼团专区, 2 商学院, 3 资讯). */
    static void grid(MainActivity main, int i) {
        // Row 0 of the home list is the header that holds this grid.
        row(row(main.findViewById(R.id.recyclerView), 0).findViewById(R.id.recyclerViewGird), i).performClick();
    }

    @Test
    public void browsesTheHomePage() {
        // Nothing signs in here, so the header shows 0 points and the new-user prompt.
        MainActivity main = launch();
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        // Row 1 is the first goods row below the header.
        View goods = row(rv, 1);
        assertEquals("五常有机大米5kg", text(goods, R.id.tvTitle));
        assertEquals("120人购买", text(goods, R.id.tvSubTitle));
        assertEquals("¥59.9", text(goods, R.id.tvPrice));
        assertEquals("0分", text(row(rv, 0), R.id.tvTaskCanGet));
        assertTrue(dump(row(rv, 0), "").contains("新用户登录即可领取新手任务"));
        row(rv, 1).performClick();
        assertEquals("1001", next(GoodsInfoActivity.class).getIntent().getStringExtra("spuId"));
    }

    @Test
    public void reportsTheLocation() {
        JsonObject user = signIn("13910000201");
        String uid = user.get("userId").getAsString(), token = user.get("token").getAsString();
        MainActivity main = launch();
        // AMap can't locate under Robolectric: a fix as it delivers one on a device, then a failed one
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("杭州市");
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        main.onLocationChanged(fix);
        AMapLocation lost = new AMapLocation("lbs");
        lost.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_CONNECTION);
        main.onLocationChanged(lost);
        // A one-slot array lets the lambda keep the last response. The wait ends once the backend
        // has a longitude, meaning the report arrived.
        JsonObject[] me = new JsonObject[1];
        waitUntil(() -> (me[0] = call("userInfo", "{}", uid, token).getAsJsonObject("data")).has("lng"));
        assertEquals("120.15", me[0].get("lng").getAsString());
        assertEquals("30.27", me[0].get("lat").getAsString());
        // The failed fix that followed must not clear the city kept from the good one.
        assertEquals("杭州市", KBJPUtils.lnglatPojo.city);
    }

    @Test
    public void readsTheBeginnerGuide() {
        NewUserActivity a = home(launch(), R.id.ivHomeTab2, NewUserActivity.class);
        RecyclerView qa = list(a, f -> f instanceof TextNewFragment);
        assertEquals("什么是拼团？", text(row(qa, 0), R.id.tvTitle));
        // Answers stay hidden until their question row is tapped.
        assertEquals(View.GONE, row(qa, 0).findViewById(R.id.tvAns).getVisibility());
        row(qa, 0).performClick();
        waitUntil(() -> row(qa, 0).findViewById(R.id.tvAns).getVisibility() == View.VISIBLE);
        assertEquals("多人参团，满员后随机拼中，未拼中退款并补贴购物券。", text(row(qa, 0), R.id.tvAns));
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        row(list(a, f -> f instanceof ImageNewFragment), 1).performClick();
        assertEquals(2, next(ImageViewPagerActivity.class).getIntent().getStringArrayListExtra("url").size());
    }

    @Test
    public void readsNews() {
        MainActivity main = launch();
        grid(main, 3);
        ZiXunListActivity a = next(ZiXunListActivity.class);
        View item = row(a.findViewById(R.id.recyclerView), 0);
        assertEquals("拼团购物新玩法上线", text(item, R.id.tvTitle));
        assertEquals("平台公告", text(item, R.id.tvType));
        item.performClick();
        ZiXunInfoActivity d = next(ZiXunInfoActivity.class);
        // The title keeps its first five characters: "拼团购物新玩法上线" becomes "拼团购物新...".
        assertEquals("拼团购物新...", text(d.findViewById(R.id.toolBar), R.id.tvTitle));
        RecyclerView rv = d.findViewById(R.id.recyclerView);
        assertEquals("KBJP·平台公告", text(row(rv, 0), R.id.tvName));
        assertEquals("拼团专区全新上线，参团即有机会以拼团价买到好物。", text(row(rv, 1), R.id.tvTip));
        assertEquals(4, rv.getAdapter().getItemCount());
    }

    @Test
    public void readsTheBusinessSchool() {
        MainActivity main = launch();
        grid(main, 2);
        View item = row(next(SxyActivity.class).findViewById(R.id.recyclerView), 0);
        assertEquals("新手如何参与拼团", text(item, R.id.tvTitle));
        item.performClick();
        assertTrue(text(next(SxyInfoActivity.class), R.id.tvHtml).contains("在拼团专区选择商品，点击参团"));
    }
}
