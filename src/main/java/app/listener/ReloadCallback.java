/*
 * Saves the current icon once an ad is hidden, by calling saveIcon on the activity with the
 * activity itself as its argument.
 */
package app.listener;

import app.home.callback.AdHideCallback;

import com.icon.changer.shortcut.maker.app.icon.activities.IconChangerActivity;

public final class ReloadCallback implements AdHideCallback {

    public final IconChangerActivity activity;

    @Override
    public final void onAdHidden() {
        activity.saveIcon(activity);
    }

    public ReloadCallback(IconChangerActivity activity) {
        this.activity = activity;
    }
}
