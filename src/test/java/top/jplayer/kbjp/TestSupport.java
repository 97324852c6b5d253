package top.jplayer.kbjp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import top.jplayer.baseprolibrary.utils.SharePreUtil;
import top.jplayer.kbjp.base.FragmentFactory;
import top.jplayer.networklibrary.NetworkApplication;

/**
 * The base of the app's tests, and what they share with the runner: the backend replacement on this machine, and the host's part of
 * running the app (letting the main looper run, following the activities the app starts).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    /**
     * Static, so every test class in the JVM shares one backend and all the users created on it.
     */
    public static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // Port 0 lets the system pick a free port.
        backend(0);
    }

    /** Each test is a new start of the app's process: clear what the last one left in static state. */
    @After
    public void newProcess() throws ReflectiveOperationException {
        KBJPApplication.isLogin = false;
        KBJPApplication.userId = null;
        KBJPApplication.token = null;
        NetworkApplication.mHeaderMap.clear();
        // With the default bus gone, EventBus.getDefault() builds a new one, so subscribers left
        // by the last test's activities get no events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field tabs = FragmentFactory.class.getDeclaredField("mFactory");
        tabs.setAccessible(true);
        tabs.set(null, null);
        // Glide keeps its view tag id and whether it was used in static fields; a new process
        // starts with both reset, and the next start of the app must find them that way.
        Field tagId = ViewTarget.class.getDeclaredField("tagId");
        tagId.setAccessible(true);
        tagId.set(null, 0);
        Field tagUsed = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        tagUsed.setAccessible(true);
        tagUsed.set(null, false);
    }

    /** Starts the backend once per JVM and points the app's settings at it. */
    public static synchronized BackendServer backend(int port) {
        if (server == null) {
            try {
                server = BackendServer.start(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String base = "http://127.0.0.1:" + server.port();
            // Set only on the first start, before any activity is launched, so the app sends all
            // requests to this backend.
            System.setProperty("kbjp.base.url", base + "/api/");
            System.setProperty("kbjp.oss.url", base + "/oss/");
        }
        return server;
    }

    /** Calls the backend directly, as another device would; answers the envelope's data. */
    public static JsonObject call(String endpoint, String json, String uid, String token) {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/" + endpoint)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        // Public endpoints are called without a token; then neither header is sent.
        if (token != null) {
            request.header("uid", uid).header("token", token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The backend answers HTTP 200 even on refusals, with the outcome in the envelope's
            // code, so callers must check that themselves.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs the phone in on the backend and saves the session the way the login screens do. */
    public static JsonObject signIn(String phone) {
        // No SMS goes out, so the code is read back from the server; login consumes it.
        call("smsCode", "{\"phone\":\"" + phone + "\"}", null, null);
        JsonObject user = call("login", "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastSmsCode(phone) + "\"}",
                null, null).getAsJsonObject("data");
        // Stored under the keys the app reads at start, so launch() goes past the login screens.
        SharePreUtil.saveData(RuntimeEnvironment.getApplication(), "uid", user.get("userId").getAsString());
        SharePreUtil.saveData(RuntimeEnvironment.getApplication(), "token", user.get("token").getAsString());
        SharePreUtil.saveData(RuntimeEnvironment.getApplication(), "invCode", user.get("invCode").getAsString());
        SharePreUtil.saveData(RuntimeEnvironment.getApplication(), "genSign", user.get("genSign").getAsString());
        return user;
    }

    /** Starts the app from its launcher and follows it to the main screen. */
    public static MainActivity launch() {
        Robolectric.buildActivity(top.jplayer.kbjp.login.SplashActivity.class).setup();
        return next(MainActivity.class);
    }

    /** Runs the main looper, its clock going on with the wall clock, until the condition holds, for at most ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Each round moves the looper clock on by 20 ms and then sleeps 20 ms of real time, so
            // replies from network threads can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a pass that ends after ten seconds
            // can still succeed.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits until the image view shows the picture that Glide loaded from the address. */
    public static void waitForPicture(ImageView view, String address) {
        waitUntil(() -> {
            Object request = view.getTag(R.id.glide_tag);
            // Comparing the model ensures an earlier load into the same view does not count.
            return request instanceof SingleRequest && address.equals(field(request, "model")) && ((Request) request).isComplete()
                    && view.getDrawable() != null;
        });
    }

    /** The value of the object's own field of that name. */
    public static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, not its superclasses.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a small PNG picture to the file, as a photo picked from the gallery. */
    public static File png(File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits for the app to start an activity, then creates, starts and resumes it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so activities started before the
        // wanted one are dropped while waiting.
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The text of the TextView with the id under the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The visible views under the root, one a line, with their ids, texts and bounds. */
    public static String dump(View view, String indent) {
        // Invisible and gone views are left out together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids above 0x7f000000 belong to the app's own resources and get a name; other ids
        // are left unnamed.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        line.append(" [").append(at[0]).append(',').append(at[1]).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append("]\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                line.append(dump(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return line.toString();
    }
}
