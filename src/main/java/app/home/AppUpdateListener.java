/*
 * Reacts to the object passed to a(): if its field a is 2 and a(c_2.c(1)) is non-null, calls c on
 * the owner's update manager with the owner's activity and request code, then returns.
 */
package app.home;

import android.content.IntentSender;
import android.util.Log;

public final class AppUpdateListener implements c.e.a.c.a.i.c_2 {
    public final HomeActivity owner;

    public AppUpdateListener(HomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        c.e.a.c.a.a.a appUpdateInfo = (c.e.a.c.a.a.a) obj;
        if (appUpdateInfo.a == 2) {
            c.e.a.c.a.a.c_2 updateOptions = c.e.a.c.a.a.c_2.c(1);
            if (appUpdateInfo.a(updateOptions) != null) {
                try {
                    owner.getAppUpdateManager().c(appUpdateInfo, 1, owner.activity, owner.requestCode);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
        // Every other case logs an error, except when field b is 11.
        if (appUpdateInfo.b == 11) {
            return;
        }
        Log.e(owner.logTag, "checkForAppUpdateAvailability: something else");
    }
}
