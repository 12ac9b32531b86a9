package com.example.infotech.newcrick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.Backend;

/** The backend stand-in up and fresh for each test, and waits for the app's replies on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void backend() throws Exception {
        Backend.start();
    }

    /** Lets the replies still on their way reach this test's screens, and not the start of the next test. */
    @After
    public void settle() throws Exception {
        long end = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        } while (System.currentTimeMillis() - Backend.lastServed < 300 && System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (the replies arrive there), or fails after a while. */
    static void until(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.call()) {
                    return;
                }
            } catch (RuntimeException notYet) {
                // views or rows not there yet
            }
        }
        fail("condition not met in time");
    }

    static void untilToast(String text) throws Exception {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The class name of the next screen the activity started. */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Runs the delayed work (bet countdowns, polling) due in the next seconds, then the replies it brought. */
    static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The bet slip (stake dialog) last shown. */
    static Dialog slip() {
        return ShadowDialog.getLatestDialog();
    }

    /** Types the stake into the slip and taps Place Bet. */
    static void place(Dialog slip, String stake) {
        ((EditText) slip.findViewById(R.id.et_satck)).setText(stake);
        slip.findViewById(R.id.btn_placebet).performClick();
    }

    /** A finger's tap, which a disabled view takes without a click. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the screen once its first replies are in (its activity destroyed), and checks that it sends nothing more. */
    void leave(ActivityController<?> screen, int seconds) throws Exception {
        settle();
        later(seconds);
        screen.pause().stop().destroy();
        settle();
        long quiet = Backend.lastServed;
        later(seconds);
        Thread.sleep(1000);
        assertEquals(quiet, Backend.lastServed);
    }

    /** Tab i of a tabbed screen (LiveMatch, PoliticsMatch, Bingo), once its fragment has its view. */
    static View tab(ViewPager pager, int index) throws Exception {
        Fragment fragment = ((ViewPagerAdapter) pager.getAdapter()).getItem(index);
        pager.setCurrentItem(index);
        until(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /** Row i of a list, as its adapter makes it. */
    static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** Waits until the list shows the given number of rows. */
    static ListView rows(View screen, int id, int count) throws Exception {
        ListView list = screen.findViewById(id);
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        return list;
    }

    /** The preferences a successful login leaves for the seed's user 101. */
    static void signedIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.SHARED_PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString("uid", "101").putString("hashkey", "hk101").apply();
    }
}
