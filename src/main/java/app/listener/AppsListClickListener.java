/*
 * Switches the icon-changer screen to its installed-apps tab: the apps card turns white with blue
 * text, while theme and gallery turn blue with white text. It then fills the list with launcher
 * packages in a three-column grid. Each click builds a new AppInfoProvider and a new
 * InstalledAppAdapter, replacing the ones the activity held before.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.icon.adapter.InstalledAppAdapter;
import app.icon.shortcut.apps.AppInfoProvider;

import com.icon.changer.shortcut.maker.app.icon.activities.IconChangerActivity;

import java.util.ArrayList;

public final class AppsListClickListener implements View.OnClickListener {

    public final IconChangerActivity activity;

    @Override
    public final void onClick(View view) {
        activity.getBinding().themeCard.setCardBackgroundColor(Color.BLUE);
        activity.getBinding().galleryCard.setCardBackgroundColor(Color.BLUE);
        activity.getBinding().appsCard.setCardBackgroundColor(Color.WHITE);
        activity.getBinding().appsText.setTextColor(Color.BLUE);
        activity.getBinding().themeText.setTextColor(Color.WHITE);
        activity.getBinding().galleryText.setTextColor(Color.WHITE);
        // This must be stored before the getAppsHelper() call below, which reads the package list
        // from this new provider.
        activity.appsHelper = new AppInfoProvider(activity);
        activity.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        ArrayList<String> apps = activity.getAppsHelper().getLauncherPackages();
        activity.appsListAdapter = new InstalledAppAdapter(activity, apps, activity);
        activity.getBinding().recyclerView.setAdapter(activity.appsListAdapter);
    }

    public AppsListClickListener(IconChangerActivity activity) {
        this.activity = activity;
    }
}
