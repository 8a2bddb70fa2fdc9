package com.icon.changer.shortcut.maker.app.icon.activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Test helpers: launcher apps installed through the package manager, and waiting on the main loop. */
final class TestApps {

    /** Installs a launcher app with the label (plain or styled) and a one-colour icon; returns its package. */
    static String install(CharSequence label, int iconColor) throws Exception {
        // The package comes from the lowercased label text, for example "com.example.calendar".
        String packageName = "com.example." + label.toString().toLowerCase();
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = packageName;
        // A non-localized label is read without resources, and a styled label keeps its spans.
        applicationInfo.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = applicationInfo;
        packageManager.installPackage(packageInfo);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        // MAIN/LAUNCHER, so queries for launcher activities find the app.
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The activity must exist before a filter is added. Otherwise adding the filter throws
        // NameNotFoundException.
        packageManager.addActivityIfNotPresent(main);
        packageManager.addIntentFilterForActivity(main, filter);
        packageManager.setApplicationIcon(packageName, new ColorDrawable(iconColor));
        return packageName;
    }

    /** Runs the main loop until the condition holds (work posted from other threads included). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 200 tries of 10 ms, about two seconds. It returns without failing if the
        // condition never holds, so the caller's asserts must catch that.
        for (int tries = 0; tries < 200 && !condition.getAsBoolean(); tries++) {
            // The sleep lets other threads post their results before idling.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
