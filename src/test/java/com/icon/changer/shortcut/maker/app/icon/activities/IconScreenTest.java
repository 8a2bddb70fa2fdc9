/*
 * Robolectric tests of the icon screen against two fake apps installed by TestApps with solid red
 * and green icons, so the icon's source can be told from a single pixel. They cover the sticker
 * and app tabs, pinning through Robolectric's ShortcutManager, the ad gate before saving, and the
 * interstitial listener's reloads. Every test opens the screen for the red app, Alpha.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeActivity;
import app.home.InterstitialAdListener;

import com.icon.changer.customize.app.icon.shortcut.maker.R;
import com.icon.changer.customize.app.icon.shortcut.maker.databinding.ActivityIconChangerBinding;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconScreenTest {
    /**
     * Opaque ARGB ints, so they compare directly with getPixel results.
     */
    static final int RED = 0xFFFF0000;
    static final int GREEN = 0xFF00FF00;
    String alpha;
    IconChangerActivity screen;
    ActivityIconChangerBinding views;

    @Before
    public void setUp() throws Exception {
        alpha = TestApps.install("Alpha", RED);
        // Beta's label is styled text; the match on "Beta" later relies on its plain string.
        TestApps.install(Html.fromHtml("<b>Beta</b>", 0), GREEN);
        screen = open(alpha);
        views = screen.getBinding();
    }

    /**
     * The extra key must match the one IconChangerActivity reads.
     */
    static IconChangerActivity open(String packageName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconChangerActivity.class).putExtra("packagename", packageName);
        return Robolectric.buildActivity(IconChangerActivity.class, intent).setup().get();
    }

    static int previewColor(IconChangerActivity screen) {
        Bitmap icon = ((BitmapDrawable) screen.getBinding().iconPreview.getDrawable()).getBitmap();
        // The centre pixel identifies a solid-colour icon whatever its size.
        return icon.getPixel(icon.getWidth() / 2, icon.getHeight() / 2);
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView creates no row views until measured and laid out; the 2000 px height
        // keeps the rows under test on screen, since findViewByPosition returns null for rows that
        // aren't laid out.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    List<ShortcutInfo> pinned() {
        return screen.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    }

    @Test
    public void iconComesFromAStickerOrAnotherApp() {
        assertEquals("Alpha", views.appName.getText().toString());
        assertEquals(RED, previewColor(screen));
        // Four stickers; tapping position 2, the third, gives the centre colour 0xFFFFB300.
        assertEquals(4, views.recyclerView.getAdapter().getItemCount());
        row(views.recyclerView, 2).performClick();
        assertEquals(0xFFFFB300, previewColor(screen));

        views.appsCard.performClick();
        // The apps tab keeps a 3-column grid.
        assertEquals(3, ((GridLayoutManager) views.recyclerView.getLayoutManager()).getSpanCount());
        // -1 is 0xFFFFFFFF on the selected card; -16776961 is 0xFF0000FF on the other card and on
        // the selected tab's text.
        assertEquals(-1, views.appsCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(-16776961, views.themeCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(-16776961, views.appsText.getCurrentTextColor());
        for (int position = 0; position < views.recyclerView.getAdapter().getItemCount(); position++) {
            View app = row(views.recyclerView, position);
            // Rows are found by label because the test doesn't fix the order of the app list.
            if (((TextView) app.findViewById(R.id.changeAppNameTV)).getText().toString().equals("Beta")) {
                app.findViewById(R.id.iconIV).performClick();
            }
        }
        assertEquals(GREEN, previewColor(screen));
    }

    @Test
    public void saveWaitsForTheAdThenPinsTheShortcut() {
        views.appsCard.performClick();
        // Choosing Beta changes only the icon; name, id and launch intent stay Alpha's.
        screen.onAppChosen("com.example.beta");
        views.saveButton.performClick();
        // The dialog shows and nothing is pinned yet: saving waits on the ad.
        assertTrue(screen.addInitializer.dialog.isShowing());
        assertEquals(0, pinned().size());

        // After showAd's one-second delay the dialog is gone and exactly one shortcut is pinned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.addInitializer.dialog.isShowing());
        assertEquals(1, pinned().size());
        ShortcutInfo shortcut = pinned().get(0);
        // Label and intent come from Alpha while the icon's pixel is Beta's green.
        assertEquals("Alpha", shortcut.getShortLabel().toString());
        assertEquals(alpha, shortcut.getIntent().getComponent().getPackageName());
        Bitmap icon = shortcut.getIcon().getBitmap();
        assertEquals(GREEN, icon.getPixel(0, 0));
    }

    @Test
    public void saveAfterThePurchasePinsAtOnceWithoutAnAd() {
        // commit, not apply, so the flag is on disk before the click reads it.
        screen.getSharedPreferences(screen.getString(R.string.my_pref), Context.MODE_PRIVATE).edit()
                .putBoolean(screen.getString(R.string.is_purchsed), true).commit();
        views.saveButton.performClick();
        assertFalse(screen.addInitializer.dialog.isShowing());
        assertEquals(1, pinned().size());
    }

    @Test
    public void showAdNeedsAReadyAdAndNoPurchase() {
        // The new helper's first ad load hasn't run yet, so showAd is false until the looper
        // idles.
        HomeActivity ads = new HomeActivity(screen, () -> { });
        assertFalse(ads.showAd());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.showAd());
        assertTrue(ads.dialog.isShowing());

        screen.getSharedPreferences(screen.getString(R.string.my_pref), Context.MODE_PRIVATE).edit()
                .putBoolean(screen.getString(R.string.is_purchsed), true).commit();
        // A set purchase flag wins over a ready ad.
        assertFalse(ads.showAd());
    }

    @Test
    public void adListenerReloadsAfterAFailedLoadAndAfterTheAdCloses() {
        int[] hidden = {0};
        HomeActivity ads = new HomeActivity(screen, () -> hidden[0]++);
        // Built separately so its failure callback can be called directly.
        InterstitialAdListener listener = new InterstitialAdListener(ads);
        shadowOf(Looper.getMainLooper()).idle();
        // Showing the ad calls the hide callback once and leaves the ad not ready until idle runs
        // the reload.
        ads.interstitialAd.showAd();
        assertEquals(1, hidden[0]);
        assertFalse(ads.interstitialAd.isReady());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ads.interstitialAd.isReady());

        // After a failed load the main looper has queued work, a retry that doesn't run at once.
        listener.onAdLoadFailed("interstitial", () -> "no fill");
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
