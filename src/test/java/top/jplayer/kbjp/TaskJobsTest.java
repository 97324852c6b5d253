package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static top.jplayer.kbjp.LoginJobsTest.home;
import static top.jplayer.kbjp.LoginJobsTest.list;
import static top.jplayer.kbjp.LoginJobsTest.open;
import static top.jplayer.kbjp.LoginJobsTest.row;
import static top.jplayer.kbjp.LoginJobsTest.toast;
import static top.jplayer.kbjp.LoginJobsTest.toastText;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import top.jplayer.kbjp.main.activity.ExpLogActivity;
import top.jplayer.kbjp.main.activity.ExpSignActivity;
import top.jplayer.kbjp.main.activity.RankListActivity;
import top.jplayer.kbjp.main.activity.RankListRuleActivity;
import top.jplayer.kbjp.main.activity.TaskGetActivity;
import top.jplayer.kbjp.main.activity.TaskListActivity;
import top.jplayer.kbjp.main.activity.TodayGetActivity;
import top.jplayer.kbjp.main.fragment.MeTaskListFragment;
import top.jplayer.kbjp.main.fragment.TaskListFragment;

public class TaskJobsTest extends TestSupport {
    /**
     * Each test signs in its own phone number because the backend lives for the whole JVM and
     * keeps every user made by earlier tests.
     */
    private static JsonObject user(String phone, boolean withTask) {
        JsonObject u = signIn(phone);
        if (withTask) {
            // Claims the task on the backend directly, so the app starts with one running task
            // without going through the task screen.
            post("createOneSkin", "{\"skinId\":\"1\"}", u);
        }
        return u;
    }

    private static JsonObject post(String endpoint, String json, JsonObject u) {
        return call(endpoint, json, u.get("userId").getAsString(), u.get("token").getAsString());
    }

    @Test
    public void signsInOnceADay() {
        user("13910000301", false);
        MainActivity main = launch();
        ExpSignActivity a = home(main, R.id.ivHomeTab1, ExpSignActivity.class);
        waitUntil(() -> "签到成功".equals(text(a, R.id.tvSignTip)));
        assertEquals("恭喜你，签到成功", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("已连续签到1天", text(a, R.id.tvContinue));
        assertEquals("5", text(a, R.id.tvExp));
        // Opening the screen again signs again; the backend refuses a second sign on the same day,
        // so the experience stays at 5.
        ExpSignActivity b = home(main, R.id.ivHomeTab1, ExpSignActivity.class);
        waitUntil(() -> "今天已经签到过了".equals(toastText()) && "5".equals(text(b, R.id.tvExp)));
    }

    @Test
    public void readsTheExperienceLog() {
        user("13910000302", false);
        ExpSignActivity a = home(launch(), R.id.ivHomeTab1, ExpSignActivity.class);
        waitUntil(() -> "签到成功".equals(text(a, R.id.tvSignTip)));
        View r = row(open(a, R.id.tvExpLog, ExpLogActivity.class).findViewById(R.id.recyclerView), 0);
        assertEquals("每日签到", text(r, R.id.tvTitle));
        assertEquals("+5", text(r, R.id.tvAmount));
    }

    @Test
    public void claimsATask() {
        JsonObject u = user("13910000303", false);
        TaskGetActivity a = home(launch(), R.id.ivHomeTab3, TaskGetActivity.class);
        View r = row(list(a, f -> f instanceof TaskListFragment), 0);
        assertEquals("新手任务", text(r, R.id.tvTitle));
        assertEquals("任务所需积分：0积分", text(r, R.id.tvExchange));
        toast(r.findViewById(R.id.tvTaskGet), "操作成功");
        // Type "1" asks for running tasks, so one entry means the task just claimed.
        assertEquals(1, post("skinCurList", "{\"type\":\"1\"}", u).getAsJsonArray("data").size());
    }

    @Test
    public void taskListRefusals() {
        // This user already holds the first task and has no points, so the first row hits its
        // claim limit and the second row is refused for points.
        user("13910000313", true);
        RecyclerView rv = list(home(launch(), R.id.ivHomeTab3, TaskGetActivity.class), f -> f instanceof TaskListFragment);
        toast(row(rv, 0).findViewById(R.id.tvTaskGet), "该任务已达领取上限");
        toast(row(rv, 1).findViewById(R.id.tvTaskGet), "积分不足");
    }

    @Test
    public void listsMyTasks() {
        user("13910000304", true);
        MainActivity main = launch();
        HomeJobsTest.grid(main, 0);
        TaskListActivity a = next(TaskListActivity.class);
        View r = row(list(a, f -> f instanceof MeTaskListFragment && "1".equals(f.getArguments().getString("type"))), 0);
        assertEquals("新手任务", text(r, R.id.tvTitle));
        // The task was claimed moments ago, so its period starts today.
        assertTrue(text(r, R.id.tvTaskTime).startsWith(LocalDate.now() + "~"));
        RecyclerView done = list(a, f -> f instanceof MeTaskListFragment && "0".equals(f.getArguments().getString("type")));
        assertEquals(0, done.getAdapter().getItemCount());
    }

    @Test
    public void checksInTodaysTasks() {
        JsonObject u = user("13910000305", true);
        TodayGetActivity a = home(launch(), R.id.ivTodayGet, TodayGetActivity.class);
        // The count arrives from the backend after the screen opens, so the test waits for it.
        waitUntil(() -> "1次".equals(text(a, R.id.tvNum)));
        assertEquals("进行中的任务1个，每天可领取一次", text(a, R.id.tvTip));
        toast(a, R.id.tvToGet, "签到成功");
        waitUntil(() -> "0次".equals(text(a, R.id.tvNum)));
        // Claiming the day's points changes the balance that userInfo reports as userIncome.
        assertEquals("1", post("userInfo", "{}", u).getAsJsonObject("data").get("userIncome").getAsString());
        toast(a, R.id.tvToGet, "今天已经领取过了");
    }

    @Test
    public void todayGetRefusals() {
        user("13910000315", false);
        TodayGetActivity a = home(launch(), R.id.ivTodayGet, TodayGetActivity.class);
        waitUntil(() -> "0次".equals(text(a, R.id.tvNum)));
        toast(a, R.id.tvToGet, "暂无进行中的任务");
    }

    @Test
    public void readsTheLeaderboard() {
        user("13910000306", false);
        RankListActivity a = home(launch(), R.id.ivRank, RankListActivity.class);
        // Calendar.MONTH counts from 0, hence the +1.
        assertEquals((Calendar.getInstance().get(Calendar.MONTH) + 1) + "月排行榜，奖励丰富", text(a, R.id.tvTime));
        // The expected first name comes from the backend, because users from every earlier test in
        // the JVM are on the list too.
        JsonObject first = call("rankList", "{}", null, null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(first.get("nickName").getAsString(), text(row(a.findViewById(R.id.recyclerView), 0), R.id.tvName));
    }

    @Test
    public void readsTheLeaderboardRules() {
        // No sign-in: the rules list is open to callers without a session.
        RankListActivity a = home(launch(), R.id.ivRank, RankListActivity.class);
        View r = row(open(a, R.id.tvRight, RankListRuleActivity.class).findViewById(R.id.recyclerView), 0);
        assertEquals("第1名", text(r, R.id.tvTitle));
        assertEquals("奖励500购物券", text(r, R.id.tvAns));
    }
}
