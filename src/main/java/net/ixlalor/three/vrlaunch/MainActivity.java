/*
 * Counts down to a fixed event moment on eight animated digit views, flies a ship image across the
 * screen in a repeating cycle, and switches to a finished layout with a store button once the
 * moment passes. onCreate binds the views and the click handler. onResume parses the target time
 * and starts two java.util.Timer tasks: one updates the digits every second, and one moves the
 * ship every eight seconds. Both tasks post their UI work through runOnUiThread. onPause cancels
 * both timers and the running ship animator, so onResume must rebuild them each time.
 */
package net.ixlalor.three.vrlaunch;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import net.ixlalor.three.vrlaunch.view.TimeView.TimeView;
import net.ixlalor.three.vrlaunch.view.animation.AnimatorPath;
import net.ixlalor.three.vrlaunch.view.animation.PathEvaluator;
import net.ixlalor.three.vrlaunch.view.animation.PathPoint;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;

public class MainActivity extends AppCompatActivity {

    private static final String PACKAGE_NAME = "net.ixlalor.three.vrlaunch";

    /**
     * Event date as day/month/year; onResume joins it with sEventTime and sTimeZone, separated by
     * spaces, to match its "dd/MM/YYYY HH:mm z" pattern.
     */
    private final String sEventDate = "14/06/2016";
    // Time is defined in 24 hour format
    private final String sEventTime = "09:30";
    // PST - Time Zone for the Event time
    private final String sTimeZone = "PST";

    /**
     * Each time unit uses two TimeView digits: the first shows value / 10, the second value % 10.
     */
    private TimeView mDay1View;
    private TimeView mDay2View;

    private TimeView mHour1View;
    private TimeView mHour2View;

    private TimeView mMinute1View;
    private TimeView mMinute2View;

    private TimeView mSecond1View;
    private TimeView mSecond2View;

    private TextView mDoneText;

    private Button mPlayStoreButton;

    private LinearLayout mCountdownContainer;
    private RelativeLayout mDoneContainer;

    /**
     * Created in each onResume and cancelled in onPause; a cancelled java.util.Timer accepts no
     * new tasks, so it is never reused.
     */
    private Timer mTimer;
    private TimerTask mTask;

    private ImageView mSpaceShip;

    private Timer mSpaceShipTimer;
    private TimerTask mSpaceShipTask;
    /**
     * Holds the ship's current animation set so a new flight or onPause can cancel it; it starts
     * as an empty set so onPause can call cancel before any flight exists.
     */
    private AnimatorSet mSpaceShipAnimator = new AnimatorSet();

    /**
     * When true, the next moveSpaceShip call makes the ship visible at its start side and flies
     * it; when false, it hides the ship on the opposite side. Every call flips it.
     */
    boolean mStartPosition = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend past the window's normal system-bar limits.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_main);

        setupViews();
        setupInteractions();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With the field values this parses "14/06/2016 09:30 PST"; Locale.ENGLISH makes the zone
        // text parse the same on any device locale.
        final DateTime dateTime = DateTime.parse(String.format("%s %s %s", sEventDate, sEventTime,
                sTimeZone), DateTimeFormat.forPattern("dd/MM/YYYY HH:mm z").withLocale(Locale.ENGLISH));

        mTimer = new Timer();

