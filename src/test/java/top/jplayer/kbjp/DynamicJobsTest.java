package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.PathUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import top.jplayer.kbjp.dynamic.activity.DynamicInfoActivity;
import top.jplayer.kbjp.dynamic.activity.DynamicPushActivity;
import top.jplayer.kbjp.dynamic.activity.ImageViewPagerActivity;
import top.jplayer.kbjp.dynamic.activity.MeDynamicActivity;
import top.jplayer.kbjp.dynamic.activity.OtherDynamicListActivity;

public class DynamicJobsTest extends TestSupport {
    /**
     * Calls the endpoint as the given user, with the userId and token from that user's signIn
     * response.
     */
    private static JsonObject api(JsonObject u, String endpoint, String json) {
        return call(endpoint, json, u.get("userId").getAsString(), u.get("token").getAsString());
    }

    /**
     * Both pictures point at the test server's /oss/img/ path, so each posted row shows two
     * images. The content is spliced into the JSON unescaped, so it must not hold quotes or
     * backslashes.
     */
    private static void post(JsonObject u, String content) {
        String img = "\"http://127.0.0.1:" + server.port() + "/oss/img/";
        api(u, "createDynamic", "{\"content\":\"" + content + "\",\"pics\":[" + img + "a.png\"," + img + "b.png\"]}");
    }

    /** The user's newest dynamic as the backend holds it. */
    private static JsonObject mine(JsonObject u) {
        // Reads record 0 of the list. This throws if the user has no dynamic yet.
        return api(u, "oneDynamicList", "{}").getAsJsonObject("data").getAsJsonArray("records").get(0).getAsJsonObject();
    }

    /**
     * The comment list comes back newest first. With "first" then "second" posted, this returns
     * "second", and showsADynamicWithItsComments depends on that.
     */
    private static JsonObject comment(JsonObject u, String dyId) {
        return api(u, "commitList", "{\"dynamicId\":\"" + dyId + "\"}").getAsJsonObject("data").getAsJsonArray("records")
                .get(0).getAsJsonObject();
    }

    /**
     * Tags "1" and "4" belong to the feed and me tabs. A fragment can be attached before its view
     * exists, so both are awaited before the view is used.
     */
    private static View tab(MainActivity main, int tab, String tag) {
        main.findViewById(tab).performClick();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Launches as whoever signed in last, so the viewing user must sign in before this is called.
     */
    private static RecyclerView feed() {
        RecyclerView rv = tab(launch(), R.id.llSecond, "1").findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    private static RecyclerView list(Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter().getItemCount() == count);
        return rv;
    }

    /**
     * A height spec of 0 is UNSPECIFIED, so every row is laid out and any position can be found.
     * This does not wait: a row the adapter lacks gives a NullPointerException.
     */
    private static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }



