/*
 * Checks MainActivity under Robolectric: the gradient shader shared by the texts, the ship's start
 * and flight, the switch to the done layout, and the two intents of the store button. The timers
 * run on their own threads, so tests that need a tick go through waitFor, which CountdownTest also
 * uses. The Joda clock stays on system time here.
 */
package net.ixlalor.three.vrlaunch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The timers tick on their own threads and post to the main looper: runs what they posted,
     * and what that starts, 100 ms at a time until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds, so up to 50 s of looper time pass before the test fails. The
        // condition is checked after each idle, and the 10 ms real sleep gives the timer threads
        // time to post between rounds.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("the timers did not tick");
    }

    @Test
    public void startsWithGradientTextAndTheShip() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        Shader shader = ((TextView) activity.findViewById(R.id.done_text)).getPaint().getShader();
        assertTrue(shader instanceof LinearGradient);
        for (int id : new int[]{R.id.divider_1, R.id.divider_2, R.id.divider_3}) {
            // assertSame requires the dividers to hold the very shader object of done_text, not
            // just an equal gradient.
            assertSame(shader, ((TextView) activity.findViewById(id)).getPaint().getShader());
        }
        ImageView ship = activity.findViewById(R.id.space_ship);
        assertNotNull(ship.getDrawable());
        assertEquals(View.VISIBLE, ship.getVisibility());
        assertEquals(1, ship.getAlpha(), 0);
    }

    @Test
    public void pastEventShowsTheDoneLayout() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View countdown = activity.findViewById(R.id.countdown_container);
        View done = activity.findViewById(R.id.countdown_done_container);

        // With the real clock the event lies in the past, so a tick hides the countdown. The done
        // layout must then be fully shown, not mid-fade.
        waitFor(() -> countdown.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals(1, done.getAlpha(), 0);
    }

    @Test
    public void playStoreButtonOpensTheStoreOrElseItsWebPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        View button = activity.findViewById(R.id.play_store);

        // Activity checks are not on yet, so the first click records the market intent even though
        // nothing handles it.
        button.performClick();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=net.ixlalor.three.vrlaunch", intent.getDataString());

        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=net.ixlalor.three.vrlaunch");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // From here on, an intent that nothing resolves fails to start. Only the web URI
        // registered above can open, so the button must fall back to it.
        shadowOf(activity.getApplication()).checkActivities(true);

        button.performClick();
        intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(web, intent.getData());
    }

    @Test
    public void shipShowsAtTheStartAndFliesToTheEndOfItsPath() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ImageView ship = activity.findViewById(R.id.space_ship);

        // The first tick moves the ship; the layout pass after it starts the 10 s flight, which
        // the looper runs to its end.
        waitFor(() -> ship.getTranslationX() == -200);
        // At the end of the flight the ship is fully shown and has no vertical offset, only the
        // leftward shift.
        assertEquals(1, ship.getAlpha(), 0);
        assertEquals(0, ship.getTranslationY(), 0);
        assertEquals(0, ship.getLeft());
        assertEquals(376, ship.getTop());
    }
}
