package app.listener;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.icon.adapter.InstalledAppAdapter;
import app.icon.shortcut.apps.AppInfoProvider;

import com.icon.changer.shortcut.maker.app.icon.activities.IconChangerActivity;

import java.util.ArrayList;

/**
 * Highlights the apps tab and fills the grid with installed apps in 3 columns.
 */
public final class AppsListClickListener implements View.OnClickListener {

    public final IconChangerActivity activity;

    @Override
    public final void onClick(View view) {
        IconChangerActivity activity = this.activity;
        activity.getBinding().themeCard.setCardBackgroundColor(-16776961);
        activity.getBinding().galleryCard.setCardBackgroundColor(-16776961);
        activity.getBinding().appsCard.setCardBackgroundColor(-1);
        activity.getBinding().appsText.setTextColor(-16776961);
        activity.getBinding().themeText.setTextColor(-1);
        activity.getBinding().galleryText.setTextColor(-1);
        // A new helper and adapter are created on every tap, replacing the ones stored on the
        // activity.
        AppInfoProvider appsHelper = new AppInfoProvider(activity);
        activity.appsHelper = appsHelper;
        activity.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        ArrayList<String> apps = activity.getAppsHelper().getLauncherPackages();
        // Fails fast if getLauncherPackages returned null, before the adapter receives the list.
        kotlin.jvm.internal.Intrinsics.checkNotNull(apps);
        InstalledAppAdapter adapter = new InstalledAppAdapter(activity, apps, activity);
        activity.appsListAdapter = adapter;
        RecyclerView recyclerView = activity.getBinding().recyclerView;
        InstalledAppAdapter appsListAdapter = activity.appsListAdapter;
        // Always true right after the assignment above, so the throwing branch is never reached.
        if (appsListAdapter != null) {
            recyclerView.setAdapter(appsListAdapter);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appsListAdapter");
            throw null;
        }
    }

    public AppsListClickListener(IconChangerActivity activity) {
        this.activity = activity;
    }
}
