/*
 * Saves the icon directly when showAd() returns false. When it returns true nothing is saved here;
 * ReloadCallback's onAdHidden makes the same saveIcon call.
 */
package app.listener;

import android.view.View;

import app.home.HomeActivity;

import com.icon.changer.shortcut.maker.app.icon.activities.IconChangerActivity;

public final class SaveClickListener implements View.OnClickListener {

    public final IconChangerActivity activity;

    @Override
    public final void onClick(View view) {
        HomeActivity addInitializer = activity.addInitializer;
        if (addInitializer != null) {
            if (!addInitializer.showAd()) {
                activity.saveIcon(activity);
                return;
            }
        } else {
            // A null addInitializer throws UninitializedPropertyAccessException naming the
            // property, so the throw null after it is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("addInitializer");
            throw null;
        }
    }

    public SaveClickListener(IconChangerActivity activity) {
        this.activity = activity;
    }
}
