package top.jplayer.kbjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import top.jplayer.kbjp.main.fragment.MainFragment;

public class AppStartTest extends TestSupport {
    @Test
    public void startsAsGuestOnTheHomeTab() {
        MainActivity main = launch();
        assertFalse(KBJPApplication.isLogin);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof MainFragment);
        assertTrue(main.findViewById(R.id.ivHome).isSelected());
        // The name loads asynchronously, so the test polls until it appears.
        waitUntil(() -> ((TextView) main.findViewById(R.id.tvName)).getText().length() > 0);
    }

    @Test
    public void showsTheHomeTabAgainWhenRecreated() {
        // recreate() rebuilds the activity. The tab fragment tagged "0" must come back shown, not
        // hidden.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("0") != null);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());
    }

    @Test
    public void restoresASavedSession() {
        String uid = signIn("13800000001").get("userId").getAsString();
        // launch must restore the session signIn created, with its user id.
        launch();
        assertTrue(KBJPApplication.isLogin);
        assertEquals(uid, KBJPApplication.userId);
    }
}
