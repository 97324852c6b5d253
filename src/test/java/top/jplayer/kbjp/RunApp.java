package top.jplayer.kbjp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its users do: the backend replacement on this machine, then the manifest's launcher
 * activity under Robolectric, following it to the main screen; prints what the screen shows and writes
 * target/screenshot.png. Usage: RunApp [port]
 */
public class RunApp {
    /**
     * The optional argument is the backend's port, defaulting to 8080.
     */
    public static void main(String[] args) {
        TestSupport.backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement on http://127.0.0.1:" + TestSupport.server.port() + "/api/");
        // Runs through JUnitCore so that Launch gets Robolectric's runner and environment.
        Result result = new JUnitCore().run(Request.method(Launch.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The backend is stopped before System.exit, which ends the process. The exit status is 0
        // only when the launch test passed.
        TestSupport.server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void run() throws Exception {
            // The launcher activity is read from the manifest rather than named, so this follows
            // whatever the manifest declares.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Robolectric.buildActivity(launcher, launch).setup();
            MainActivity main = TestSupport.next(MainActivity.class);
            // Waits 3 s of wall-clock time before reading the screen.
            long end = System.currentTimeMillis() + 3000;
            TestSupport.waitUntil(() -> System.currentTimeMillis() > end);
            View root = main.getWindow().getDecorView();
            System.out.println("Started " + main.getClass().getName() + (KBJPApplication.isLogin ? "" : " as a guest"));
            System.out.print(TestSupport.dump(root, "  "));
            // Bitmap.createBitmap throws if the decor view has zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; target/ must already exist.
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot " + root.getWidth() + "x" + root.getHeight() + " -> target/screenshot.png");
        }
    }
}
