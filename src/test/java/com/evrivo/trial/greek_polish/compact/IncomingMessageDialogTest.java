/*
 * Tests the app's launch screen, a two-step prompt about a virtual keyboard. Each test starts a
 * fresh activity from the package's launch intent, drives it with clicks or back-key events, and
 * then checks which of the two layouts is shown or how the activity finished. The helpers share no
 * state, and each test builds its own activity, so no test depends on another's order.
 */
package com.evrivo.trial.greek_polish.compact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as the launcher does and drives the keyboard prompt with clicks and keys.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageDialogTest {

    /**
     * Resolves the start class from the manifest's launch intent instead of naming it, so the
     * instanceof check in opensOnFirstScreen proves the manifest points at IncomingMessageDialog;
     * setup() runs create, start and resume so the views exist before any click.
     */
    private static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launch component is not an Activity, which
        // fails the test before any view check.
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, intent).setup().get();
    }

    private static void back(Activity activity) {
        // Sends a single ACTION_DOWN event with no matching ACTION_UP, so the checks after it see
        // the effect of the down event alone.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Both ids must exist in the current layout; a missing view makes findViewById return null and
     * the test fails with NullPointerException, not an assertion message.
     */
    private static void assertScreen(Activity activity, int visible, int gone) {
        assertEquals(View.VISIBLE, activity.findViewById(visible).getVisibility());
        assertEquals(View.GONE, activity.findViewById(gone).getVisibility());
    }

    private static void assertClosed(Activity activity, boolean show) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The fallback is !show, so a result intent without the extra always fails: for show true,
        // a missing extra reads false and the assertion fails.
        assertEquals(show, shadow.getResultIntent().getBooleanExtra("showMessageVirtualKeyboard", !show));
    }

    @Test
    public void opensOnFirstScreen() throws Exception {
        Activity activity = launch();

        assertTrue(activity instanceof IncomingMessageDialog);
        assertScreen(activity, R.id.LinearLayoutKeyLoadFirst, R.id.LinearLayoutKeyLoadNext);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void finishThenYesOrNoReturnsTheChoice() throws Exception {
        // A new activity is launched on each pass because the previous one has already finished
        // after its button click.
        for (int button : new int[] { R.id.VirtualYes, R.id.VirtualNo }) {
            Activity activity = launch();
            activity.findViewById(R.id.Finish).performClick();
            assertScreen(activity, R.id.LinearLayoutKeyLoadNext, R.id.LinearLayoutKeyLoadFirst);
            assertFalse(activity.isFinishing());

            activity.findViewById(button).performClick();
            // VirtualYes must return true in the extra and VirtualNo false.
            assertClosed(activity, button == R.id.VirtualYes);
        }
    }

    @Test
    public void finishWithMarketCheckedOpensTheStore() throws Exception {
        Activity activity = launch();
        // The click checks VisitMarket before Finish, which is the case the test name describes.
        activity.findViewById(R.id.VisitMarket).performClick();
        activity.findViewById(R.id.Finish).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the q parameter and the path ending are pinned, so the store intent may use any
        // host.
        assertEquals("pname:" + IncomingMessageDialog.KEYBOARD_PACKAGE, store.getData().getQueryParameter("q"));
        assertTrue(store.getData().getPath().endsWith("/search"));
        // Opening the store still ends the prompt with RESULT_OK and the extra set to true.
        assertClosed(activity, true);
    }

    @Test
    public void backReturnsToFirstScreenThenCloses() throws Exception {
        Activity activity = launch();
        activity.findViewById(R.id.Finish).performClick();

        // The first back press on the second screen only returns to the first screen; the second
        // press closes the activity.
        back(activity);
        assertScreen(activity, R.id.LinearLayoutKeyLoadFirst, R.id.LinearLayoutKeyLoadNext);
        assertFalse(activity.isFinishing());

        back(activity);
        assertClosed(activity, true);
    }
}
