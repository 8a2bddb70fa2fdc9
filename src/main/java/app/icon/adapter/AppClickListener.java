/*
 * Opens IconChangerActivity for the package name at the tapped row of an AppSearchAdapter. The
 * intent is stored in MainActivity.pendingIntent first and started here only when
 * getAddInitializer().showAd() returns false.
 */
package app.icon.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.icon.changer.shortcut.maker.app.icon.activities.IconChangerActivity;
import com.icon.changer.shortcut.maker.app.icon.activities.MainActivity;
import com.safedk.android.utils.Logger;

public final class AppClickListener implements View.OnClickListener {
    public final AppSearchAdapter owner;

    public final int position;

    @Override
    public final void onClick(View view) {
        // owner.context must be a MainActivity, or this cast throws ClassCastException before any
        // intent is built.
        MainActivity mainActivity = (MainActivity) owner.context;
        Intent intent = new Intent(owner.context, IconChangerActivity.class);
        intent.putExtra("packagename", owner.items.get(position));
        mainActivity.pendingIntent = intent;
        if (!mainActivity.getAddInitializer().showAd()) {
            startActivityLogged(mainActivity, mainActivity.pendingIntent);
        }
    }

    public AppClickListener(final AppSearchAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    /**
     * Writes one fixed log line on every call, even for a null intent, which then starts nothing.
     */
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
