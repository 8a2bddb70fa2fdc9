/*
 * Looks up installed apps through the PackageManager of the given Context: the label and icon of
 * one package, and the package names behind every activity that answers a launcher MAIN intent. A
 * package that is not installed falls back to an empty name or this app's own ic_launcher icon,
 * after the stack trace is printed.
 */
package app.icon.shortcut.apps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.icon.changer.customize.app.icon.shortcut.maker.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AppInfoProvider {
    public final Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    public final String getAppName(String packageName) {
        PackageManager packageManager = this.context.getPackageManager();
        String appName;
        try {
            // A null packageName throws here, outside the NameNotFoundException catch, so the
            // error reaches the caller instead of yielding an empty name.
            Intrinsics.checkNotNull(packageName);
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            appName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            appName = "";
        }
        return appName;
    }

    /**
     * Adds one entry per resolved activity, so a package with two launcher activities appears
     * twice; the order is whatever queryIntentActivities returns.
     */
    public final ArrayList<String> getLauncherPackages() {
        ArrayList<String> packages = new ArrayList<>();
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        List<ResolveInfo> resolveInfos = this.context.getPackageManager().queryIntentActivities(intent, 0);
        Iterator<ResolveInfo> iterator = resolveInfos.iterator();

        while (iterator.hasNext()) {
            ResolveInfo resolveInfo = iterator.next();
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            packages.add(activityInfo.applicationInfo.packageName);
            // Every collected name is also written to the log at error level.
            Log.e("***packagename", activityInfo.applicationInfo.packageName);
        }

        return packages;
    }

    public final Drawable getAppIcon(String packageName) {
        Drawable icon;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            // As in getAppName, a null name throws past the catch rather than getting the fallback
            // icon.
            Intrinsics.checkNotNull(packageName);
            icon = packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            icon = ContextCompat.getDrawable(this.context, R.mipmap.ic_launcher);
        }

        return icon;
    }
}
