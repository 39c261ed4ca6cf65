/*
 * Checks the countdown with Joda-Time's clock fixed at a set time before EVENT: the eight digit
 * views, pausing and resuming the timers, and TimeView.animate on its own. shows compares a view's
 * current points with a digit's shape, which works because a finished morph lands on it exactly.
 * The clock is reset after each test.
 */
package net.ixlalor.three.vrlaunch.view.TimeView;

import static net.ixlalor.three.vrlaunch.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.Arrays;

import net.ixlalor.three.vrlaunch.MainActivity;
import net.ixlalor.three.vrlaunch.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class CountdownTest {

    /** 14/06/2016 09:30 PST, the event; Joda-Time reads PST as Los Angeles time, PDT in June. */
    private static final long EVENT = DateTime.parse("2016-06-14T09:30-07:00").getMillis();

    /**
     * 26 hours, 3 minutes and 4 seconds: (26 × 60 + 3) × 60 + 4 = 93,784 s. This reads as 1 day,
     * 02 h, 03 min, 04 s, hence the digits 0 1 0 2 0 3 0 4.
     */
    private static final long ONE_DAY_02_03_04 = ((26 * 60 + 3) * 60 + 4) * 1000L;

    @After
    public void useTheSystemClock() {
        // Without this, the fixed clock would carry into other tests that expect the real time,
        // such as MainActivityTest's done layout.
        DateTimeUtils.setCurrentMillisSystem();
    }

    private static boolean shows(TimeView view, int digit) {
        // deepEquals compares values, so this holds only when every coordinate matches exactly,
        // never while a morph is under way.
        return Arrays.deepEquals(NumberUtils.getControlPointsFor(digit), view.mPoints);
    }

    @Test
    public void countdownShowsTheTimeLeftOnEightDigits() throws Exception {
        DateTimeUtils.setCurrentMillisFixed(EVENT - ONE_DAY_02_03_04);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        int[] views = {R.id.day_1_view, R.id.day_2_view, R.id.hour_1_view, R.id.hour_2_view,
                R.id.minute_1_view, R.id.minute_2_view, R.id.second_1_view, R.id.second_2_view};
        int[] digits = {0, 1, 0, 2, 0, 3, 0, 4};

        // All eight views must match at once, so waitFor keeps idling until the morphs started by
        // the first tick have finished.
        waitFor(() -> {
            for (int i = 0; i < digits.length; i++) {
                if (!shows(activity.findViewById(views[i]), digits[i])) {
                    return false;
                }
            }
            return true;
        });
        assertEquals(View.VISIBLE,
                activity.findViewById(R.id.countdown_container).getVisibility());
        assertEquals(View.INVISIBLE,
                activity.findViewById(R.id.countdown_done_container).getVisibility());
    }

    @Test
    public void pauseStopsTheTimersAndResumeStartsNewOnes() throws Exception {
        // Frames come only as the clock moves, so the ship is mid-flight at the pause.
        ShadowChoreographer.setPaused(true);
        DateTimeUtils.setCurrentMillisFixed(EVENT - ONE_DAY_02_03_04);
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        TimeView seconds = controller.get().findViewById(R.id.second_2_view);
        View ship = controller.get().findViewById(R.id.space_ship);
        // Waiting for both the seconds digit and the ship's first move makes sure both timers have
        // ticked before the pause.
        waitFor(() -> shows(seconds, 4) && ship.getTranslationX() == -200);

        controller.pause();
        float rotation = ship.getRotation();
        // The clock moves to 5 s before the event, and the 1.5 s sleep gives any timer left
        // running the chance to tick. waitFor(() -> true) then idles the looper once to run
        // whatever was posted.
        DateTimeUtils.setCurrentMillisFixed(EVENT - 5000);
        Thread.sleep(1500);
        waitFor(() -> true);
        assertTrue(shows(seconds, 4));
        // The rotation must not change across the idle, which shows the flight did not move on
        // during the pause.
        assertEquals(rotation, ship.getRotation(), 0);

        // The new timers tick at once: the countdown goes on and the ship's next tick hides it.
        controller.resume();
        // Now 5 s are left, so the seconds digit must read 5, and the ship must end hidden with
        // alpha 0.
        waitFor(() -> shows(seconds, 5) && ship.getAlpha() == 0);
    }

    @Test
    public void animateMorphsFromOneShapeToTheOther() {
        TimeView view = new TimeView(RuntimeEnvironment.getApplication(), null);
        float[][] three = NumberUtils.getControlPointsFor(3);
        float[][] eight = NumberUtils.getControlPointsFor(8);
        // The animator is never started; setCurrentFraction alone runs the update listener and
        // sets the points.
        ValueAnimator animator = view.animate(3, 8);

        animator.setCurrentFraction(0.5f);
        for (int i = 0; i < three.length; i++) {
            for (int j = 0; j < 2; j++) {
                // At fraction 0.5 each coordinate is the mean of the two shapes, within a small
                // float tolerance.
                assertEquals((three[i][j] + eight[i][j]) / 2, view.mPoints[i][j], 1e-5f);
            }
        }
        animator.setCurrentFraction(1);
        // Fraction 1 must give the eight exactly, because shows compares without tolerance.
        assertTrue(shows(view, 8));
    }
}
