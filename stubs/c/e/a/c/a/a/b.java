// Stand-in for Play Core's app-update manager. No store here: it answers "no update", unless a
// test's own call has set the next answer.
package c.e.a.c.a.a;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

import c.e.a.c.a.i.n;
import c.e.a.c.a.i.r;

public class b {
    private static a nextUpdateInfo;

    public b(Context context) {
    }

    /** For tests only: the answer to the next update-info request. */
    public static void setNextUpdateInfo(a updateInfo) {
        nextUpdateInfo = updateInfo;
    }

    public r<a> b() {
        n<a> request = new n<>();
        request.b(nextUpdateInfo != null ? nextUpdateInfo : new a(1, 0, null));
        nextUpdateInfo = null;
        return request.a;
    }

    /** Starts the update flow of the given type for result; false when that type isn't allowed. */
    public boolean c(a updateInfo, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        PendingIntent intent = updateInfo.a(c_2.c(updateType));
        if (intent == null) {
            return false;
        }
        activity.startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
        return true;
    }
}
