/*
 * Follows the first-run path: the manifest's launcher is the privacy screen, accepting stores a
 * flag and starts the splash, the splash moves on to the intro after a delay, and the intro pages
 * through three pages before starting the main screen. assertStarted takes the next started
 * activity from the shadow, so each call consumes one start.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import start.LaunchApp;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacyIntroTest {

    static void assertStarted(Activity from, Class<?> expected) {
        // Throws if nothing was started, since getNextStartedActivity then gives null.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherShowsThePrivacyScreen() throws Exception {
        // launcherActivity reads the manifest, so this fails if another activity becomes the
        // launcher.
        Activity launcher = Robolectric.buildActivity(LaunchApp.launcherActivity()).setup().get();
        assertTrue(launcher instanceof PrivacyPolicyActivity);
        TextView accept = launcher.findViewById(R.id.acceptButton);
        assertEquals(launcher.getString(R.string.accept), accept.getText().toString());
        assertTrue(accept.isShown());
    }

    @Test
    public void acceptIsStoredAndLaterLaunchesGoOnAtOnce() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        privacy.findViewById(R.id.acceptButton).performClick();
        assertTrue(privacy.sharedPreferences.getBoolean("accept", false));
        assertStarted(privacy, SplashActivity.class);

        // A new instance sees the stored flag, finishes during setup and goes straight to the
        // splash.
        PrivacyPolicyActivity again = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertStarted(again, SplashActivity.class);
    }

    @Test
    public void splashGoesOnToTheIntro() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash waits before moving on; a second of looper time is enough.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertStarted(splash, UserIntroActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void introPagesOnWithDotsAndStartsTheMainScreen() {
        UserIntroActivity intro = Robolectric.buildActivity(UserIntroActivity.class).setup().get();
        ViewPager pager = intro.getBinding().viewPager;
        LinearLayout dots = intro.getBinding().dots;
        assertEquals(3, pager.getAdapter().getCount());
        // Three taps on next reach pages 1, 2 and 2, as the last page is the limit.
        for (int tap = 1; tap <= 3; tap++) {
            intro.getBinding().nextButton.performClick();
            assertEquals(Math.min(tap, 2), pager.getCurrentItem());
        }

        pager.setCurrentItem(0, false);
        pager.beginFakeDrag();
        // Half a page of drag puts the first two dots at 0.65, midway between the current dot's
        // 1.0 and the others' 0.3.
        pager.fakeDragBy(-pager.getWidth() / 2.0F);
        assertEquals(0.65F, dots.getChildAt(0).getAlpha(), 0.01F);
        assertEquals(0.65F, dots.getChildAt(1).getAlpha(), 0.01F);
        pager.endFakeDrag();

        // Going to the last page and back checks that dot 2 is dimmed again once page 0 shows.
        pager.setCurrentItem(2, false);
        pager.setCurrentItem(0, false);
        assertEquals(1.0F, dots.getChildAt(0).getAlpha(), 0.01F);
        assertEquals(0.3F, dots.getChildAt(1).getAlpha(), 0.01F);
        assertEquals(0.3F, dots.getChildAt(2).getAlpha(), 0.01F);

        intro.getBinding().startButton.performClick();
        assertStarted(intro, MainActivity.class);
    }
}
