/*
 * Records acceptance of the privacy policy by writing true under the key "accept" in the
 * activity's shared preferences, then opens SplashActivity. apply() writes asynchronously, and
 * this activity is not finished here.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.icon.changer.shortcut.maker.app.icon.activities.PrivacyPolicyActivity;
import com.icon.changer.shortcut.maker.app.icon.activities.SplashActivity;

public final class PrivacyAcceptClickListener implements View.OnClickListener {

    public final PrivacyPolicyActivity activity;

    @Override
    public final void onClick(View view) {
        activity.sharedPreferences.edit().putBoolean("accept", true).apply();
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    public PrivacyAcceptClickListener(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }
}
