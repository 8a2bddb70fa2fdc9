/*
 * Exercises the app list of MainActivity under Robolectric against three launcher apps that setUp
 * installs before the activity is built, so the list sees them on its first load. The search
 * helper types into the search field, waits until the adapter's items change and maps each item
 * back to its label, so tests compare sorted label lists. Other tests cover picking an app, the
 * rate prompt on back, and lookups for a package that is not installed.
 */
package com.icon.changer.shortcut.maker.app.icon.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.RateDialog;
import app.icon.adapter.AppSearchAdapter;
import app.icon.shortcut.apps.AppInfoProvider;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {
    String notes;
    MainActivity main;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        // Apps must be installed before the activity is built below; Calendar gets a bold styled
        // label, yet the list must show its plain text.
        TestApps.install("Camera", 0xFFFF0000);
        TestApps.install(Html.fromHtml("<b>Calendar</b>", 0), 0xFF00FF00);
        // Kept because the pick test compares intent extras with this package name.
        notes = TestApps.install("Notes", 0xFF0000FF);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.appsList);
    }

    List<String> search(String text) throws InterruptedException {
        // Copies the current items so the wait can tell when filtering has produced a new list; if
        // the new list equals the old one, the wait runs out its tries and the current items are
        // used.
        List<String> before = new ArrayList<>(((AppSearchAdapter) list.getAdapter()).items);
        ((EditText) main.findViewById(R.id.searchField)).setText(text);
        TestApps.idleUntil(() -> !before.equals(((AppSearchAdapter) list.getAdapter()).items));
        List<String> labels = new ArrayList<>();
        for (String item : ((AppSearchAdapter) list.getAdapter()).items) {
            // Items are package names, so each is turned back into its label; sorting afterwards
            // makes the result independent of the adapter's order.
            labels.add(new AppInfoProvider(main).getAppName(item));
        }
        labels.sort(null);
        return labels;
    }

    @Test
    public void listShowsTheAppsAndSearchFiltersByLabel() throws Exception {
        // The list has no child rows until it is measured and laid out; 1000 pixels of height
        // leave room for all three.
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        List<String> shown = new ArrayList<>();
        for (int row = 0; row < list.getChildCount(); row++) {
            shown.add(((TextView) list.getChildAt(row).findViewById(R.id.changeAppNameTV)).getText().toString());
            assertNotNull(((ImageView) list.getChildAt(row).findViewById(R.id.iconIV)).getDrawable());
        }
        assertTrue(shown.containsAll(Arrays.asList("Camera", "Calendar", "Notes")));

        // Spaces and upper case still match; "ca" finds two labels, while the package prefix finds
        // none, so only labels are searched; an empty query brings back every row.
        assertEquals(Arrays.asList("Camera"), search("  CAM "));
        assertEquals(Arrays.asList("Calendar", "Camera"), search("ca"));
        assertEquals(Arrays.asList(), search("com.example"));
        assertEquals(shown.size(), search("").size());
    }

    @Test
    public void pickingAnAppOpensTheIconScreenOnceTheAdCloses() throws Exception {
        // "no" leaves only Notes, so the first row is the one to tap.
        search("no");
        list.measure(0, 0);
        list.layout(0, 0, 320, 1000);
        list.getChildAt(0).findViewById(R.id.iconIV).performClick();
        assertEquals(notes, main.pendingIntent.getStringExtra("packagename"));
        // Tapping only stores the intent and shows the dialog of getAddInitializer(); the start
        // comes after a second of looper time.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.getAddInitializer().dialog.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(IconChangerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(notes, started.getStringExtra("packagename"));
    }

    @Test
    public void backShowsTheRatePrompt() {
        main.onBackPressed();
        RateDialog rate = (RateDialog) ShadowDialog.getLatestDialog();
        rate.views.ratenow.performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), market.getDataString());

        // Remind later only closes the dialog; its exit button still finishes the activity.
        rate.views.remindlaterbtn.performClick();
        assertFalse(rate.isShowing());
        rate.views.exitbtn.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void appNotInstalledHasNoNameAndTheAppsOwnIcon() {
        AppInfoProvider provider = new AppInfoProvider(main);
        // For an unknown package the name is the empty string, yet an icon is still returned.
        assertEquals("", provider.getAppName("com.example.gone"));
        assertNotNull(provider.getAppIcon("com.example.gone"));
    }
}
