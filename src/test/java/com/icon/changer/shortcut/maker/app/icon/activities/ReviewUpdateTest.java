/*
 * Covers the review and update checks MainActivity makes as it opens, with results set through
 * setNextReviewInfo and setNextUpdateInfo before the activity is built. reviewed reads the stored
 * flag from the app's preferences, and logged searches the "HomeActivity" log tag. openMain idles
 * the main looper after setup so posted callbacks have run before anything is checked.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import app.home.AppUpdateListener;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.icon.changer.customize.app.icon.shortcut.maker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReviewUpdateTest {
    static final String SOMETHING_ELSE = "checkForAppUpdateAvailability: something else";
    PendingIntent storeIntent;

    @Before
    public void setUp() {
        // An immutable pending intent whose sender both flows are expected to launch.
        storeIntent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("store.SHOW"), PendingIntent.FLAG_IMMUTABLE);
    }

    static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static boolean reviewed(Activity activity) {
        return activity.getSharedPreferences(activity.getString(R.string.my_pref), 0).getBoolean(activity.getString(R.string.user_reviwed), false);
    }

    static boolean logged(String message) {
        return ShadowLog.getLogsForTag("HomeActivity").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void reviewCompletesAndIsStored() {
        // With no review info set, opening the screen already stores the flag; clearing the
        // preferences resets it for the next case.
        assertTrue(reviewed(openMain()));
        RuntimeEnvironment.getApplication().getSharedPreferences("my_pref", 0).edit().clear().commit();

        c.e.a.c.a.g.f.setNextReviewInfo(new ReviewInfo(storeIntent, false));
        MainActivity main = openMain();
        assertFalse(reviewed(main));
        // With review info set, the screen starts the wrapper activity, which launches the store
        // intent's sender.
        Intent dialogIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), dialogIntent.getComponent().getClassName());
        PlayCoreDialogWrapperActivity dialog = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, dialogIntent).setup().get();
        assertEquals(storeIntent.getIntentSender(), shadowOf(dialog).getLastIntentSenderRequest().intentSender);
        // The result is delivered through reflection; once the looper runs, the screen stores the
        // flag.
        ReflectionHelpers.callInstanceMethod(dialog, "onActivityResult", ClassParameter.from(int.class, 0),
                ClassParameter.from(int.class, Activity.RESULT_OK), ClassParameter.from(Intent.class, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reviewed(main));
    }

    @Test
    public void updateFlowStartsOnlyWhenAnUpdateIsAvailable() {
        MainActivity main = openMain();
        // With no update info the message is logged; with info built from 2, 0 and the store
        // intent, the sender is launched with the request code of getAddInitializer().
        assertTrue(logged(SOMETHING_ELSE));

        c.e.a.c.a.a.b.setNextUpdateInfo(new c.e.a.c.a.a.a(2, 0, storeIntent));
        main = openMain();
        assertEquals(main.getAddInitializer().requestCode, shadowOf(main).getLastIntentSenderRequest().requestCode);
        assertEquals(storeIntent.getIntentSender(), shadowOf(main).getLastIntentSenderRequest().intentSender);
    }

    @Test
    public void updateListenerBranches() {
        MainActivity main = openMain();
        AppUpdateListener listener = new AppUpdateListener(main.getAddInitializer());
        ShadowLog.clear();
        // With 11 as the second value nothing is logged; with 0 the message is logged, and no
        // sender request is made when the info holds no intent.
        listener.a(new c.e.a.c.a.a.a(2, 11, null));
        assertFalse(logged(SOMETHING_ELSE));
        listener.a(new c.e.a.c.a.a.a(2, 0, null));
        assertTrue(logged(SOMETHING_ELSE));
        assertEquals(null, shadowOf(main).getLastIntentSenderRequest());
    }
}