        mTask = new TimerTask() {

            // Digits shown on the previous tick, kept on the task so each view animates from its
            // old digit to its new one; all start at 0, so the first tick animates up from 0.
            int prev1Days = 0, prev2Days = 0;
            int prev1Hours = 0, prev2Hours = 0;
            int prev1Minutes = 0, prev2Minutes = 0;
            int prev1Seconds = 0, prev2Seconds = 0;

            @Override
            public void run() {
                DateTime now = DateTime.now();

                // yearDayTime folds months and weeks into days, so days can exceed 30 (e.g. 40
                // days shows as 4 and 0); years stay a separate field that is not read here.
                Period diff = new Period(now, dateTime, PeriodType.yearDayTime());

                final int secs = diff.getSeconds();
                final int hrs = diff.getHours();
                final int mins = diff.getMinutes();
                final int days = diff.getDays();

                // Once now reaches or passes the target, every field is zero or negative; the
                // finished layout is shown and the task and its timer are cancelled on the UI
                // thread, so no further ticks run.
                if (days <= 0 && hrs <= 0 && mins <= 0 && secs <= 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showUpdateLayout();
                            mTask.cancel();
                            mTimer.cancel();
                        }
                    });

                } else {

                    // Views may only be touched on the UI thread, so the timer thread posts the
                    // digit updates; e.g. secs = 47 sends mSecond1View to 4 and mSecond2View to 7.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mDay1View.animate(prev1Days, days / 10).setDuration(500)
                                    .start();
                            mDay2View.animate(prev2Days, days % 10).setDuration(500).start();

                            mHour1View.animate(prev1Hours, hrs / 10).setDuration(500).start();
                            mHour2View.animate(prev2Hours, hrs % 10).setDuration(500).start();

                            mMinute1View.animate(prev1Minutes, mins / 10).setDuration(500).start();
                            mMinute2View.animate(prev2Minutes, mins % 10).setDuration(500).start();

                            mSecond1View.animate(prev1Seconds, secs / 10).setDuration(500).start();
                            mSecond2View.animate(prev2Seconds, secs % 10).setDuration(500).start();

                            // Saved after the animations start, so the next tick animates from
                            // these digits.
                            prev1Days = days / 10;
                            prev2Days = days % 10;

                            prev1Hours = hrs / 10;
                            prev2Hours = hrs % 10;

                            prev1Minutes = mins / 10;
                            prev2Minutes = mins % 10;

                            prev1Seconds = secs / 10;
                            prev2Seconds = secs % 10;
                        }
                    });

                }
            }
        };

        // Delay 0 runs the first tick at once; fixed rate keeps one tick per 1000 ms.
        mTimer.scheduleAtFixedRate(mTask, 0, 1000);

        mSpaceShipTimer = new Timer();

        mSpaceShipTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        moveSpaceShip();
                    }
                });
            }
        };

        // Every 8000 ms the ship toggles between flying and hidden; the work is posted to the UI
        // thread because moveSpaceShip changes layout params.
        mSpaceShipTimer.scheduleAtFixedRate(mSpaceShipTask, 0, 8000);

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops both timers and the ship animation while paused; onResume creates fresh ones.
        mTask.cancel();
        mTimer.cancel();

        mSpaceShipTask.cancel();
        mSpaceShipTimer.cancel();
        mSpaceShipAnimator.cancel();
    }

    private void setupViews() {

        mCountdownContainer = findViewById(R.id.countdown_container);
        mDoneContainer = findViewById(R.id.countdown_done_container);

        mDay1View = findViewById(R.id.day_1_view);
        mDay2View = findViewById(R.id.day_2_view);

        mHour1View = findViewById(R.id.hour_1_view);
        mHour2View = findViewById(R.id.hour_2_view);

        mMinute1View = findViewById(R.id.minute_1_view);
        mMinute2View = findViewById(R.id.minute_2_view);

        mSecond1View = findViewById(R.id.second_1_view);
        mSecond2View = findViewById(R.id.second_2_view);

        mDoneText = findViewById(R.id.done_text);

        mPlayStoreButton = findViewById(R.id.play_store);

        TextView divider1 = findViewById(R.id.divider_1);
        TextView divider2 = findViewById(R.id.divider_2);
        TextView divider3 = findViewById(R.id.divider_3);

        // Vertical gradient from white at y = 0 to colorTextLower at y = 50, clamped beyond that;
        // it is shared by the three dividers and the done text so their glyphs fade downward.
        Shader textShader = new LinearGradient(0, 0, 0, 50,
                new int[]{Color.WHITE, ContextCompat.getColor(getApplicationContext(),
                        R.color.colorTextLower)},
                new float[]{0, 1}, Shader.TileMode.CLAMP);

        divider1.getPaint().setShader(textShader);
        divider2.getPaint().setShader(textShader);
        divider3.getPaint().setShader(textShader);
        mDoneText.getPaint().setShader(textShader);

        mSpaceShip = findViewById(R.id.space_ship);
    }

    /**
     * In the start state it aligns the ship to the parent start, records where the ship was, and
     * waits for the relayout before animating. In the other state it moves the ship to the parent
     * end and makes it invisible.
     */
    private void moveSpaceShip() {
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) mSpaceShip.getLayoutParams();
        if (mStartPosition) {
            mSpaceShip.setAlpha(1.0f);
            lps.removeRule(RelativeLayout.ALIGN_PARENT_END);
            lps.addRule(RelativeLayout.ALIGN_PARENT_START);
            lps.topMargin = 376;

            // Position under the old layout params, compared in onPreDraw with the position after
            // the new params apply.
            final int oldLeft = mSpaceShip.getLeft();
            final int oldTop = mSpaceShip.getTop();

            // Wait for the relayout to know how far the ship moved, then animate from the old spot
            mSpaceShip.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed first so this listener runs for a single frame.
                            mSpaceShip.getViewTreeObserver().removeOnPreDrawListener(this);

                            int newLeft = mSpaceShip.getLeft();
                            int newTop = mSpaceShip.getTop();

                            // How far the relayout moved the view; a translation of -delta would
                            // put it visually back at its old spot.
                            int deltaX = newLeft - oldLeft;
                            int deltaY = newTop - oldTop;

                            AnimatorPath path = new AnimatorPath();

                            // Points are translations from the new layout spot. Example: with
                            // deltaX = 1000 and deltaY = -200, the path starts at (-800, 400),
                            // passes the curve points (-1250, 200) and (-200, 100), and ends at
                            // (-200, 0).
                            path.moveTo(-deltaX + 200, -deltaY + 200);
                            path.curveTo(-(deltaX / 2) - 750, -deltaY, -200, -deltaY / 2, -200, 0);

                            // The "buttonLoc" property makes ObjectAnimator call setButtonLoc on
                            // this activity with each point PathEvaluator derives from the path's
                            // points.
                            ObjectAnimator flight = ObjectAnimator.ofObject(MainActivity.this,
                                    "buttonLoc", new PathEvaluator(), path.getPoints().toArray());
                            flight.setDuration(10000);
                            // Identity interpolation moves the ship along the path at constant
                            // speed instead of the default ease-in/out.
                            flight.setInterpolator(new Interpolator() {
                                @Override
                                public float getInterpolation(float input) {
                                    return input;
                                }
                            });

                            // Rotation and both scales repeat forever on the same 10000 ms cycle
                            // as the flight; they stop only when the set is cancelled.
                            ObjectAnimator rotation = ObjectAnimator
                                    .ofFloat(mSpaceShip, "rotation", 0, 180);
                            rotation.setRepeatMode(ObjectAnimator.RESTART);
                            rotation.setRepeatCount(ObjectAnimator.INFINITE);
                            rotation.setDuration(10000);

                            ObjectAnimator scaleX = ObjectAnimator
                                    .ofFloat(mSpaceShip, "scaleX", 1, 0.3f);
                            scaleX.setRepeatMode(ObjectAnimator.RESTART);
                            scaleX.setRepeatCount(ObjectAnimator.INFINITE);
                            scaleX.setDuration(10000);

                            ObjectAnimator scaleY = ObjectAnimator
                                    .ofFloat(mSpaceShip, "scaleY", 1, 0.3f);
                            scaleY.setRepeatMode(ObjectAnimator.RESTART);
                            scaleY.setRepeatCount(ObjectAnimator.INFINITE);
                            scaleY.setDuration(10000);

                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.play(flight).with(rotation).with(scaleX).with(scaleY);

                            // The previous set is cancelled before it is replaced, so two sets
                            // never drive the ship at once.
                            mSpaceShipAnimator.cancel();
                            mSpaceShipAnimator = animatorSet;
                            animatorSet.start();
                            // Returning true lets this frame draw.
                            return true;
                        }
                    });
        } else {
            // Hidden state: the ship is aligned to the parent end with a larger top margin and
            // alpha 0; no animation is started here.
            lps.addRule(RelativeLayout.ALIGN_PARENT_END);
            lps.removeRule(RelativeLayout.ALIGN_PARENT_START);
            lps.topMargin = 576;
            mSpaceShip.setAlpha(0.f);
        }
        // Applying the params triggers the relayout that the pre-draw listener waits for.
        mSpaceShip.setLayoutParams(lps);
        mStartPosition = !mStartPosition;
    }

    private void setupInteractions() {
        mPlayStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the store app's market URI first; if no activity handles it, falls
                    // back to the web store URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                            ("market://details?id=" + PACKAGE_NAME)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse
                            ("http://play.google.com/store/apps/details?id=" + PACKAGE_NAME)));
                }
            }
        });
    }

    // Called by the "buttonLoc" ObjectAnimator through reflection
    @SuppressWarnings("unused")
    public void setButtonLoc(PathPoint newLoc) {
        // Sets translation rather than layout position, so each animation frame moves the ship
        // without a relayout; values are offsets from its current layout spot.
        mSpaceShip.setTranslationX(newLoc.mX);
        mSpaceShip.setTranslationY(newLoc.mY);
    }

    private void showUpdateLayout() {
        // Fades the countdown out over 300 ms and sets it GONE in onAnimationEnd so it stops
        // taking layout space; the done container is shown and fades in over the same 300 ms.
        mCountdownContainer.animate().alpha(0).setDuration(300).setListener(new Animator
                .AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCountdownContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        mDoneContainer.setVisibility(View.VISIBLE);
        mDoneContainer.animate().alpha(1).setDuration(300).start();
    }

}