    /** Types into the latest bottom input dialog and sends it. */
    private static void send(String s) {
        // Reads the most recent dialog, so call this right after the click that opens the input.
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) d.findViewById(R.id.inputOK)).setText(s);
        d.findViewById(R.id.tvSend).performClick();
    }

    private static MeDynamicActivity meDynamics() {
        RecyclerView grid = tab(launch(), R.id.llMe, "4").findViewById(R.id.recyclerViewGirdCommon);
        // Cell 3 of the me tab's grid opens the user's own dynamics.
        row(grid, 3).performClick();
        return next(MeDynamicActivity.class);
    }

    @Test
    public void browsesTheFeedInPages() {
        JsonObject a = signIn("13930000101");
        // Eleven posts fill a page of 10 plus one. Newest comes first, so row 0 is "feed 10", and
        // "feed 0" appears only after a load-more.
        for (int i = 0; i < 11; i++) post(a, "feed " + i);
        // Signing in as someone else makes the feed show another user's posts.
        signIn("13930000102");
        RecyclerView rv = feed();
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("feed 10", text(row(rv, 0), R.id.tvContent));
        assertEquals("用户0101", text(row(rv, 0), R.id.tvName));
        assertEquals(2, ((ViewGroup) row(rv, 0).findViewById(R.id.bgaNine)).getChildCount());
        ((SmartRefreshLayout) rv.getParent()).performLoadMore();
        waitUntil(() -> rv.getAdapter().getItemCount() > 10);
        assertEquals("feed 0", text(row(rv, 10), R.id.tvContent));
    }

    @Test
    public void postsTextLocationAndPhoto() throws Exception {
        JsonObject me = signIn("13930000201");
        MainActivity main = launch();
        AMapLocation fix = new AMapLocation("gps");
        fix.setCity("杭州市");
        fix.setStreet("文三路");
        fix.setLatitude(30.27);
        fix.setLongitude(120.15);
        // A failed fix delivered after a good one must not wipe the city and street already taken.
        AMapLocation lost = new AMapLocation("lbs");
        lost.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        main.onLocationChanged(fix);
        main.onLocationChanged(lost);
        View feed = tab(main, R.id.llSecond, "1");
        feed.findViewById(R.id.ivPush).performClick();
        DynamicPushActivity push = next(DynamicPushActivity.class);
        push.onLocationChanged(fix);
        push.onLocationChanged(lost);
        assertEquals("文三路", text(push, R.id.tvSelLocal));
        RecyclerView images = push.findViewById(R.id.rvImages);
        row(images, 0).findViewById(R.id.ivAdd).performClick();
        // The add cell opens the picker for a result, and that result is answered below.
        ShadowActivity.IntentForResult pick = shadowOf(push).getNextStartedActivityForResult();
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Only the compress path points at a real file. The gallery path does not exist.
        File photo = png(new File(push.getCacheDir(), "photo.png"));
        LocalMedia media = new LocalMedia();
        media.setPath("/gallery/photo.png");
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        Intent picked = PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
        shadowOf(push).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        // The image list grows from the add cell alone to the photo plus the add cell.
        waitUntil(() -> images.getAdapter().getItemCount() == 2);
        ((EditText) push.findViewById(R.id.etFeedback)).setText("my first post");
        push.findViewById(R.id.tvRight).performClick();
        // The backend is only checked after the screen closes, which happens once the upload
        // returns.
        waitUntil(push::isFinishing);
        JsonObject d = mine(me);
        assertEquals("my first post", d.get("content").getAsString());
        assertEquals("杭州市", d.get("city").getAsString());
        // The picture URL as the backend stored it. The feed's first image must load from exactly
        // this URL.
        String pic = d.getAsJsonArray("picsArray").get(0).getAsString();
        RecyclerView rv = feed.findViewById(R.id.recyclerView);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0 && text(row(rv, 0), R.id.tvContent).equals("my first post"));
        // The post was made at the same fix (30.27, 120.15) the viewer holds, so the distance is
        // 0m.
        assertEquals("杭州市·0m", text(row(rv, 0), R.id.tvLocal));
        waitForPicture((ImageView) ((ViewGroup) row(rv, 0).findViewById(R.id.bgaNine)).getChildAt(0), pic);
        row(rv, 0).performClick();
        // A dynamic with no comments shows only its head row in the detail list.
        View head = row(list(next(DynamicInfoActivity.class), 1), 0);
        waitForPicture((ImageView) ((ViewGroup) head.findViewById(R.id.bgaNine)).getChildAt(0), pic);
    }

    @Test
    public void pushRefusesBlankText() {
        JsonObject me = signIn("13930000211");
        tab(launch(), R.id.llSecond, "1").findViewById(R.id.ivPush).performClick();
        DynamicPushActivity push = next(DynamicPushActivity.class);
        ((EditText) push.findViewById(R.id.etFeedback)).setText("  ");
        push.findViewById(R.id.tvRight).performClick();
        assertEquals("请输入你想说的", ShadowToast.getTextOfLatestToast());
        // A total of 0 shows the refusal happened before any request.
        assertEquals(0, api(me, "oneDynamicList", "{}").getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void likesAndUnlikesADynamic() {
        JsonObject a = signIn("13930000301");
        post(a, "like me");
        signIn("13930000302");
        RecyclerView rv = feed();
        row(rv, 0).findViewById(R.id.llZan).performClick();
        // The count changes on screen at once, while the backend catches up later, hence the wait.
        assertEquals("1", text(row(rv, 0), R.id.tvZan));
        waitUntil(() -> mine(a).get("zan").getAsInt() == 1);
        row(rv, 0).findViewById(R.id.llZan).performClick();
        assertEquals("0", text(row(rv, 0), R.id.tvZan));
        waitUntil(() -> mine(a).get("zan").getAsInt() == 0);
    }

    @Test
    public void commentsOnADynamic() {
        JsonObject a = signIn("13930000401");
        post(a, "comment me");
        signIn("13930000402");
        row(feed(), 0).findViewById(R.id.tvCommit).performClick();
        send("nice one");
        String dyId = mine(a).get("dyId").getAsString();
        // The comment is sent asynchronously, so wait for the count before reading it.
        waitUntil(() -> mine(a).get("totalCommit").getAsInt() == 1);
        assertEquals("nice one", comment(a, dyId).get("content").getAsString());
    }

    @Test
    public void showsADynamicWithItsComments() {
        JsonObject a = signIn("13930000501");
        post(a, "see my comments");
        String dyId = mine(a).get("dyId").getAsString();
        JsonObject b = signIn("13930000502");
        api(b, "commitDynamic", "{\"dynamicId\":\"" + dyId + "\",\"content\":\"first\"}");
        api(b, "commitDynamic", "{\"dynamicId\":\"" + dyId + "\",\"content\":\"second\"}");
        // The reply goes to the newest comment, "second". Replies sit inside their comment's row,
        // so the list holds the head plus two comments, and the total says 2.
        api(a, "commitReply", "{\"dynamicId\":\"" + dyId + "\",\"content\":\"thanks\",\"commitId\":\""
                + comment(a, dyId).get("commitId").getAsString() + "\"}");
        row(feed(), 0).performClick();
        DynamicInfoActivity info = next(DynamicInfoActivity.class);
        RecyclerView rv = list(info, 3);
        assertEquals("Ta的动态", text(info, R.id.tvTitle));
        assertEquals("see my comments", text(row(rv, 0), R.id.tvContent));
        assertEquals("全部评论（2）", text(row(rv, 0), R.id.tvTotal));
        assertEquals("second", text(row(rv, 1), R.id.tvContent));
        assertEquals("用户0502", text(row(rv, 1), R.id.tvName));
        RecyclerView replies = row(rv, 1).findViewById(R.id.recyclerViewItem);
        assertEquals("thanks", text(row(replies, 0), R.id.tvContent));
        assertEquals("first", text(row(rv, 2), R.id.tvContent));
    }

    @Test
    public void repliesToAComment() {
        JsonObject a = signIn("13930000601");
        post(a, "reply here");
        String dyId = mine(a).get("dyId").getAsString();
        api(a, "commitDynamic", "{\"dynamicId\":\"" + dyId + "\",\"content\":\"a comment\"}");
        signIn("13930000602");
        row(feed(), 0).performClick();
        RecyclerView rv = list(next(DynamicInfoActivity.class), 2);
        // On a comment row this view opens the reply input.
        row(rv, 1).findViewById(R.id.tvLocal).performClick();
        send("my reply");
        // The nested reply list gets its adapter only once the reply comes back.
        waitUntil(() -> ((RecyclerView) row(rv, 1).findViewById(R.id.recyclerViewItem)).getAdapter() != null);
        RecyclerView replies = row(rv, 1).findViewById(R.id.recyclerViewItem);
        assertEquals("my reply", text(row(replies, 0), R.id.tvContent));
        assertEquals("my reply", comment(a, dyId).getAsJsonArray("commitReplyList").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void likesACommentAndAReply() {
        JsonObject a = signIn("13930000701");
        post(a, "like comments");
        String dyId = mine(a).get("dyId").getAsString();
        api(a, "commitDynamic", "{\"dynamicId\":\"" + dyId + "\",\"content\":\"c\"}");
        api(a, "commitReply", "{\"dynamicId\":\"" + dyId + "\",\"content\":\"r\",\"commitId\":\""
                + comment(a, dyId).get("commitId").getAsString() + "\"}");
        signIn("13930000702");
        row(feed(), 0).performClick();
        // Head plus one comment. The reply lives inside row 1's nested list.
        RecyclerView rv = list(next(DynamicInfoActivity.class), 2);
        row(rv, 1).findViewById(R.id.llZan).performClick();
        assertEquals("1", text(row(rv, 1), R.id.tvZan));
        waitUntil(() -> comment(a, dyId).get("zan").getAsInt() == 1);
        row(row(rv, 1).findViewById(R.id.recyclerViewItem), 0).findViewById(R.id.llZan).performClick();
        waitUntil(() -> comment(a, dyId).getAsJsonArray("commitReplyList").get(0).getAsJsonObject().get("zan").getAsInt() == 1);
    }

    @Test
    public void showsAnotherUsersDynamics() {
        JsonObject a = signIn("13930000801");
        post(a, "a one");
        // A dynamic without pictures, which must hide its picture grid.
        api(a, "createDynamic", "{\"content\":\"a words\"}");
        post(a, "a two");
        post(signIn("13930000802"), "b one");
        RecyclerView rv = feed();
        // Row 0 is the other user's newer "b one".
        assertEquals("a two", text(row(rv, 1), R.id.tvContent));
        row(rv, 1).findViewById(R.id.ivAvatar).performClick();
        OtherDynamicListActivity other = next(OtherDynamicListActivity.class);
        assertEquals("用户0801的动态", text(other, R.id.tvTitle));
        RecyclerView list = list(other, 3);
        assertEquals("a two", text(row(list, 0), R.id.tvContent));
        assertEquals("a one", text(row(list, 2), R.id.tvContent));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.bgaNine).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.bgaNine).getVisibility());
    }

    @Test
    public void showsMyDynamics() {
        JsonObject me = signIn("13930000901");
        post(me, "mine one");
        post(me, "mine two");
        // The newest, at row 0, has no pictures, so its grid is gone while row 1's shows.
        api(me, "createDynamic", "{\"content\":\"mine words\"}");
        MeDynamicActivity a = meDynamics();
        assertEquals("我的动态", text(a, R.id.tvTitle));
        RecyclerView rv = list(a, 3);
        assertEquals("mine two", text(row(rv, 1), R.id.tvContent));
        assertEquals("mine one", text(row(rv, 2), R.id.tvContent));
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.tvStatus).getVisibility());
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.bgaNine).getVisibility());
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.bgaNine).getVisibility());
    }

    @Test
    public void deletesMyDynamic() {
        JsonObject me = signIn("13930001001");
        post(me, "keep");
        post(me, "drop");
        RecyclerView rv = list(meDynamics(), 2);
        // Row 0 is the newest, "drop".
        row(rv, 0).findViewById(R.id.tvDel).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确定删除该动态吗？\n删除后不可恢复", text(dialog, R.id.tvTitle));
        dialog.findViewById(R.id.btnSure).performClick();
        waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("keep", text(row(rv, 0), R.id.tvContent));
        assertEquals("keep", mine(me).get("content").getAsString());
    }

    @Test
    public void showsPicturesFullScreenAndSavesOne() {
        post(signIn("13930001101"), "pictures");
        signIn("13930001102");
        ViewGroup nine = row(feed(), 0).findViewById(R.id.bgaNine);
        // Opening the second picture starts the pager at index 1, hence "2/2". Paging to 0 shows
        // "1/2".
        nine.getChildAt(1).performClick();
        ImageViewPagerActivity pager = next(ImageViewPagerActivity.class);
        TextView count = pager.findViewById(R.id.tvPicSize);
        assertEquals("2/2", count.getText().toString());
        ((ViewPager) pager.findViewById(R.id.viewPager)).setCurrentItem(0);
        assertEquals("1/2", count.getText().toString());
        // Saving needs external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        pager.findViewById(R.id.tvDownload).performClick();
        // The screen closes immediately on download. The saved file is found through the
        // media-scan broadcast it sends.
        assertTrue(pager.isFinishing());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        File saved = new File(scan.getData().getPath());
        assertEquals(new File(PathUtils.getExternalAppCachePath(), "KBCache"), saved.getParentFile());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void detailRefusesBlankCommentAndReply() {
        JsonObject a = signIn("13930001201");
        post(a, "say something");
        api(a, "commitDynamic", "{\"dynamicId\":\"" + mine(a).get("dyId").getAsString() + "\",\"content\":\"c\"}");
        row(feed(), 0).performClick();
        RecyclerView rv = list(next(DynamicInfoActivity.class), 2);
        row(rv, 0).findViewById(R.id.llCommit).performClick();
        // An empty comment and an empty reply are each refused with their own toast.
        send("");
        waitUntil(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
        row(rv, 1).findViewById(R.id.tvLocal).performClick();
        send("");
        waitUntil(() -> "请输入回复内容".equals(ShadowToast.getTextOfLatestToast()));
    }
}
